/*
 * Binds the live message detail layer. It has a RelativeLayout root, a RecyclerView and product
 * views: an image, a close image, a window layout, and price and title texts. inflate produces the
 * tree and forwards it to bind. bind finds six children in a fixed order, stops at the first
 * absent one and throws with its id name; otherwise it passes all six to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;

public final class LiveMsgDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Typed as RImageView, so the imgProduct view must be that type or a subclass. Otherwise the
     * assignment from findViewById throws ClassCastException.
     */
    @NonNull
    public final RImageView productImage;

    @NonNull
    public final ImageView productWindowCloseImage;

    /**
     * Typed as RRelativeLayout rather than a plain RelativeLayout, so the layout must use that
     * class for layoutProductWindow.
     */
    @NonNull
    public final RRelativeLayout productWindowLayout;

    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final TextView productPriceTv;

    @NonNull
    public final TextView productTitleTv;

    /**
     * Takes views that were already found. Calling it directly skips the null checks that bind
     * performs, so every argument must be non-null as annotated.
     */
    public LiveMsgDetailBinding(@NonNull RelativeLayout rootView, @NonNull RImageView productImage,
                                @NonNull ImageView productWindowCloseImage,
                                @NonNull RRelativeLayout productWindowLayout,
                                @NonNull RecyclerView recView, @NonNull TextView productPriceTv,
                                @NonNull TextView productTitleTv) {
        this.root = rootView;
        this.productImage = productImage;
        this.productWindowCloseImage = productWindowCloseImage;
        this.productWindowLayout = productWindowLayout;
        this.recView = recView;
        this.productPriceTv = productPriceTv;
        this.productTitleTv = productTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LiveMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when parent is given, it only supplies layout parameters.
        View root = inflater.inflate(R.layout.live_msg_detail_fragment_layer, parent, false);
        // addView is reached only when attachToParent is true, which requires parent to be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgDetailBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            // Each id name is stored before its lookup. For example, if imgProduct and
            // imgProductWindowClose exist but layoutProductWindow does not, the third break leaves
            // missingId as layoutProductWindow.
            missingId = "imgProduct";
            RImageView productImage = rootView.findViewById(R.id.imgProduct);
            if (productImage == null) {
                break missingId;
            }

            missingId = "imgProductWindowClose";
            ImageView productWindowCloseImage = rootView.findViewById(R.id.imgProductWindowClose);
            if (productWindowCloseImage == null) {
                break missingId;
            }

            missingId = "layoutProductWindow";
            RRelativeLayout productWindowLayout = rootView.findViewById(R.id.layoutProductWindow);
            if (productWindowLayout == null) {
                break missingId;
            }

            missingId = "mRecView";
            RecyclerView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingId;
            }

            missingId = "tvProductPrice";
            TextView productPriceTv = rootView.findViewById(R.id.tvProductPrice);
            if (productPriceTv == null) {
                break missingId;
            }

            missingId = "tvProductTitle";
            TextView productTitleTv = rootView.findViewById(R.id.tvProductTitle);
            if (productTitleTv == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout. Any other root type throws ClassCastException here
            // rather than the NullPointerException below.
            return new LiveMsgDetailBinding((RelativeLayout) rootView, productImage,
                    productWindowCloseImage, productWindowLayout, recView, productPriceTv,
                    productTitleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
