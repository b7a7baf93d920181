/*
 * Binds the include_base_banner_item_view layout, whose RelativeLayout root holds an
 * RRelativeLayout and a RoundedImageView, into one object with final fields. Inflation and binding
 * are split. The inflate overloads create the view tree and hand it to bind, while bind alone
 * resolves the children, so an existing tree can be wrapped without inflating it again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;

public final class BaseBannerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RRelativeLayout artWorksLayout;

  @NonNull
  public final RoundedImageView bannerPicIv;

  public BaseBannerItemBinding(@NonNull RelativeLayout rootView, @NonNull RRelativeLayout artWorksLayout,
      @NonNull RoundedImageView bannerPicIv) {
    this.rootView = rootView;
    this.artWorksLayout = artWorksLayout;
    this.bannerPicIv = bannerPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_base_banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "mArtWorksRl";
      RRelativeLayout artWorksLayout = rootView.findViewById(R.id.mArtWorksRl);
      if (artWorksLayout == null) {
        break missingId;
      }

      missingId = "mBannerPicIv";
      RoundedImageView bannerPicIv = rootView.findViewById(R.id.mBannerPicIv);
      if (bannerPicIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new BaseBannerItemBinding((RelativeLayout) rootView, artWorksLayout, bannerPicIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
