/*
 * Collects the views of the include_edit_comment_layout layout: a RelativeLayout root plus nine
 * children. The children are TextViews, an ImageView, LinearLayouts, an EditText and an inner
 * RelativeLayout. inflate creates the tree and forwards its root to bind, and bind may also wrap a
 * root inflated elsewhere. bind looks the nine children up one after another and returns an
 * instance only when all are found, so each field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class EditCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView mCollectionCntTv;

  @NonNull
  public final ImageView mCollectionIv;

  @NonNull
  public final LinearLayout mCollectionLayout;

  @NonNull
  public final EditText mCommentMsgEdit;

  @NonNull
  public final RelativeLayout mEditRlayout;

  @NonNull
  public final TextView mHideView;

  @NonNull
  public final LinearLayout mSendCommentLayout;

  @NonNull
  public final TextView mSendCommentTv;

  @NonNull
  public final LinearLayout mShareLayout;

  /**
   * Assigns the ten references as given with no null check; building through bind is what enforces
   * the non-null contract.
   */
  public EditCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCollectionCntTv,
      @NonNull ImageView mCollectionIv, @NonNull LinearLayout mCollectionLayout,
      @NonNull EditText mCommentMsgEdit, @NonNull RelativeLayout mEditRlayout,
      @NonNull TextView mHideView, @NonNull LinearLayout mSendCommentLayout,
      @NonNull TextView mSendCommentTv, @NonNull LinearLayout mShareLayout) {
    this.rootView = rootView;
    this.mCollectionCntTv = mCollectionCntTv;
    this.mCollectionIv = mCollectionIv;
    this.mCollectionLayout = mCollectionLayout;
    this.mCommentMsgEdit = mCommentMsgEdit;
    this.mEditRlayout = mEditRlayout;
    this.mHideView = mHideView;
    this.mSendCommentLayout = mSendCommentLayout;
    this.mSendCommentTv = mSendCommentTv;
    this.mShareLayout = mShareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent, if any, contributes layout parameters only. The
    // explicit addView below then decides attachment, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.include_edit_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    // The order of lookups fixes which name is reported. With mCollectionCntTv and mCollectionIv
    // present and mCollectionLayout missing, the break leaves missingId as mCollectionLayout, and
    // later views are never searched.
    missingId: {
      missingId = "mCollectionCntTv";
      TextView mCollectionCntTv = rootView.findViewById(R.id.mCollectionCntTv);
      if (mCollectionCntTv == null) {
        break missingId;
      }

      missingId = "mCollectionIv";
      ImageView mCollectionIv = rootView.findViewById(R.id.mCollectionIv);
      if (mCollectionIv == null) {
        break missingId;
      }

      missingId = "mCollectionLayout";
      LinearLayout mCollectionLayout = rootView.findViewById(R.id.mCollectionLayout);
      if (mCollectionLayout == null) {
        break missingId;
      }

      missingId = "mCommentMsgEdit";
      EditText mCommentMsgEdit = rootView.findViewById(R.id.mCommentMsgEdit);
      if (mCommentMsgEdit == null) {
        break missingId;
      }

      missingId = "mEditRlayout";
      RelativeLayout mEditRlayout = rootView.findViewById(R.id.mEditRlayout);
      if (mEditRlayout == null) {
        break missingId;
      }

      missingId = "mHideView";
      TextView mHideView = rootView.findViewById(R.id.mHideView);
      if (mHideView == null) {
        break missingId;
      }

      missingId = "mSendCommentLayout";
      LinearLayout mSendCommentLayout = rootView.findViewById(R.id.mSendCommentLayout);
      if (mSendCommentLayout == null) {
        break missingId;
      }

      missingId = "mSendCommentTv";
      TextView mSendCommentTv = rootView.findViewById(R.id.mSendCommentTv);
      if (mSendCommentTv == null) {
        break missingId;
      }

      missingId = "mShareLayout";
      LinearLayout mShareLayout = rootView.findViewById(R.id.mShareLayout);
      if (mShareLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout separately from mEditRlayout, so a root of any other
      // type throws ClassCastException even when all nine children are found.
      return new EditCommentBinding((RelativeLayout) rootView, mCollectionCntTv, mCollectionIv,
          mCollectionLayout, mCommentMsgEdit, mEditRlayout, mHideView, mSendCommentLayout,
          mSendCommentTv, mShareLayout);
    }
    // Only the first missing ID appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
