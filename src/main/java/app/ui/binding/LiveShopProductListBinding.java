/*
 * Collects the six views of the include_live_shop_product_list_layout layout under its
 * LinearLayout root: a TextView, an inner LinearLayout, a plain View, a CommonRecView, a
 * StatusView and a RelativeLayout. The inflate overloads create the tree and defer to bind, which
 * looks up each child by id in a fixed order. bind creates the binding only when all six are
 * found; otherwise it throws, naming the first missing id.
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
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class LiveShopProductListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addProductTv;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Typed as plain View, so the layout may use any view class for mEmptyView and bind never fails
   * on its type.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final CommonRecView recView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleRl;

  public LiveShopProductListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addProductTv, @NonNull LinearLayout containerLayout,
      @NonNull View emptyView, @NonNull CommonRecView recView, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.addProductTv = addProductTv;
    this.containerLayout = containerLayout;
    this.emptyView = emptyView;
    this.recView = recView;
    this.statusView = statusView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent and
    // leaves adding it to the next step.
    View root = inflater.inflate(R.layout.include_live_shop_product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShopProductListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mAddProductTv;
      missingId = "mAddProductTv";
      TextView addProductTv = rootView.findViewById(id);
      if (addProductTv == null) {
        break missingId;
      }

      id = R.id.mContainerLayout;
      missingId = "mContainerLayout";
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      missingId = "mEmptyView";
      // No narrower type is needed here. In the typed lookups, a view of the wrong class throws
      // ClassCastException at the assignment.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mRecView;
      missingId = "mRecView";
      CommonRecView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.mStatusView;
      missingId = "mStatusView";
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.mTitleRl;
      missingId = "mTitleRl";
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is also the alphabetical order of the ids
      // looked up above.
      return new LiveShopProductListBinding((LinearLayout) rootView, addProductTv, containerLayout,
          emptyView, recView, statusView, titleRl);
    }
    // For a layout missing both mRecView and mTitleRl, only mRecView is reported, because the walk
    // stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
