/*
 * Gives typed access to a live system-message list item: a LinearLayout with ID mRootView and a
 * message TextView under a LinearLayout root. Both inflate overloads end in bind, which finds the
 * two views in order. It builds the binding only if both are found, and otherwise throws a
 * NullPointerException naming the first one that is absent.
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

public final class ListItemLiveSysMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found with findViewById, which also checks the root itself, so this is the same object as
   * rootView if the root carries the mRootView ID.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final TextView mSysMsgTv;

  public ListItemLiveSysMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mRootView, @NonNull TextView mSysMsgTv) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.mSysMsgTv = mSysMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches the root, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_live_sys_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveSysMsgBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // mRootView is looked up first, so it is the name reported when both views are absent.
    missingId: {
      missingId = "mRootView";
      LinearLayout mRootView = rootView.findViewById(R.id.mRootView);
      if (mRootView == null) {
        break missingId;
      }

      missingId = "mSysMsgTv";
      TextView mSysMsgTv = rootView.findViewById(R.id.mSysMsgTv);
      if (mSysMsgTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemLiveSysMsgBinding((LinearLayout) rootView, mRootView, mSysMsgTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
