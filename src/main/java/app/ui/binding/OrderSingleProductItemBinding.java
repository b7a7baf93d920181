/*
 * Binds include_order_single_product_item_layout into one object of thirteen final view references
 * rooted at a LinearLayout. The other twelve are a CardShopGoodsView, a RoundedImageView, three
 * LinearLayouts and seven TextViews. inflate creates the tree and calls bind, which resolves those
 * twelve children by ID in a fixed order. bind stops at the first absent child with a
 * NullPointerException naming it; a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.card.CardShopGoodsView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OrderSingleProductItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardShopGoodsView cardGoodsView;

    /**
     * Filled from the resource ID mRootView. findViewById also checks rootView's own ID, so this
     * is the same object as rootView when the root carries mRootView.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout goodsActionLayout;

    @NonNull
    public final TextView goodsStatusTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final RoundedImageView productImage;

    @NonNull
    public final LinearLayout productPriceLayout;

    @NonNull
    public final TextView productModelTv;

    @NonNull
    public final TextView productNameTv;

    @NonNull
    public final TextView productNumTv;

    @NonNull
    public final TextView scanExpressTv;

    @NonNull
    public final TextView sureReceiveTv;

    /**
     * The argument order differs from the field order above; for example, productNumTv comes
     * before productPriceLayout and productNameTv. bind supplies the arguments by position, so the
     * two must be changed together.
     */
    public OrderSingleProductItemBinding(@NonNull LinearLayout rootView,
            @NonNull CardShopGoodsView cardGoodsView, @NonNull LinearLayout goodsActionLayout,
            @NonNull TextView goodsStatusTv, @NonNull TextView priceTv,
            @NonNull RoundedImageView productImage, @NonNull TextView productModelTv,
            @NonNull TextView productNumTv, @NonNull LinearLayout productPriceLayout,
            @NonNull TextView productNameTv, @NonNull LinearLayout contentLayout,
            @NonNull TextView scanExpressTv, @NonNull TextView sureReceiveTv) {
        this.rootView = rootView;
        this.cardGoodsView = cardGoodsView;
        this.contentLayout = contentLayout;
        this.goodsActionLayout = goodsActionLayout;
        this.goodsStatusTv = goodsStatusTv;
        this.priceTv = priceTv;
        this.productImage = productImage;
        this.productPriceLayout = productPriceLayout;
        this.productModelTv = productModelTv;
        this.productNameTv = productNameTv;
        this.productNumTv = productNumTv;
        this.scanExpressTv = scanExpressTv;
        this.sureReceiveTv = sureReceiveTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderSingleProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderSingleProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with false yields layout params from parent without attaching the view.
        // The manual addView below then needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.include_order_single_product_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderSingleProductItemBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        // A failed lookup stores its ID name and breaks out of this block, so the return is
        // skipped and the throw after the block runs. Lookups after the failing one are never
        // made.
        missingId: {
            id = R.id.mCardGoodsView;
            CardShopGoodsView cardGoodsView = rootView.findViewById(id);
            if (cardGoodsView == null) {
                missingId = "mCardGoodsView";
                break missingId;
            }

            id = R.id.mGoodsActionLayout;
            LinearLayout goodsActionLayout = rootView.findViewById(id);
            if (goodsActionLayout == null) {
                missingId = "mGoodsActionLayout";
                break missingId;
            }

            id = R.id.mGoodsStatusTv;
            TextView goodsStatusTv = rootView.findViewById(id);
            if (goodsStatusTv == null) {
                missingId = "mGoodsStatusTv";
                break missingId;
            }

            id = R.id.mPriceTv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                missingId = "mPriceTv";
                break missingId;
            }

            // The message names mProductIv, the resource ID, while the field is productImage. Each
            // message in this method carries the resource ID name, not the field name.
            id = R.id.mProductIv;
            RoundedImageView productImage = rootView.findViewById(id);
            if (productImage == null) {
                missingId = "mProductIv";
                break missingId;
            }

            id = R.id.mProductModelTv;
            TextView productModelTv = rootView.findViewById(id);
            if (productModelTv == null) {
                missingId = "mProductModelTv";
                break missingId;
            }

            id = R.id.mProductNumTv;
            TextView productNumTv = rootView.findViewById(id);
            if (productNumTv == null) {
                missingId = "mProductNumTv";
                break missingId;
            }

            id = R.id.mProductPriceLayout;
            LinearLayout productPriceLayout = rootView.findViewById(id);
            if (productPriceLayout == null) {
                missingId = "mProductPriceLayout";
                break missingId;
            }

            // The lookup and the message keep the spelling mProudctNameTv that R.id declares,
            // while the field itself is named productNameTv.
            id = R.id.mProudctNameTv;
            TextView productNameTv = rootView.findViewById(id);
            if (productNameTv == null) {
                missingId = "mProudctNameTv";
                break missingId;
            }

            id = R.id.mRootView;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                missingId = "mRootView";
                break missingId;
            }

            id = R.id.mScanExpressTv;
            TextView scanExpressTv = rootView.findViewById(id);
            if (scanExpressTv == null) {
                missingId = "mScanExpressTv";
                break missingId;
            }

            id = R.id.mSureReceiveTv;
            TextView sureReceiveTv = rootView.findViewById(id);
            if (sureReceiveTv == null) {
                missingId = "mSureReceiveTv";
                break missingId;
            }

            // Thirteen arguments are passed in constructor order. The cast requires the layout's
            // root to be a LinearLayout; a mismatch throws ClassCastException rather than the
            // NullPointerException below.
            return new OrderSingleProductItemBinding((LinearLayout) rootView, cardGoodsView,
                    goodsActionLayout, goodsStatusTv, priceTv, productImage, productModelTv,
                    productNumTv, productPriceLayout, productNameTv, contentLayout, scanExpressTv,
                    sureReceiveTv);
        }
        // Only reached through a break. concat appends the recorded name; for example, a missing
        // mPriceTv yields "Missing required view with ID: mPriceTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
