/*
 * Wraps the include_pl_tags_title_view layout: a root LinearLayout and one inner LinearLayout
 * found by id. Both inflate overloads delegate to bind, which fails fast if the inner view cannot
 * be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class PlTagsTitleViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout innerLayout;

    public PlTagsTitleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLayout) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
    }

    @NonNull
    public static PlTagsTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlTagsTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.include_pl_tags_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PlTagsTitleViewBinding.bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlTagsTitleViewBinding bind(@NonNull View rootView) {
        final LinearLayout mRootView;
        // Uses the id mRootView even though the field is innerLayout. Since findViewById also
        // tests the root, the two fields refer to the same object if the root itself carries this
        // id.
        mRootView = rootView.findViewById(R.id.mRootView);
        if (mRootView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mRootView"));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new PlTagsTitleViewBinding((LinearLayout) rootView, mRootView);
    }
}
