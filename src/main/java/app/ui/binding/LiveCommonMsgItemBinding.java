/*
 * Gives typed access to a RelativeLayout-rooted layout made of two text views, an inner
 * RelativeLayout container and a view found by id mRootView. inflate inflates that layout and
 * delegates to bind. bind resolves the four children in a fixed order and returns a binding only
 * when every lookup succeeds. Otherwise it throws NullPointerException naming the first missing
 * id.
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

public final class LiveCommonMsgItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  /**
   * Resolved by id mRootView. Because findViewById checks the view itself as well as its
   * descendants, this may be the same object as root.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the given views as they are; null checks happen only in bind.
   */
  public LiveCommonMsgItemBinding(@NonNull RelativeLayout root, @NonNull TextView chatContent,
      @NonNull RelativeLayout container, @NonNull TextView name, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.chatContent = chatContent;
    this.container = container;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveCommonMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView runs in that case.
   */
  @NonNull
  public static LiveCommonMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from it while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.list_item_live_common_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommonMsgItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed check breaks here with missingId naming that lookup, so later ids are never
    // searched.
    missingId: {
      id = R.id.mChatContentTv;
      missingId = "mChatContentTv";
      TextView chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.mContainerRl;
      missingId = "mContainerRl";
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      missingId = "mNameTv";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // Both the cast and the lookups assume the RelativeLayout-rooted tree that this layout
      // produces. A different root type throws ClassCastException.
      return new LiveCommonMsgItemBinding((RelativeLayout) rootView, chatContent, container, name,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
