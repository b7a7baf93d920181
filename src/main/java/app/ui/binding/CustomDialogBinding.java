/*
 * Holds the five TextViews of the include_custom_dialog layout under a RelativeLayout root, giving
 * callers direct typed access to them. Layout creation goes through inflate, which always ends in
 * bind. bind resolves every child in one pass and constructs the binding only when all five exist;
 * otherwise it throws, and no partial binding is produced.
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

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final TextView titleTv;

  public CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv, @NonNull TextView descTv,
      @NonNull TextView msgTv, @NonNull TextView positiveTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.descTv = descTv;
    this.msgTv = msgTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here; attachment happens
    // in the next step and only on request.
    View root = inflater.inflate(R.layout.include_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      // Lookups run in a fixed order: mCancelTv, mDescTv, mMsgTv, mPositiveTv, then mTitleTv. When
      // several views are absent, only the first of them in this order is named.
      missingId = "mCancelTv";
      TextView cancelTv = rootView.findViewById(R.id.mCancelTv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "mDescTv";
      TextView descTv = rootView.findViewById(R.id.mDescTv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "mMsgTv";
      TextView msgTv = rootView.findViewById(R.id.mMsgTv);
      if (msgTv == null) {
        break missingId;
      }

      missingId = "mPositiveTv";
      TextView positiveTv = rootView.findViewById(R.id.mPositiveTv);
      if (positiveTv == null) {
        break missingId;
      }

      missingId = "mTitleTv";
      TextView titleTv = rootView.findViewById(R.id.mTitleTv);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order. All five are TextViews, so swapped arguments
      // would still compile but bind the wrong views.
      return new CustomDialogBinding((RelativeLayout) rootView, cancelTv, descTv, msgTv,
          positiveTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
