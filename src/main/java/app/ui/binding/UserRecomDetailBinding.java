/*
 * Holds the views of user_recom_detail_activity_layout: a RelativeLayout root with an ImageView, a
 * MagicIndicator, two TextViews and a ViewPager. Views come from the inflate overloads, which
 * always finish in bind, or an existing tree is passed to bind directly. bind resolves all five
 * children in a fixed order and returns a binding only when every one is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserRecomDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalCoinTv;

  @NonNull
  public final ViewPager viewPager;

  public UserRecomDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull MagicIndicator indicator, @NonNull TextView titleTv, @NonNull TextView totalCoinTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.indicator = indicator;
    this.titleTv = titleTv;
    this.totalCoinTv = totalCoinTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_recom_detail_activity_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true; addView on null would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecomDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      // Checks run in the order mBackIv, mIndicator, mTitleTv, mTotalCoinTv, mViewPager. The first
      // null ends the chain, so only that ID is reported.
      missingId = "mBackIv";
      ImageView backIv = rootView.findViewById(R.id.mBackIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "mIndicator";
      MagicIndicator indicator = rootView.findViewById(R.id.mIndicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "mTitleTv";
      TextView titleTv = rootView.findViewById(R.id.mTitleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "mTotalCoinTv";
      TextView totalCoinTv = rootView.findViewById(R.id.mTotalCoinTv);
      if (totalCoinTv == null) {
        break missingId;
      }

      missingId = "mViewPager";
      ViewPager viewPager = rootView.findViewById(R.id.mViewPager);
      if (viewPager == null) {
        break missingId;
      }

      // titleTv and totalCoinTv are both TextViews, so their argument order must match the
      // constructor, or the two would silently swap.
      return new UserRecomDetailBinding((RelativeLayout) rootView, backIv, indicator, titleTv,
          totalCoinTv, viewPager);
    }
    // Example: if mIndicator is absent, the message is the prefix followed by mIndicator, and no
    // later view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
