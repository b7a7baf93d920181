/*
 * Holds typed references to the views of the shop cart product list screen, covering the list, its
 * status view, the selection controls, the action buttons and the total labels. inflate turns the
 * layout resource into views and calls bind, which fetches ten children by ID in a fixed order and
 * builds the holder only when every one is found. The holder keeps these references and no other
 * state, so reading selection or totals is left to the code that uses the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class MyShopCartProductListBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountRlayout;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView payProductTv;

  @NonNull
  public final CommonRecView recView;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final TextView totalResTv;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one is
   * present before calling this.
   */
  public MyShopCartProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountRlayout, @NonNull LinearLayout bottomActionLayout,
      @NonNull TextView deleteTv, @NonNull TextView payProductTv, @NonNull CommonRecView recView,
      @NonNull LinearLayout selectAllLayout, @NonNull ImageView selectIv,
      @NonNull StatusView statusView, @NonNull TextView totalMoneyTv,
      @NonNull TextView totalResTv) {
    this.rootView = rootView;
    this.accountRlayout = accountRlayout;
    this.bottomActionLayout = bottomActionLayout;
    this.deleteTv = deleteTv;
    this.payProductTv = payProductTv;
    this.recView = recView;
    this.selectAllLayout = selectAllLayout;
    this.selectIv = selectIv;
    this.statusView = statusView;
    this.totalMoneyTv = totalMoneyTv;
    this.totalResTv = totalResTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShopCartProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root then has no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShopCartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, since attachToRoot is false;
    // with attachToParent true the parent must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.my_shop_cart_product_list_activity_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShopCartProductListBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // Ten lookups follow in this order; a layout missing both mDeleteTv and mTotalResTv reports
      // only mDeleteTv, because the first break ends the block and the later lookups never run.
      missingId = "mAccountRlayout";
      RelativeLayout accountRlayout = rootView.findViewById(R.id.mAccountRlayout);
      if (accountRlayout == null) {
        break missingId;
      }

      missingId = "mBottomActionLayout";
      LinearLayout bottomActionLayout = rootView.findViewById(R.id.mBottomActionLayout);
      if (bottomActionLayout == null) {
        break missingId;
      }

      missingId = "mDeleteTv";
      TextView deleteTv = rootView.findViewById(R.id.mDeleteTv);
      if (deleteTv == null) {
        break missingId;
      }

      missingId = "mPayProductTv";
      TextView payProductTv = rootView.findViewById(R.id.mPayProductTv);
      if (payProductTv == null) {
        break missingId;
      }

      missingId = "mRecView";
      // The list view is a CommonRecView found by ID; a view with that ID but another type fails
      // at this assignment with ClassCastException rather than at the null check.
      CommonRecView recView = rootView.findViewById(R.id.mRecView);
      if (recView == null) {
        break missingId;
      }

      missingId = "mSelectAllLayout";
      LinearLayout selectAllLayout = rootView.findViewById(R.id.mSelectAllLayout);
      if (selectAllLayout == null) {
        break missingId;
      }

      missingId = "mSelectIv";
      ImageView selectIv = rootView.findViewById(R.id.mSelectIv);
      if (selectIv == null) {
        break missingId;
      }

      missingId = "mStatusView";
      StatusView statusView = rootView.findViewById(R.id.mStatusView);
      if (statusView == null) {
        break missingId;
      }

      missingId = "mTotalMoneyTv";
      TextView totalMoneyTv = rootView.findViewById(R.id.mTotalMoneyTv);
      if (totalMoneyTv == null) {
        break missingId;
      }

      missingId = "mTotalResTv";
      TextView totalResTv = rootView.findViewById(R.id.mTotalResTv);
      if (totalResTv == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MyShopCartProductListBinding((RelativeLayout) rootView, accountRlayout,
          bottomActionLayout, deleteTv, payProductTv, recView, selectAllLayout, selectIv,
          statusView, totalMoneyTv, totalResTv);
    }
    // Reached only through a break, so missingId always holds the ID of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
