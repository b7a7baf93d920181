/*
 * Gives typed access to a match item layer: an image, status, title and time texts, a status
 * container and an inner layout, all under a RelativeLayout root. Both inflate overloads end in
 * bind, which looks up the six children by ID in a fixed order. It builds the binding only when
 * every one is found, and otherwise throws a NullPointerException naming the first one that is
 * absent. Because bind casts the root, the layout must have a RelativeLayout at its top.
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

public final class BaseItemUserMatchLayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView mMatchIv;

  @NonNull
  public final TextView mMatchStatusTv;

  @NonNull
  public final TextView mMatchTitleTv;

  /**
   * Filled from the view with ID mRootView, not an ID matching this field's name, so a lookup
   * failure names mRootView.
   */
  @NonNull
  public final RelativeLayout mRootLayout;

  @NonNull
  public final TextView mStartEndTimeTv;

  @NonNull
  public final LinearLayout mStatusLayout;

  /**
   * Plain field assignment with no checks; bind is what ensures that none of these arguments is
   * null.
   */
  public BaseItemUserMatchLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView mMatchIv, @NonNull TextView mMatchStatusTv,
      @NonNull TextView mMatchTitleTv, @NonNull RelativeLayout mRootLayout,
      @NonNull TextView mStartEndTimeTv, @NonNull LinearLayout mStatusLayout) {
    this.rootView = rootView;
    this.mMatchIv = mMatchIv;
    this.mMatchStatusTv = mMatchStatusTv;
    this.mMatchTitleTv = mMatchTitleTv;
    this.mRootLayout = mRootLayout;
    this.mStartEndTimeTv = mStartEndTimeTv;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemUserMatchLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. The caller must add getRoot to a container itself for it to
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemUserMatchLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root against the
    // container without adding it. The addView that follows is the only attach step, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.base_item_user_match_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemUserMatchLayerBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // Leaving this block through a break means a lookup failed, and missingId still holds that
    // view's name for the exception below.
    missingId: {
      missingId = "mMatchIv";
      RoundedImageView mMatchIv = rootView.findViewById(R.id.mMatchIv);
      if (mMatchIv == null) {
        break missingId;
      }

      missingId = "mMatchStatusTv";
      TextView mMatchStatusTv = rootView.findViewById(R.id.mMatchStatusTv);
      if (mMatchStatusTv == null) {
        break missingId;
      }

      missingId = "mMatchTitleTv";
      TextView mMatchTitleTv = rootView.findViewById(R.id.mMatchTitleTv);
      if (mMatchTitleTv == null) {
        break missingId;
      }

      // The recorded name is the resource ID's name, so a missing view here is reported as
      // mRootView rather than mRootLayout.
      missingId = "mRootView";
      RelativeLayout mRootLayout = rootView.findViewById(R.id.mRootView);
      if (mRootLayout == null) {
        break missingId;
      }

      missingId = "mStartEndTimeTv";
      TextView mStartEndTimeTv = rootView.findViewById(R.id.mStartEndTimeTv);
      if (mStartEndTimeTv == null) {
        break missingId;
      }

      missingId = "mStatusLayout";
      LinearLayout mStatusLayout = rootView.findViewById(R.id.mStatusLayout);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException if bind was
      // given a view that is not a RelativeLayout.
      return new BaseItemUserMatchLayerBinding((RelativeLayout) rootView, mMatchIv, mMatchStatusTv,
          mMatchTitleTv, mRootLayout, mStartEndTimeTv, mStatusLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
