/*
 * Gives typed access to the include_live_sys_msg_item_new_view layout: a ConstraintLayout root
 * with two TextViews found under mForbidTv and tvSysNotice. The inflate overloads create the tree
 * and hand it to bind. bind resolves both views and builds the binding, or throws naming the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LiveSysMsgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView forbidTv;

  @NonNull
  public final TextView sysNoticeTv;

  public LiveSysMsgItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView forbidTv,
      @NonNull TextView sysNoticeTv) {
    this.rootView = rootView;
    this.forbidTv = forbidTv;
    this.sysNoticeTv = sysNoticeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSysMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is built without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSysMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the new root.
    View root = inflater.inflate(R.layout.include_live_sys_msg_item_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSysMsgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "mForbidTv";
      TextView forbidTv = rootView.findViewById(R.id.mForbidTv);
      if (forbidTv == null) {
        break missingId;
      }

      missingId = "tvSysNotice";
      TextView sysNoticeTv = rootView.findViewById(R.id.tvSysNotice);
      if (sysNoticeTv == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so every field is non-null, as annotated.
      return new LiveSysMsgItemBinding((ConstraintLayout) rootView, forbidTv, sysNoticeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
