/*
 * Wraps the activity_upload_class_product_layout layout: a root FrameLayout and a single
 * FrameLayout found under the id fl_container. Both inflate overloads delegate to bind, which
 * throws if that view is missing.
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

public final class UploadAlnoTixBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    public UploadAlnoTixBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @NonNull
    public static UploadAlnoTixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadAlnoTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // casts. The parent is attached to only when requested.
        final View root = inflater.inflate(R.layout.activity_upload_class_product_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return UploadAlnoTixBinding.bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadAlnoTixBinding bind(@NonNull View rootView) {
        final FrameLayout flContainer;
        // The resource id is fl_container, but the exception message below names the field,
        // flContainer, so searching the layout for the reported name will not find it verbatim.
        flContainer = rootView.findViewById(R.id.fl_container);
        if (flContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flContainer"));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new UploadAlnoTixBinding((FrameLayout) rootView, flContainer);
    }
}
