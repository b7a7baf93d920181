/*
 * Inflates or wraps playlist_activity_layout and exposes its RelativeLayout root together with a
 * CommonRecView and a StatusView. inflate builds the tree and calls bind, which finds both
 * children by id and throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class PlaylistActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final StatusView statusView;

    public PlaylistActivityBinding(@NonNull RelativeLayout root, @NonNull CommonRecView recView,
            @NonNull StatusView statusView) {
        this.root = root;
        this.recView = recView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches only when asked, so parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.playlist_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistActivityBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run recView first, then statusView; if both are missing, the message names
        // mRecView only.
        missingId: {
            CommonRecView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                missingId = "mRecView";
                break missingId;
            }
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                missingId = "mStatusView";
                break missingId;
            }
            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new PlaylistActivityBinding((RelativeLayout) rootView, recView, statusView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
