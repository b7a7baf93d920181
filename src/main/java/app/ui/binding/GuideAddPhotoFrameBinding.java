/*
 * Binds the guide_add_photo_frame_layout layout and exposes only its FrameLayout root, since no
 * child views are looked up. Both inflate overloads end in bind, which checks the root for null
 * and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class GuideAddPhotoFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public GuideAddPhotoFrameBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideAddPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideAddPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attachment, when requested, happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.guide_add_photo_frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideAddPhotoFrameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException.
        return new GuideAddPhotoFrameBinding((FrameLayout) rootView);
    }
}
