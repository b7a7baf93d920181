/*
 * Wraps the sign_has_reward_des_layer layout, a LinearLayout root holding a single TextView under
 * mRewardDesTv. The inflate methods create the tree and pass it to bind, which resolves that
 * TextView or throws.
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

public final class SignHasRewardDesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rewardDesTv;

  public SignHasRewardDesBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardDesTv) {
    this.rootView = rootView;
    this.rewardDesTv = rewardDesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignHasRewardDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignHasRewardDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; attaching is left to the
    // conditional below.
    View root = inflater.inflate(R.layout.sign_has_reward_des_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignHasRewardDesBinding bind(@NonNull View rootView) {
    String missingId;
    // Storing the ID before the lookup lets a null result break out of the block to the throw,
    // which then names mRewardDesTv.
    missingId: {
      missingId = "mRewardDesTv";
      TextView rewardDesTv = rootView.findViewById(R.id.mRewardDesTv);
      if (rewardDesTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SignHasRewardDesBinding((LinearLayout) rootView, rewardDesTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
