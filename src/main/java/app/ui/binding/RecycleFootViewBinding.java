/*
 * Wraps R.layout.include_recyle_foot_view_layer, exposing its RelativeLayout root and a
 * RelativeLayout found by id mRootView as fields. inflate builds the layout and bind looks up that
 * single id, throwing a NullPointerException if it is absent.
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

public final class RecycleFootViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout rootView;

    public RecycleFootViewBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView) {
        this.root = root;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecycleFootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleFootViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_recyle_foot_view_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleFootViewBinding bind(@NonNull View rootView) {
        // findViewById also tests rootView itself, so this can be the same object as the root when
        // the root carries the mRootView id.
        RelativeLayout rootView_ =
                rootView.findViewById(R.id.mRootView);
        if (rootView_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mRootView"));
        }

        // The parameter rootView is the inflated root, distinct from the field of the same name,
        // which receives rootView_.
        return new RecycleFootViewBinding((RelativeLayout) rootView, rootView_);
    }
}
