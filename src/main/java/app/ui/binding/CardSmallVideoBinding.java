/*
 * Binds the views of include_card_small_course_video_view, a card with a RelativeLayout root, to
 * thirteen typed fields besides the root. Both inflate overloads inflate the layout and pass the
 * result to bind, and bind can also take a tree inflated elsewhere. bind searches the tree for
 * each id in declaration order and stops at the first one that is absent. It then throws a
 * NullPointerException carrying that view's name. A binding therefore exists only when all
 * thirteen children were found, and its fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class CardSmallVideoBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns this object unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView mFirstTagTv;

  @NonNull
  public final TextView mLineTv;

  @NonNull
  public final ImageView mPackGoIv;

  @NonNull
  public final TextView mPackNameTv;

  @NonNull
  public final LinearLayout mPicLayout;

  @NonNull
  public final RelativeLayout mPlayFlagRl;

  @NonNull
  public final TextView mPlayFlagTv;

  /**
   * Found by the id mRootView inside the tree and kept apart from rootView. findViewById also
   * checks the view it is called on, so if the root itself carries that id, both fields refer to
   * the same object.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final TextView mSecondTagTv;

  @NonNull
  public final RelativeLayout mSelectRl;

  /**
   * The assignment in bind casts the found view to this type, so the layout must declare a
   * CircleImageView, or a subclass of it, at this id; any other class throws ClassCastException.
   */
  @NonNull
  public final CircleImageView mVideoSmallPicIv;

  @NonNull
  public final TextView mVideoTitleTv;

  @NonNull
  public final TextView mVideoTypeTv;

  /**
   * Stores the fourteen references as given, without checks; the NonNull annotations only hold for
   * instances built through bind or by callers that respect them.
   */
  public CardSmallVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView mFirstTagTv,
      @NonNull TextView mLineTv, @NonNull ImageView mPackGoIv, @NonNull TextView mPackNameTv,
      @NonNull LinearLayout mPicLayout, @NonNull RelativeLayout mPlayFlagRl,
      @NonNull TextView mPlayFlagTv, @NonNull RelativeLayout mRootView,
      @NonNull TextView mSecondTagTv, @NonNull RelativeLayout mSelectRl,
      @NonNull CircleImageView mVideoSmallPicIv, @NonNull TextView mVideoTitleTv,
      @NonNull TextView mVideoTypeTv) {
    this.rootView = rootView;
    this.mFirstTagTv = mFirstTagTv;
    this.mLineTv = mLineTv;
    this.mPackGoIv = mPackGoIv;
    this.mPackNameTv = mPackNameTv;
    this.mPicLayout = mPicLayout;
    this.mPlayFlagRl = mPlayFlagRl;
    this.mPlayFlagTv = mPlayFlagTv;
    this.mRootView = mRootView;
    this.mSecondTagTv = mSecondTagTv;
    this.mSelectRl = mSelectRl;
    this.mVideoSmallPicIv = mVideoSmallPicIv;
    this.mVideoTitleTv = mVideoTitleTv;
    this.mVideoTypeTv = mVideoTypeTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false: the root is returned
   * unattached and without container layout params.
   */
  @NonNull
  public static CardSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params for the root; attachToRoot stays false so
    // the explicit addView below controls attachment.
    View root = inflater.inflate(R.layout.include_card_small_course_video_view, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // The checks run in field order. With mPackNameTv and mVideoTypeTv both absent, the break
      // happens at mPackNameTv, and that is the name reported.
      id = R.id.mFirstTagTv;
      missingId = "mFirstTagTv";
      TextView mFirstTagTv = rootView.findViewById(id);
      if (mFirstTagTv == null) {
        break missingId;
      }

      id = R.id.mLineTv;
      missingId = "mLineTv";
      TextView mLineTv = rootView.findViewById(id);
      if (mLineTv == null) {
        break missingId;
      }

      id = R.id.mPackGoIv;
      missingId = "mPackGoIv";
      ImageView mPackGoIv = rootView.findViewById(id);
      if (mPackGoIv == null) {
        break missingId;
      }

      id = R.id.mPackNameTv;
      missingId = "mPackNameTv";
      TextView mPackNameTv = rootView.findViewById(id);
      if (mPackNameTv == null) {
        break missingId;
      }

      id = R.id.mPicLayout;
      missingId = "mPicLayout";
      LinearLayout mPicLayout = rootView.findViewById(id);
      if (mPicLayout == null) {
        break missingId;
      }

      id = R.id.mPlayFlagRl;
      missingId = "mPlayFlagRl";
      RelativeLayout mPlayFlagRl = rootView.findViewById(id);
      if (mPlayFlagRl == null) {
        break missingId;
      }

      id = R.id.mPlayFlagTv;
      missingId = "mPlayFlagTv";
      TextView mPlayFlagTv = rootView.findViewById(id);
      if (mPlayFlagTv == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      // The local uses a different name from the mRootView field; it is passed to the
      // constructor's mRootView parameter.
      RelativeLayout mRootView2 = rootView.findViewById(id);
      if (mRootView2 == null) {
        break missingId;
      }

      id = R.id.mSecondTagTv;
      missingId = "mSecondTagTv";
      TextView mSecondTagTv = rootView.findViewById(id);
      if (mSecondTagTv == null) {
        break missingId;
      }

      id = R.id.mSelectRl;
      missingId = "mSelectRl";
      RelativeLayout mSelectRl = rootView.findViewById(id);
      if (mSelectRl == null) {
        break missingId;
      }

      id = R.id.mVideoSmallPicIv;
      missingId = "mVideoSmallPicIv";
      CircleImageView mVideoSmallPicIv = rootView.findViewById(id);
      if (mVideoSmallPicIv == null) {
        break missingId;
      }

      id = R.id.mVideoTitleTv;
      missingId = "mVideoTitleTv";
      TextView mVideoTitleTv = rootView.findViewById(id);
      if (mVideoTitleTv == null) {
        break missingId;
      }

      id = R.id.mVideoTypeTv;
      missingId = "mVideoTypeTv";
      TextView mVideoTypeTv = rootView.findViewById(id);
      if (mVideoTypeTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast needs a
      // RelativeLayout root, otherwise ClassCastException is thrown after all lookups have
      // succeeded.
      return new CardSmallVideoBinding((RelativeLayout) rootView, mFirstTagTv, mLineTv, mPackGoIv,
          mPackNameTv, mPicLayout, mPlayFlagRl, mPlayFlagTv, mRootView2, mSecondTagTv, mSelectRl,
          mVideoSmallPicIv, mVideoTitleTv, mVideoTypeTv);
    }
    // Reached only by a break, never by falling through, because the block above ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
