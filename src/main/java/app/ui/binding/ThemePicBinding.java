/*
 * Binds a theme picture layout, an RImageView and a RelativeLayout container, created by inflating
 * include_theme_pic_layout or by binding an existing view. Both inflate paths end in bind, which
 * checks the two children by ID and then builds the holder.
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
import com.ruffian.library.widget.RImageView;

public final class ThemePicBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RImageView artThemeIv;

    @NonNull
    public final RelativeLayout artThemeRl;

    public ThemePicBinding(@NonNull RelativeLayout rootView, @NonNull RImageView artThemeIv,
            @NonNull RelativeLayout artThemeRl) {
        this.rootView = rootView;
        this.artThemeIv = artThemeIv;
        this.artThemeRl = artThemeRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the root take the parent's layout parameters
        // while the returned view stays the layout root.
        View root = inflater.inflate(R.layout.include_theme_pic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemePicBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID name.
        String missingId;
        missingId: {
            missingId = "mArtThemeIv";
            RImageView artThemeIv = rootView.findViewById(R.id.mArtThemeIv);
            // The image is looked up first, so when both children are absent the message names
            // mArtThemeIv.
            if (artThemeIv == null) {
                break missingId;
            }

            missingId = "mArtThemeRl";
            // artThemeRl is a child container distinct from the root; both are RelativeLayout, but
            // only the root is cast from the View argument.
            RelativeLayout artThemeRl = rootView.findViewById(R.id.mArtThemeRl);
            if (artThemeRl == null) {
                break missingId;
            }

            return new ThemePicBinding((RelativeLayout) rootView, artThemeIv, artThemeRl);
        }
        // Thrown only after a break; a successful pass returns from inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
