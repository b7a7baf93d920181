/*
 * Wraps the dialog_private_protocol_layer layout: a RelativeLayout root holding two RTextViews, a
 * LinearLayout, an RRelativeLayout, a CheckBox and two TextViews. The inflate methods create the
 * tree and hand its root to bind, which can also take a root inflated elsewhere. bind fetches the
 * children by ID in declaration order and builds the binding only when all seven are present.
 * Otherwise it throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class PrivateProtocolDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RTextView mAgreeTv;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final RRelativeLayout mContainerRl;

  @NonNull
  public final CheckBox mProCb;

  @NonNull
  public final TextView mProTv;

  @NonNull
  public final TextView mProtocolTitleTv;

  @NonNull
  public final RTextView mRefuseTv;

  /**
   * Keeps the references exactly as passed; the non-null guarantee comes from bind, not from this
   * constructor.
   */
  public PrivateProtocolDialogBinding(@NonNull RelativeLayout rootView, @NonNull RTextView mAgreeTv,
      @NonNull LinearLayout mBottomLayout, @NonNull RRelativeLayout mContainerRl,
      @NonNull CheckBox mProCb, @NonNull TextView mProTv, @NonNull TextView mProtocolTitleTv,
      @NonNull RTextView mRefuseTv) {
    this.rootView = rootView;
    this.mAgreeTv = mAgreeTv;
    this.mBottomLayout = mBottomLayout;
    this.mContainerRl = mContainerRl;
    this.mProCb = mProCb;
    this.mProTv = mProTv;
    this.mProtocolTitleTv = mProtocolTitleTv;
    this.mRefuseTv = mRefuseTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself and applies only the
    // parent's layout parameters. Attaching is done by addView below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.dialog_private_protocol_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateProtocolDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    // Each step overwrites missingId before the lookup, so a break always carries the current
    // name. For example, with mAgreeTv through mProCb found and mProTv absent, the message ends in
    // mProTv.
    missingId: {
      missingId = "mAgreeTv";
      RTextView mAgreeTv = rootView.findViewById(R.id.mAgreeTv);
      if (mAgreeTv == null) {
        break missingId;
      }

      missingId = "mBottomLayout";
      LinearLayout mBottomLayout = rootView.findViewById(R.id.mBottomLayout);
      if (mBottomLayout == null) {
        break missingId;
      }

      missingId = "mContainerRl";
      RRelativeLayout mContainerRl = rootView.findViewById(R.id.mContainerRl);
      if (mContainerRl == null) {
        break missingId;
      }

      missingId = "mProCb";
      CheckBox mProCb = rootView.findViewById(R.id.mProCb);
      if (mProCb == null) {
        break missingId;
      }

      missingId = "mProTv";
      TextView mProTv = rootView.findViewById(R.id.mProTv);
      if (mProTv == null) {
        break missingId;
      }

      missingId = "mProtocolTitleTv";
      TextView mProtocolTitleTv = rootView.findViewById(R.id.mProtocolTitleTv);
      if (mProtocolTitleTv == null) {
        break missingId;
      }

      missingId = "mRefuseTv";
      RTextView mRefuseTv = rootView.findViewById(R.id.mRefuseTv);
      if (mRefuseTv == null) {
        break missingId;
      }

      // Because the root is cast, a root that is not a RelativeLayout throws ClassCastException
      // here after all seven lookups succeed.
      return new PrivateProtocolDialogBinding((RelativeLayout) rootView, mAgreeTv, mBottomLayout,
          mContainerRl, mProCb, mProTv, mProtocolTitleTv, mRefuseTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
