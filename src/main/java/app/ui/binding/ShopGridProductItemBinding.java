/*
 * Binds the include_shop_grid_product_item_layout tree: a LinearLayout root, three TextViews, a
 * RoundedImageView and an inner LinearLayout found under mRootView. inflate builds the tree and
 * always finishes in bind. bind resolves the five children in order and constructs the binding
 * only once all are found; otherwise it throws with the name of the first one missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShopGridProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RoundedImageView productIv;

  @NonNull
  public final TextView productTitleTv;

  @NonNull
  public final LinearLayout rootLayout;

  public ShopGridProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView originPriceTv,
      @NonNull TextView priceTv, @NonNull RoundedImageView productIv, @NonNull TextView productTitleTv,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.originPriceTv = originPriceTv;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productTitleTv = productTitleTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGridProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGridProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_shop_grid_product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGridProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      // Lookup order is mOriginPriceTv, mPriceTv, mProductIv, mProudctTitleTv, then mRootView.
      // Changing this order changes which ID is reported when several views are missing.
      missingId = "mOriginPriceTv";
      TextView originPriceTv = rootView.findViewById(R.id.mOriginPriceTv);
      if (originPriceTv == null) {
        break missingId;
      }

      missingId = "mPriceTv";
      TextView priceTv = rootView.findViewById(R.id.mPriceTv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "mProductIv";
      RoundedImageView productIv = rootView.findViewById(R.id.mProductIv);
      if (productIv == null) {
        break missingId;
      }

      missingId = "mProudctTitleTv";
      TextView productTitleTv = rootView.findViewById(R.id.mProudctTitleTv);
      if (productTitleTv == null) {
        break missingId;
      }

      missingId = "mRootView";
      // findViewById also checks the view it is called on. If the root itself has the ID
      // mRootView, this call returns the root, and rootLayout is the same object as rootView.
      LinearLayout rootLayout = rootView.findViewById(R.id.mRootView);
      if (rootLayout == null) {
        break missingId;
      }

      // Three of the arguments are TextViews, so their positions must match the constructor
      // exactly; a swap would still compile.
      return new ShopGridProductItemBinding((LinearLayout) rootView, originPriceTv, priceTv,
          productIv, productTitleTv, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
