/*
 * Gives typed access to the views of the course-report share layout through final fields, so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and then hand it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up eleven
 * child views by ID in a fixed order and passes them, with the root, to the constructor. A binding
 * is created only when every lookup succeeds; the first absent view stops the search and raises a
 * NullPointerException naming it. The fields never change after construction, so each binding
 * stays tied to one view tree.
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

public final class AiShareCourseReportBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. bind casts whatever view it receives to
   * RelativeLayout, so the layout's root has to be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mAcatorLayout;

  @NonNull
  public final CircleImageView mAvatarIv;

  @NonNull
  public final TextView mCourseAuthorNameTv;

  @NonNull
  public final TextView mCourseNameTv;

  @NonNull
  public final TextView mLearnCntTv;

  @NonNull
  public final TextView mMasterCntTv;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final LinearLayout mPicLayout;

  @NonNull
  public final ImageView mQrCodeIv;

  @NonNull
  public final TextView mStuNameTv;

  @NonNull
  public final TextView mWorksCntTv;

  /**
   * Stores the views as given and checks nothing itself; bind is the path that guarantees each one
   * was actually found.
   */
  public AiShareCourseReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mAcatorLayout, @NonNull CircleImageView mAvatarIv,
      @NonNull TextView mCourseAuthorNameTv, @NonNull TextView mCourseNameTv,
      @NonNull TextView mLearnCntTv, @NonNull TextView mMasterCntTv, @NonNull ImageView mPicIv,
      @NonNull LinearLayout mPicLayout, @NonNull ImageView mQrCodeIv, @NonNull TextView mStuNameTv,
      @NonNull TextView mWorksCntTv) {
    this.rootView = rootView;
    this.mAcatorLayout = mAcatorLayout;
    this.mAvatarIv = mAvatarIv;
    this.mCourseAuthorNameTv = mCourseAuthorNameTv;
    this.mCourseNameTv = mCourseNameTv;
    this.mLearnCntTv = mLearnCntTv;
    this.mMasterCntTv = mMasterCntTv;
    this.mPicIv = mPicIv;
    this.mPicLayout = mPicLayout;
    this.mQrCodeIv = mQrCodeIv;
    this.mStuNameTv = mStuNameTv;
    this.mWorksCntTv = mWorksCntTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiShareCourseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiShareCourseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by the addView below, so the tree is added at most once. A true
    // attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.ai_share_course_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiShareCourseReportBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // Each step sets missingId first and breaks out of this labeled block if its view is absent,
    // so the code after the block runs only on failure. The order is fixed: if both mPicIv and
    // mQrCodeIv are absent, the search stops at mPicIv and only that name is reported.
    missingId: {
      missingId = "mAcatorLayout";
      RelativeLayout mAcatorLayout = rootView.findViewById(R.id.mAcatorLayout);
      if (mAcatorLayout == null) {
        break missingId;
      }

      missingId = "mAvatarIv";
      CircleImageView mAvatarIv = rootView.findViewById(R.id.mAvatarIv);
      if (mAvatarIv == null) {
        break missingId;
      }

      missingId = "mCourseAuthorNameTv";
      TextView mCourseAuthorNameTv = rootView.findViewById(R.id.mCourseAuthorNameTv);
      if (mCourseAuthorNameTv == null) {
        break missingId;
      }

      missingId = "mCourseNameTv";
      TextView mCourseNameTv = rootView.findViewById(R.id.mCourseNameTv);
      if (mCourseNameTv == null) {
        break missingId;
      }

      missingId = "mLearnCntTv";
      TextView mLearnCntTv = rootView.findViewById(R.id.mLearnCntTv);
      if (mLearnCntTv == null) {
        break missingId;
      }

      missingId = "mMasterCntTv";
      TextView mMasterCntTv = rootView.findViewById(R.id.mMasterCntTv);
      if (mMasterCntTv == null) {
        break missingId;
      }

      missingId = "mPicIv";
      ImageView mPicIv = rootView.findViewById(R.id.mPicIv);
      if (mPicIv == null) {
        break missingId;
      }

      missingId = "mPicLayout";
      LinearLayout mPicLayout = rootView.findViewById(R.id.mPicLayout);
      if (mPicLayout == null) {
        break missingId;
      }

      missingId = "mQrCodeIv";
      ImageView mQrCodeIv = rootView.findViewById(R.id.mQrCodeIv);
      if (mQrCodeIv == null) {
        break missingId;
      }

      missingId = "mStuNameTv";
      TextView mStuNameTv = rootView.findViewById(R.id.mStuNameTv);
      if (mStuNameTv == null) {
        break missingId;
      }

      missingId = "mWorksCntTv";
      TextView mWorksCntTv = rootView.findViewById(R.id.mWorksCntTv);
      if (mWorksCntTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The arguments must follow
      // the constructor's parameter order, since several share the TextView type and a swap would
      // still compile.
      return new AiShareCourseReportBinding((RelativeLayout) rootView, mAcatorLayout, mAvatarIv,
          mCourseAuthorNameTv, mCourseNameTv, mLearnCntTv, mMasterCntTv, mPicIv, mPicLayout,
          mQrCodeIv, mStuNameTv, mWorksCntTv);
    }
    // For example, a tree lacking mCourseNameTv produces the message "Missing required view with
    // ID: mCourseNameTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
