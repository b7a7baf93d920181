/*
 * Binds a RelativeLayout-rooted layout to final fields for twelve children, among them a
 * VideoPlayer, a HorizontalRecView and a SubjectCoursePhotosLayout next to plain text, image and
 * LinearLayout views. inflate inflates the layout and passes its root to bind. bind finds each
 * child by id in a fixed order, and any missing child aborts with an exception naming its id. The
 * constructor only stores what it is given, so bind is the path that guarantees non-null fields.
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
import com.alteto.tomato.art.module.course.SubjectCoursePhotosLayout;
import com.alteto.tomato.art.module.play.player.VideoPlayer;
import com.alteto.tomato.art.widget.recview.HorizontalRecView;

/**
 * Every field is final and is assigned once, so the binding refers to one inflated tree for its
 * whole life.
 */
public final class PlayLiveVideoBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView liveContent;

  @NonNull
  public final ImageView liveIntroImage;

  @NonNull
  public final LinearLayout liveIntroLayout;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final LinearLayout liveWorksLayout;

  @NonNull
  public final TextView liveWorks;

  @NonNull
  public final TextView noVideo;

  @NonNull
  public final HorizontalRecView relativeVideo;

  /**
   * Found by id mRootView. Since findViewById matches the calling view too, this can be root
   * itself when the top element carries that id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubjectCoursePhotosLayout uploadCoursePhoto;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final LinearLayout workLayout;

  /**
   * Does no checking; a caller that builds an instance here instead of through bind must supply
   * the views itself.
   */
  public PlayLiveVideoBinding(@NonNull RelativeLayout root, @NonNull TextView liveContent,
      @NonNull ImageView liveIntroImage, @NonNull LinearLayout liveIntroLayout,
      @NonNull TextView liveName, @NonNull LinearLayout liveWorksLayout,
      @NonNull TextView liveWorks, @NonNull TextView noVideo,
      @NonNull HorizontalRecView relativeVideo, @NonNull RelativeLayout rootView,
      @NonNull SubjectCoursePhotosLayout uploadCoursePhoto, @NonNull VideoPlayer videoPlayer,
      @NonNull LinearLayout workLayout) {
    this.root = root;
    this.liveContent = liveContent;
    this.liveIntroImage = liveIntroImage;
    this.liveIntroLayout = liveIntroLayout;
    this.liveName = liveName;
    this.liveWorksLayout = liveWorksLayout;
    this.liveWorks = liveWorks;
    this.noVideo = noVideo;
    this.relativeVideo = relativeVideo;
    this.rootView = rootView;
    this.uploadCoursePhoto = uploadCoursePhoto;
    this.videoPlayer = videoPlayer;
    this.workLayout = workLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets default layout params and is not attached to anything.
   */
  @NonNull
  public static PlayLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static PlayLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the layout root, which bind needs; attaching is
    // done by addView just below.
    View root = inflater.inflate(R.layout.play_live_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLiveVideoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, with id and missingId
    // still holding that lookup's values.
    missingId: {
      id = R.id.mLiveContentTv;
      missingId = "mLiveContentTv";
      TextView liveContent = rootView.findViewById(id);
      if (liveContent == null) {
        break missingId;
      }

      id = R.id.mLiveIntroIv;
      missingId = "mLiveIntroIv";
      ImageView liveIntroImage = rootView.findViewById(id);
      if (liveIntroImage == null) {
        break missingId;
      }

      id = R.id.mLiveIntroLayout;
      missingId = "mLiveIntroLayout";
      LinearLayout liveIntroLayout = rootView.findViewById(id);
      if (liveIntroLayout == null) {
        break missingId;
      }

      id = R.id.mLiveNameTv;
      missingId = "mLiveNameTv";
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.mLiveWorksLayout;
      missingId = "mLiveWorksLayout";
      LinearLayout liveWorksLayout = rootView.findViewById(id);
      if (liveWorksLayout == null) {
        break missingId;
      }

      id = R.id.mLiveWorksTv;
      missingId = "mLiveWorksTv";
      TextView liveWorks = rootView.findViewById(id);
      if (liveWorks == null) {
        break missingId;
      }

      id = R.id.mNoVideoTv;
      missingId = "mNoVideoTv";
      TextView noVideo = rootView.findViewById(id);
      if (noVideo == null) {
        break missingId;
      }

      id = R.id.mRelativeVideoLayout;
      missingId = "mRelativeVideoLayout";
      // findViewById is generic, so the declared type chooses the cast. A view with this id but of
      // another class throws ClassCastException at this assignment instead of returning null.
      HorizontalRecView relativeVideo = rootView.findViewById(id);
      if (relativeVideo == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.mUploadCoursePhotoLayout;
      missingId = "mUploadCoursePhotoLayout";
      SubjectCoursePhotosLayout uploadCoursePhoto = rootView.findViewById(id);
      if (uploadCoursePhoto == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      missingId = "mVideoPlayer";
      // VideoPlayer is one of the program's own view classes; bind requires it to be present like
      // every other child.
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.mWorkLayout;
      missingId = "mWorkLayout";
      LinearLayout workLayout = rootView.findViewById(id);
      if (workLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their views; the cast requires the bound view
      // to be a RelativeLayout.
      return new PlayLiveVideoBinding((RelativeLayout) rootView, liveContent, liveIntroImage,
          liveIntroLayout, liveName, liveWorksLayout, liveWorks, noVideo, relativeVideo, rootView_,
          uploadCoursePhoto, videoPlayer, workLayout);
    }
    // Only a break reaches this line, so the message names the first id, in lookup order, that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
