/*
 * Builds a binding for the art attention fragment layout: a RelativeLayout root that holds a
 * CommonRecView and a StatusView. inflate creates the tree and hands it to bind. bind checks both
 * children by id in turn and throws, naming the first one that is absent.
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

public final class ArtAttentionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final StatusView statusView;

    public ArtAttentionBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView,
                               @NonNull StatusView statusView) {
        this.root = rootView;
        this.recView = recView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ArtAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.art_attention_fragment_layout, parent, false);
        // The caller must pass a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArtAttentionBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            // Lookups run in declaration order, mRecView first, so when both children are absent
            // the exception names only mRecView.
            missingId = "mRecView";
            CommonRecView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or the cast throws before any binding is
            // returned.
            return new ArtAttentionBinding((RelativeLayout) rootView, recView, statusView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
