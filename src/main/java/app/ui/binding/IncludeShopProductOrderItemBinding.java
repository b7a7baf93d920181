/*
 * Holds typed references to the views of one order item layout: order number and status, amounts,
 * a nested RecyclerView, and action text views with their layout. An inflate overload builds the
 * item and passes its root to bind, which resolves ten required children in a fixed order. bind
 * throws a NullPointerException naming the first one absent; otherwise it returns an instance
 * whose final fields all refer into that one tree. bind also accepts a view tree inflated
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

/**
 * 订单Item布局
 **/
public final class IncludeShopProductOrderItemBinding implements ViewBinding {
  /**
   * The view passed to bind. contentLayout is found separately by the id mRootView and can be this
   * same view if the root carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final TextView extraTv;

  @NonNull
  public final LinearLayout orderActionLayout;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView payActionTv;

  @NonNull
  public final TextView payMoneyTv;

  /**
   * Resolved from the id mRecView; the declared type is plain RecyclerView, so any RecyclerView
   * subclass in the layout satisfies the cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView totalMoneyTv;

  /**
   * Arguments are positional and match the call at the end of bind, with the ten children
   * following the root in the same order as the fields.
   */
  public IncludeShopProductOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelOrderTv, @NonNull TextView extraTv,
      @NonNull LinearLayout orderActionLayout, @NonNull TextView orderNumTv,
      @NonNull TextView orderStatusTv, @NonNull TextView payActionTv, @NonNull TextView payMoneyTv,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout,
      @NonNull TextView totalMoneyTv) {
    this.rootView = rootView;
    this.cancelOrderTv = cancelOrderTv;
    this.extraTv = extraTv;
    this.orderActionLayout = orderActionLayout;
    this.orderNumTv = orderNumTv;
    this.orderStatusTv = orderStatusTv;
    this.payActionTv = payActionTv;
    this.payMoneyTv = payMoneyTv;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.totalMoneyTv = totalMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopProductOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopProductOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater does not attach the item;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_shop_product_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopProductOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the name of the first missing one goes into the exception.
    String missingId;
    missingId: {
      // For a tree lacking both mPayMoneyTv and mTotalMoneyTv, the message reads "Missing required
      // view with ID: mPayMoneyTv", because the block exits at the first null.
      missingId = "mCancelOrderTv";
      TextView cancelOrderTv = (TextView) rootView.findViewById(R.id.mCancelOrderTv);
      if (cancelOrderTv == null) {
        break missingId;
      }

      missingId = "mExtraTv";
      TextView extraTv = (TextView) rootView.findViewById(R.id.mExtraTv);
      if (extraTv == null) {
        break missingId;
      }

      missingId = "mOrderActionLayout";
      LinearLayout orderActionLayout = (LinearLayout) rootView.findViewById(R.id.mOrderActionLayout);
      if (orderActionLayout == null) {
        break missingId;
      }

      missingId = "mOrderNumTv";
      TextView orderNumTv = (TextView) rootView.findViewById(R.id.mOrderNumTv);
      if (orderNumTv == null) {
        break missingId;
      }

      missingId = "mOrderStatusTv";
      TextView orderStatusTv = (TextView) rootView.findViewById(R.id.mOrderStatusTv);
      if (orderStatusTv == null) {
        break missingId;
      }

      missingId = "mPayActionTv";
      TextView payActionTv = (TextView) rootView.findViewById(R.id.mPayActionTv);
      if (payActionTv == null) {
        break missingId;
      }

      missingId = "mPayMoneyTv";
      TextView payMoneyTv = (TextView) rootView.findViewById(R.id.mPayMoneyTv);
      if (payMoneyTv == null) {
        break missingId;
      }

      missingId = "mRecView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.mRecView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "mRootView";
      // Looked up by mRootView rather than by a name matching the field. findViewById checks the
      // root itself first, so if the root has this id, this field and rootView point at the same
      // view.
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.mRootView);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "mTotalMoneyTv";
      TextView totalMoneyTv = (TextView) rootView.findViewById(R.id.mTotalMoneyTv);
      if (totalMoneyTv == null) {
        break missingId;
      }

      return new IncludeShopProductOrderItemBinding((LinearLayout) rootView, cancelOrderTv, extraTv,
          orderActionLayout, orderNumTv, orderStatusTv, payActionTv, payMoneyTv, recyclerView,
          contentLayout, totalMoneyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
