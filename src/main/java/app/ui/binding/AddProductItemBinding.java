/*
 * Gives typed access to the views of one layout, so callers read fields instead of repeating
 * lookups. Both inflate methods end in bind, and bind also accepts a view inflated elsewhere. bind
 * searches seven child views by ID in a fixed order and throws at the first absent one. When all
 * are found, it passes them with the root to the constructor, whose final fields never change
 * after.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AddProductItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns this one and not mRootView.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView payTv;

    @NonNull
    public final RelativeLayout picRl;

    @NonNull
    public final TextView positionTv;

    @NonNull
    public final TextView productNameTv;

    @NonNull
    public final RoundedImageView productPicIv;

    @NonNull
    public final TextView productPriceTv;

    /**
     * Found under the ID mRootView; findViewById also tests the view it starts from, so this is
     * the same object as rootView whenever the root itself carries that ID.
     */
    @NonNull
    public final LinearLayout mRootView;

    public AddProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView payTv,
            @NonNull RelativeLayout picRl, @NonNull TextView positionTv,
            @NonNull TextView productNameTv, @NonNull RoundedImageView productPicIv,
            @NonNull TextView productPriceTv, @NonNull LinearLayout mRootView) {
        this.rootView = rootView;
        this.payTv = payTv;
        this.picRl = picRl;
        this.positionTv = positionTv;
        this.productNameTv = productNameTv;
        this.productPicIv = productPicIv;
        this.productPriceTv = productPriceTv;
        this.mRootView = mRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a non-null parent only supplies matching layout
        // params, and attaching, if asked, is the addView below.
        View root = inflater.inflate(R.layout.base_item_live_add_product_layer, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddProductItemBinding bind(@NonNull View rootView) {
        // The ID name of each view is noted before its lookup, for the error on a missing view.
        String missingId;
        // A break leaves the block with missingId naming the lookup that returned null, and no
        // later view is searched; a layout without mPicRl, for example, passes the mPayTv check
        // and ends in the message "Missing required view with ID: mPicRl".
        missingId: {
            missingId = "mPayTv";
            TextView payTv = rootView.findViewById(R.id.mPayTv);
            if (payTv == null) {
                break missingId;
            }

            missingId = "mPicRl";
            RelativeLayout picRl = rootView.findViewById(R.id.mPicRl);
            if (picRl == null) {
                break missingId;
            }

            missingId = "mPositionTv";
            TextView positionTv = rootView.findViewById(R.id.mPositionTv);
            if (positionTv == null) {
                break missingId;
            }

            missingId = "mProductNameTv";
            TextView productNameTv = rootView.findViewById(R.id.mProductNameTv);
            if (productNameTv == null) {
                break missingId;
            }

            missingId = "mProductPicIv";
            RoundedImageView productPicIv = rootView.findViewById(R.id.mProductPicIv);
            if (productPicIv == null) {
                break missingId;
            }

            missingId = "mProductPriceTv";
            TextView productPriceTv = rootView.findViewById(R.id.mProductPriceTv);
            if (productPriceTv == null) {
                break missingId;
            }

            missingId = "mRootView";
            LinearLayout mRootView = rootView.findViewById(R.id.mRootView);
            if (mRootView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, even though
            // every child was found.
            return new AddProductItemBinding((LinearLayout) rootView, payTv, picRl, positionTv,
                    productNameTv, productPicIv, productPriceTv, mRootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
