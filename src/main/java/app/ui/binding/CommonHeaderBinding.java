/*
 * Maps the layer_common_header_view layout onto typed fields: a LinearLayout root with an inner
 * LinearLayout container, an ImageView and a TextView. The inflate overloads build the tree and
 * hand its root to bind. bind resolves the three children by ID in a fixed order and throws on the
 * first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class CommonHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContainerView;

  @NonNull
  public final ImageView mHeaderIv;

  @NonNull
  public final TextView mRefreshTv;

  public CommonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainerView, @NonNull ImageView mHeaderIv,
      @NonNull TextView mRefreshTv) {
    this.rootView = rootView;
    this.mContainerView = mContainerView;
    this.mHeaderIv = mHeaderIv;
    this.mRefreshTv = mRefreshTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_common_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    // findViewById checks the root and all of its descendants, so a child nested at any depth
    // under the root satisfies the lookup.
    missingId: {
      missingId = "mContainerView";
      LinearLayout mContainerView = rootView.findViewById(R.id.mContainerView);
      if (mContainerView == null) {
        break missingId;
      }

      missingId = "mHeaderIv";
      ImageView mHeaderIv = rootView.findViewById(R.id.mHeaderIv);
      if (mHeaderIv == null) {
        break missingId;
      }

      missingId = "mRefreshTv";
      TextView mRefreshTv = rootView.findViewById(R.id.mRefreshTv);
      if (mRefreshTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; mContainerView is a separate LinearLayout field
      // found by ID.
      return new CommonHeaderBinding((LinearLayout) rootView, mContainerView, mHeaderIv,
          mRefreshTv);
    }
    // Example: if mContainerView and mHeaderIv are present but mRefreshTv is not, this throws with
    // ID mRefreshTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
