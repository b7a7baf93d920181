/*
 * Wraps a list layout rooted in a RelativeLayout and exposes its CommonRecView and StatusView as
 * typed fields. inflate builds the tree and hands it to bind. bind checks that both views exist
 * before building the binding and otherwise throws a NullPointerException naming the first missing
 * one.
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

public final class ImgTxtListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CommonRecView mRecView;
    @NonNull
    public final StatusView mStatusView;

    public ImgTxtListBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView,
            @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.mRecView = recView;
        this.mStatusView = statusView;
    }

    @NonNull
    public static ImgTxtListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgTxtListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching happens just below,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.img_txt_list_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgTxtListBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // This is checked before mStatusView, so a root lacking both views reports mRecView.
            CommonRecView mRecView = rootView.findViewById(R.id.mRecView);
            if (mRecView == null) {
                missingId = "mRecView";
                break missingId;
            }
            StatusView mStatusView = rootView.findViewById(R.id.mStatusView);
            if (mStatusView == null) {
                missingId = "mStatusView";
                break missingId;
            }
            // The cast happens after both lookups succeed, so a root that is not a RelativeLayout
            // fails with ClassCastException instead.
            return new ImgTxtListBinding((RelativeLayout) rootView, mRecView, mStatusView);
        }
        // Reached only through a break, so missingId is assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
