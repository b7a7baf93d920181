/*
 * Wraps the sign_no_reward_des_layer layout, a RelativeLayout holding two text views and an image
 * view, in typed fields. Inflating goes through bind, which finds the three children in order and
 * throws a NullPointerException naming the first missing one. bind can also be given a tree that
 * is already inflated. The fields are final, so an instance always points at the views of the tree
 * it was bound from.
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

import com.alteto.tomato.art.R;

/**
 * UI: 签到-x天之后可获得小礼物
 **/
public final class SignNoRewardDesLayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView getRewardDesTv;

  @NonNull
  public final TextView giftGetDaysTv;

  /**
   * Filled from the id mTrangleFlagIv; search the layout for that id, not the field name.
   */
  @NonNull
  public final ImageView triangleFlagIv;

  public SignNoRewardDesLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getRewardDesTv, @NonNull TextView giftGetDaysTv,
      @NonNull ImageView triangleFlagIv) {
    this.rootView = rootView;
    this.getRewardDesTv = getRewardDesTv;
    this.giftGetDaysTv = giftGetDaysTv;
    this.triangleFlagIv = triangleFlagIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignNoRewardDesLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignNoRewardDesLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, when asked, happens below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.sign_no_reward_des_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignNoRewardDesLayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the name of the first missing one goes into the exception.
    String missingId;
    missingId: {
      // For a tree containing only mGetRewardDesTv, the second lookup fails and the message ends
      // in mGiftGetDaysTv; mTrangleFlagIv is never searched.
      missingId = "mGetRewardDesTv";
      TextView getRewardDesTv = (TextView) rootView.findViewById(R.id.mGetRewardDesTv);
      if (getRewardDesTv == null) {
        break missingId;
      }

      missingId = "mGiftGetDaysTv";
      TextView giftGetDaysTv = (TextView) rootView.findViewById(R.id.mGiftGetDaysTv);
      if (giftGetDaysTv == null) {
        break missingId;
      }

      missingId = "mTrangleFlagIv";
      ImageView triangleFlagIv = (ImageView) rootView.findViewById(R.id.mTrangleFlagIv);
      if (triangleFlagIv == null) {
        break missingId;
      }

      return new SignNoRewardDesLayerBinding((RelativeLayout) rootView, getRewardDesTv,
          giftGetDaysTv, triangleFlagIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
