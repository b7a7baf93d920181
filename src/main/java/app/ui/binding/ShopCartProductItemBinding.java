/*
 * Binds the include_shop_cart_product_item_layout layout: a LinearLayout root holding ten views,
 * namely TextViews, two image views, a CardShopGoodsView and an inner LinearLayout. inflate
 * creates the tree and hands it to bind. bind resolves the ten ids one by one and returns a
 * binding only when all of them are present. Each field is final and @NonNull, so code using a
 * binding can read any view without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.card.CardShopGoodsView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShopCartProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addNumTv;

  @NonNull
  public final CardShopGoodsView cardGoodsView;

  @NonNull
  public final TextView minusNumTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RoundedImageView productIv;

  @NonNull
  public final TextView productModelTv;

  @NonNull
  public final TextView productNumTv;

  /**
   * Bound from the id mProudctNameTv, so the layout must declare that exact id for bind to
   * succeed.
   */
  @NonNull
  public final TextView productNameTv;

  /**
   * Found through the id mRootView. findViewById also tests the view it is called on, so this may
   * be rootView itself when the root has that id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView selectIv;

  /**
   * Eleven parameters, six of them TextViews. Because many share a type, a wrong argument order
   * still compiles, so the order here and in bind must stay aligned.
   */
  public ShopCartProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addNumTv,
      @NonNull CardShopGoodsView cardGoodsView, @NonNull TextView minusNumTv,
      @NonNull TextView priceTv, @NonNull RoundedImageView productIv,
      @NonNull TextView productModelTv, @NonNull TextView productNumTv,
      @NonNull TextView productNameTv, @NonNull LinearLayout rootLayout,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.addNumTv = addNumTv;
    this.cardGoodsView = cardGoodsView;
    this.minusNumTv = minusNumTv;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productModelTv = productModelTv;
    this.productNumTv = productNumTv;
    this.productNameTv = productNameTv;
    this.rootLayout = rootLayout;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_shop_cart_product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartProductItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mAddNumTv;
      missingId = "mAddNumTv";
      TextView addNumTv = rootView.findViewById(id);
      if (addNumTv == null) {
        break missingId;
      }

      id = R.id.mCardGoodsView;
      missingId = "mCardGoodsView";
      CardShopGoodsView cardGoodsView = rootView.findViewById(id);
      if (cardGoodsView == null) {
        break missingId;
      }

      id = R.id.mMinusNumTv;
      missingId = "mMinusNumTv";
      TextView minusNumTv = rootView.findViewById(id);
      if (minusNumTv == null) {
        break missingId;
      }

      id = R.id.mPriceTv;
      missingId = "mPriceTv";
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.mProductIv;
      missingId = "mProductIv";
      RoundedImageView productIv = rootView.findViewById(id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.mProductModelTv;
      missingId = "mProductModelTv";
      TextView productModelTv = rootView.findViewById(id);
      if (productModelTv == null) {
        break missingId;
      }

      id = R.id.mProductNumTv;
      missingId = "mProductNumTv";
      TextView productNumTv = rootView.findViewById(id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.mProudctNameTv;
      missingId = "mProudctNameTv";
      TextView productNameTv = rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.mSelectIv;
      missingId = "mSelectIv";
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      // Reached only when all ten views are non-null. The root is cast to LinearLayout, so any
      // other root type throws ClassCastException.
      return new ShopCartProductItemBinding((LinearLayout) rootView, addNumTv, cardGoodsView,
          minusNumTv, priceTv, productIv, productModelTv, productNumTv, productNameTv, rootLayout,
          selectIv);
    }
    // Example: with mCardGoodsView absent, the mAddNumTv lookup succeeds, the second lookup
    // returns null, and the message ends in mCardGoodsView. The remaining eight ids are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
