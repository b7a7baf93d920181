/*
 * Gives typed access to the online lesson video screen: course, lesson, expiry, progress, refusal
 * and works texts, two LinearLayout containers, an inner RelativeLayout and a VideoPlayer, all
 * under a RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the twelve children by ID in a fixed order and builds the binding only when every
 * lookup succeeds. On the first absent view it throws a NullPointerException naming that view, so
 * a partly bound object never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.play.player.VideoPlayer;

public final class PlayOnlineLessonVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView mCourseNameTv;

  @NonNull
  public final TextView mExpiredTimeTv;

  @NonNull
  public final TextView mLessonContentTv;

  @NonNull
  public final TextView mLessonNameTv;

  @NonNull
  public final TextView mLessonWorksTv;

  @NonNull
  public final LinearLayout mProcessLayout;

  @NonNull
  public final TextView mProgressTv;

  @NonNull
  public final TextView mRefusedReasonTv;

  /**
   * Filled from the view with ID mRootView, so a missing view is reported under that name rather
   * than mRootLayout.
   */
  @NonNull
  public final RelativeLayout mRootLayout;

  @NonNull
  public final LinearLayout mSubjectWorksLayout;

  @NonNull
  public final TextView mSubjectWorksTv;

  /**
   * Found by ID like the other fields; if no VideoPlayer with that ID exists in the tree, bind
   * fails before any field is set.
   */
  @NonNull
  public final VideoPlayer mVideoPlayer;

  /**
   * Nine of the twelve children are TextViews, so their arguments are told apart only by position.
   * The constructor copies everything as given.
   */
  public PlayOnlineLessonVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCourseNameTv, @NonNull TextView mExpiredTimeTv,
      @NonNull TextView mLessonContentTv, @NonNull TextView mLessonNameTv,
      @NonNull TextView mLessonWorksTv, @NonNull LinearLayout mProcessLayout,
      @NonNull TextView mProgressTv, @NonNull TextView mRefusedReasonTv,
      @NonNull RelativeLayout mRootLayout, @NonNull LinearLayout mSubjectWorksLayout,
      @NonNull TextView mSubjectWorksTv, @NonNull VideoPlayer mVideoPlayer) {
    this.rootView = rootView;
    this.mCourseNameTv = mCourseNameTv;
    this.mExpiredTimeTv = mExpiredTimeTv;
    this.mLessonContentTv = mLessonContentTv;
    this.mLessonNameTv = mLessonNameTv;
    this.mLessonWorksTv = mLessonWorksTv;
    this.mProcessLayout = mProcessLayout;
    this.mProgressTv = mProgressTv;
    this.mRefusedReasonTv = mRefusedReasonTv;
    this.mRootLayout = mRootLayout;
    this.mSubjectWorksLayout = mSubjectWorksLayout;
    this.mSubjectWorksTv = mSubjectWorksTv;
    this.mVideoPlayer = mVideoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayOnlineLessonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayOnlineLessonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens once, through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.play_online_lesson_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayOnlineLessonVideoBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // Lookups run in field order, and each failure breaks out with missingId set. For example, if
    // mProgressTv and mVideoPlayer are both absent, the search stops at mProgressTv and
    // mVideoPlayer is never queried.
    missingId: {
      missingId = "mCourseNameTv";
      TextView mCourseNameTv = rootView.findViewById(R.id.mCourseNameTv);
      if (mCourseNameTv == null) {
        break missingId;
      }

      missingId = "mExpiredTimeTv";
      TextView mExpiredTimeTv = rootView.findViewById(R.id.mExpiredTimeTv);
      if (mExpiredTimeTv == null) {
        break missingId;
      }

      missingId = "mLessonContentTv";
      TextView mLessonContentTv = rootView.findViewById(R.id.mLessonContentTv);
      if (mLessonContentTv == null) {
        break missingId;
      }

      missingId = "mLessonNameTv";
      TextView mLessonNameTv = rootView.findViewById(R.id.mLessonNameTv);
      if (mLessonNameTv == null) {
        break missingId;
      }

      missingId = "mLessonWorksTv";
      TextView mLessonWorksTv = rootView.findViewById(R.id.mLessonWorksTv);
      if (mLessonWorksTv == null) {
        break missingId;
      }

      missingId = "mProcessLayout";
      LinearLayout mProcessLayout = rootView.findViewById(R.id.mProcessLayout);
      if (mProcessLayout == null) {
        break missingId;
      }

      missingId = "mProgressTv";
      TextView mProgressTv = rootView.findViewById(R.id.mProgressTv);
      if (mProgressTv == null) {
        break missingId;
      }

      missingId = "mRefusedReasonTv";
      TextView mRefusedReasonTv = rootView.findViewById(R.id.mRefusedReasonTv);
      if (mRefusedReasonTv == null) {
        break missingId;
      }

      // The reported name is the resource ID's name, not the field's name mRootLayout.
      missingId = "mRootView";
      RelativeLayout mRootLayout = rootView.findViewById(R.id.mRootView);
      if (mRootLayout == null) {
        break missingId;
      }

      missingId = "mSubjectWorksLayout";
      LinearLayout mSubjectWorksLayout = rootView.findViewById(R.id.mSubjectWorksLayout);
      if (mSubjectWorksLayout == null) {
        break missingId;
      }

      missingId = "mSubjectWorksTv";
      TextView mSubjectWorksTv = rootView.findViewById(R.id.mSubjectWorksTv);
      if (mSubjectWorksTv == null) {
        break missingId;
      }

      missingId = "mVideoPlayer";
      VideoPlayer mVideoPlayer = rootView.findViewById(R.id.mVideoPlayer);
      if (mVideoPlayer == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and the argument order must match the constructor.
      return new PlayOnlineLessonVideoBinding((RelativeLayout) rootView, mCourseNameTv,
          mExpiredTimeTv, mLessonContentTv, mLessonNameTv, mLessonWorksTv, mProcessLayout,
          mProgressTv, mRefusedReasonTv, mRootLayout, mSubjectWorksLayout, mSubjectWorksTv,
          mVideoPlayer);
    }
    // For example, a tree lacking mExpiredTimeTv but containing everything before it produces
    // "Missing required view with ID: mExpiredTimeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
