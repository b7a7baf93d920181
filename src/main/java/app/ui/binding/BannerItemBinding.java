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

/**
 * Holds the views of include_banner_item_view. rootLayout is the child found by mRootView, while
 * rootView is the inflated root. They are the same object only if the root itself carries that ID,
 * since findViewById also matches the view it is called on.
 */
public final class BannerItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerBackImgView;

    @NonNull
    public final ImageView bannerImgView;

    @NonNull
    public final RelativeLayout rootLayout;


    public BannerItemBinding(@NonNull RelativeLayout rootView,
                             @NonNull ImageView bannerBackImgView, @NonNull ImageView bannerImgView
            , @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.bannerBackImgView = bannerBackImgView;
        this.bannerImgView = bannerImgView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, so the parent only shapes the
        // LayoutParams and the view is added once, below. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.include_banner_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the layout.
     *
     * @param rootView The root {@code View} of the layout.
     * @return A new instance of the layout.
     * @throws NullPointerException If any of the required views could not be bound.
     */

    @NonNull
    public static BannerItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID name in missingId.
        String missingId;
        // Each name is set just before its lookup, so the order of lookups decides which ID is
        // reported when several are absent.
        missingId:
        {
            missingId = "mBannerBackImgView";
            ImageView bannerBackImgView = rootView.findViewById(R.id.mBannerBackImgView);
            if (null == bannerBackImgView) {
                break missingId;
            }

            missingId = "mBannerImgView";
            ImageView bannerImgView = rootView.findViewById(R.id.mBannerImgView);
            if (null == bannerImgView) {
                break missingId;
            }

            missingId = "mRootView";
            RelativeLayout rootLayout = rootView.findViewById(R.id.mRootView);
            if (null == rootLayout) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this throws ClassCastException rather than the
            // NullPointerException below.
            return new BannerItemBinding((RelativeLayout) rootView, bannerBackImgView, bannerImgView, rootLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
