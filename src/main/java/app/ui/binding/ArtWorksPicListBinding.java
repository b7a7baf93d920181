/*
 * Binds the views of the art_works_pic_list_layout layout to typed fields. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up four required
 * children by ID in a fixed order, then either builds an instance holding the root and those
 * children or throws on the first one not found. An instance only holds view references and keeps
 * no other state.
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
import com.alteto.tomato.art.extendview.BannerView;

public final class ArtWorksPicListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final ImageView savePicIv;
    @NonNull
    public final ImageView shareIv;

    public ArtWorksPicListBinding(@NonNull RelativeLayout root, @NonNull ImageView backIv, @NonNull BannerView bannerView, @NonNull ImageView savePicIv, @NonNull ImageView shareIv) {
        this.root = root;
        this.backIv = backIv;
        this.bannerView = bannerView;
        this.savePicIv = savePicIv;
        this.shareIv = shareIv;
    }

    @NonNull
    public static ArtWorksPicListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout parameters from, so the layout
        // root's own layout_ attributes are dropped and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtWorksPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater uses parent only to build layout parameters
        // and attaching is done by hand below; this means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.art_works_pic_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ArtWorksPicListBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, for the error message.
        String missingId;
        missing: {
            missingId = "mBackView";
            ImageView backIv = rootView.findViewById(R.id.mBackView);
            if (backIv == null) {
                break missing;
            }

            missingId = "mBannerView";
            BannerView bannerView = rootView.findViewById(R.id.mBannerView);
            if (bannerView == null) {
                break missing;
            }

            missingId = "mSavePicIv";
            ImageView savePicIv = rootView.findViewById(R.id.mSavePicIv);
            if (savePicIv == null) {
                break missing;
            }

            missingId = "mShareIv";
            ImageView shareIv = rootView.findViewById(R.id.mShareIv);
            if (shareIv == null) {
                break missing;
            }

            // The cast expects the layout root to be a RelativeLayout; a root of another type
            // throws ClassCastException instead of the missing-view error.
            return new ArtWorksPicListBinding((RelativeLayout) rootView, backIv, bannerView,
                    savePicIv, shareIv);
        }
        // Reached only through a break, so missingId holds the ID that was just tried; with both
        // mBackView and mShareIv absent, the message names only mBackView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
