/*
 * Holds the two children of class_live_fragment_layout, a CommonRecView and a StatusView, together
 * with its RelativeLayout root. inflate hands the inflated root to bind, which finds both children
 * by ID or throws, naming the first one that is missing.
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

public final class ClassLiveFragmentBinding implements ViewBinding {

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final StatusView statusView;

    public ClassLiveFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView, @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.recView = recView;
        this.statusView = statusView;
    }

    /**
     * Looks up mRecView first, so if both IDs are absent the exception names mRecView; the
     * StatusView lookup runs only after the first one succeeds.
     */
    @NonNull
    public static ClassLiveFragmentBinding bind(@NonNull View view) {
        // Name of the view being looked up, reported when it is missing
        String missingId = "mRecView";
        CommonRecView recView = (CommonRecView) view.findViewById(R.id.mRecView);
        if (recView != null) {
            missingId = "mStatusView";
            StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
            if (statusView != null) {
                // The passed view becomes the root; a root that is not a RelativeLayout fails here
                // with ClassCastException.
                return new ClassLiveFragmentBinding((RelativeLayout) view, recView, statusView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ClassLiveFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ClassLiveFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below and needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.class_live_fragment_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
