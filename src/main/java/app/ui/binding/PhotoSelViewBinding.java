/*
 * Binds a photo selection cell rooted in a RelativeLayout to its picture image and its selection
 * marker image; inflate loads the layout and bind resolves both children, throwing if either is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class PhotoSelViewBinding implements ViewBinding {
    /**
     * The root itself is stored here and returned by getRoot; there is no separate root field.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView picIv;
    @NonNull
    public final ImageView picSelIv;

    public PhotoSelViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = relativeLayout;
        this.picIv = imageView;
        this.picSelIv = imageView2;
    }

    @NonNull
    public static PhotoSelViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PhotoSelViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the cell root is returned; attachToParent true then
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.include_photo_sel_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhotoSelViewBinding bind(@NonNull View view) {
        String str;
        // mPicIv is checked first, so when both ids are missing the message names only mPicIv.
        ImageView imageView = (ImageView) view.findViewById(R.id.mPicIv);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.mPicSelIv);
            if (imageView2 != null) {
                // The root must be a RelativeLayout or this cast throws ClassCastException.
                return new PhotoSelViewBinding((RelativeLayout) view, imageView, imageView2);
            }
            str = "mPicSelIv";
        } else {
            str = "mPicIv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
