/*
 * Binds base_item_live_user_layer, an item rooted in a RelativeLayout with a kick text, an inner
 * layout and a user name text. bind looks up mKickTv, mRootView and mUserNameTv in that order and
 * throws a NullPointerException naming the first one that is absent. The inflate overloads feed
 * their newly inflated tree into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LiveUserLayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field names differ from the ids: kickText holds mKickTv, rootLayout holds mRootView and
   * userNameText holds mUserNameTv. Error messages use the id names.
   */
  @NonNull
  public final TextView kickText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView userNameText;

  public LiveUserLayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView kickText,
      @NonNull RelativeLayout rootLayout, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.kickText = kickText;
    this.rootLayout = rootLayout;
    this.userNameText = userNameText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUserLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUserLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.base_item_live_user_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUserLayerBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Uses the same R class as the import, written out in full.
      id = com.alteto.tomato.art.R.id.mKickTv;
      missingId = "mKickTv";
      TextView kickText = rootView.findViewById(id);
      if (kickText == null) {
        break missingId;
      }

      id = com.alteto.tomato.art.R.id.mRootView;
      missingId = "mRootView";
      // If the root itself carries the id mRootView, findViewById returns the root, and rootLayout
      // and rootView are then the same object.
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = com.alteto.tomato.art.R.id.mUserNameTv;
      missingId = "mUserNameTv";
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new LiveUserLayerBinding((RelativeLayout) rootView, kickText, rootLayout,
          userNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
