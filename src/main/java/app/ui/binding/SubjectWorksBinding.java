/*
 * Collects the views of the subject_works_activity_layer layout: a RelativeLayout root with nine
 * children. They are three TextViews, a LinearLayout, an inner RelativeLayout, an ImageView, a
 * SubjectAudioLayout, a SubjectPhotosLayout and a SubjectVideoLayout. The inflate methods create
 * the tree and forward its root to bind, which resolves the children by ID in a fixed order. A
 * binding is returned only if all nine are found; the first absent one stops the search, and its
 * name goes into a NullPointerException.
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
import com.alteto.tomato.art.module.classa.lesson.SubjectAudioLayout;
import com.alteto.tomato.art.module.classa.lesson.SubjectPhotosLayout;
import com.alteto.tomato.art.module.classa.lesson.SubjectVideoLayout;

public final class SubjectWorksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView mAudioRecordDurationTv;

  @NonNull
  public final TextView mAudioRecordTipTv;

  @NonNull
  public final LinearLayout mContainLayout;

  @NonNull
  public final TextView mPublishTv;

  @NonNull
  public final RelativeLayout mRecordAudioRl;

  @NonNull
  public final ImageView mRecordBg;

  @NonNull
  public final SubjectAudioLayout mUploadAudioLayout;

  @NonNull
  public final SubjectPhotosLayout mUploadPhotoLayout;

  @NonNull
  public final SubjectVideoLayout mUploadVideoLayout;

  /**
   * Stores each view exactly as passed without checking; bind performs the null checks before
   * calling this.
   */
  public SubjectWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mAudioRecordDurationTv, @NonNull TextView mAudioRecordTipTv,
      @NonNull LinearLayout mContainLayout, @NonNull TextView mPublishTv,
      @NonNull RelativeLayout mRecordAudioRl, @NonNull ImageView mRecordBg,
      @NonNull SubjectAudioLayout mUploadAudioLayout, @NonNull SubjectPhotosLayout mUploadPhotoLayout,
      @NonNull SubjectVideoLayout mUploadVideoLayout) {
    this.rootView = rootView;
    this.mAudioRecordDurationTv = mAudioRecordDurationTv;
    this.mAudioRecordTipTv = mAudioRecordTipTv;
    this.mContainLayout = mContainLayout;
    this.mPublishTv = mPublishTv;
    this.mRecordAudioRl = mRecordAudioRl;
    this.mRecordBg = mRecordBg;
    this.mUploadAudioLayout = mUploadAudioLayout;
    this.mUploadPhotoLayout = mUploadPhotoLayout;
    this.mUploadVideoLayout = mUploadVideoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root itself, not mRecordAudioRl, which is a separate field of the
    // same type.
    return rootView;
  }

  @NonNull
  public static SubjectWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind needs. addView
    // below attaches it when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.subject_works_activity_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectWorksBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    // Lookups follow declaration order. With the first six children present and mUploadAudioLayout
    // absent, the break leaves missingId as mUploadAudioLayout, and the photo and video layouts
    // are never searched.
    missingId: {
      missingId = "mAudioRecordDurationTv";
      TextView mAudioRecordDurationTv = rootView.findViewById(R.id.mAudioRecordDurationTv);
      if (mAudioRecordDurationTv == null) {
        break missingId;
      }

      missingId = "mAudioRecordTipTv";
      TextView mAudioRecordTipTv = rootView.findViewById(R.id.mAudioRecordTipTv);
      if (mAudioRecordTipTv == null) {
        break missingId;
      }

      missingId = "mContainLayout";
      LinearLayout mContainLayout = rootView.findViewById(R.id.mContainLayout);
      if (mContainLayout == null) {
        break missingId;
      }

      missingId = "mPublishTv";
      TextView mPublishTv = rootView.findViewById(R.id.mPublishTv);
      if (mPublishTv == null) {
        break missingId;
      }

      missingId = "mRecordAudioRl";
      RelativeLayout mRecordAudioRl = rootView.findViewById(R.id.mRecordAudioRl);
      if (mRecordAudioRl == null) {
        break missingId;
      }

      missingId = "mRecordBg";
      ImageView mRecordBg = rootView.findViewById(R.id.mRecordBg);
      if (mRecordBg == null) {
        break missingId;
      }

      missingId = "mUploadAudioLayout";
      SubjectAudioLayout mUploadAudioLayout = rootView.findViewById(R.id.mUploadAudioLayout);
      if (mUploadAudioLayout == null) {
        break missingId;
      }

      missingId = "mUploadPhotoLayout";
      SubjectPhotosLayout mUploadPhotoLayout = rootView.findViewById(R.id.mUploadPhotoLayout);
      if (mUploadPhotoLayout == null) {
        break missingId;
      }

      missingId = "mUploadVideoLayout";
      SubjectVideoLayout mUploadVideoLayout = rootView.findViewById(R.id.mUploadVideoLayout);
      if (mUploadVideoLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // after all nine lookups pass.
      return new SubjectWorksBinding((RelativeLayout) rootView, mAudioRecordDurationTv,
          mAudioRecordTipTv, mContainLayout, mPublishTv, mRecordAudioRl, mRecordBg,
          mUploadAudioLayout, mUploadPhotoLayout, mUploadVideoLayout);
    }
    // Only the first missing ID is reported, so supplying one absent view can reveal the next on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
