/*
 * Binds a banner dialog layout: a RelativeLayout root with a banner image and a containing layout.
 * Both inflate overloads funnel into bind, which looks up the image first and the container second
 * and throws NullPointerException naming whichever is missing first.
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

public final class DialogHomeBannerOpBinding implements ViewBinding {
    @NonNull
    public final ImageView bannerIv;
    @NonNull
    public final RelativeLayout containRl;
    @NonNull
    public final RelativeLayout root;

    public DialogHomeBannerOpBinding(@NonNull RelativeLayout root, @NonNull ImageView bannerIv, @NonNull RelativeLayout containRl) {
        this.root = root;
        this.bannerIv = bannerIv;
        this.containRl = containRl;
    }

    @NonNull
    public static DialogHomeBannerOpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogHomeBannerOpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes layout params here; addView below does the attaching, so
        // viewGroup must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.dialog_home_banner_op_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogHomeBannerOpBinding bind(@NonNull View view) {
        String missingId;
        // If mBannerIv is missing, mContainRl is never looked up, so the message names mBannerIv
        // even when both are absent.
        ImageView bannerIv = (ImageView) view.findViewById(R.id.mBannerIv);
        if (bannerIv != null) {
            RelativeLayout containRl = (RelativeLayout) view.findViewById(R.id.mContainRl);
            if (containRl != null) {
                return new DialogHomeBannerOpBinding((RelativeLayout) view, bannerIv, containRl);
            }
            missingId = "mContainRl";
        } else {
            missingId = "mBannerIv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view given to bind.
        return this.root;
    }
}
