/*
 * Binds ai_course_video_player_layout, a player screen with a RelativeLayout root, to twenty-nine
 * typed child fields. These include top and bottom bars, a progress bar and a seek bar, time and
 * title texts, start, retry and replay controls, a surface container, a thumbnail, a LelinkView
 * and two finish views from the ai widgets package. Both inflate overloads inflate the layout and
 * hand the tree to bind. bind resolves each id in field order and throws a NullPointerException
 * naming the first view it cannot find, so a returned binding has every field filled. Several id
 * constants are read from R classes of other packages rather than the app's own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.gym.player.LelinkView;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.ai.widgets.AiPartFinishView;
import com.alteto.tomato.art.module.ai.widgets.AiPartVideoFinishView;

public final class ZenbeZaVideoPlayerBinding implements ViewBinding {
  /**
   * The bound root, cast to RelativeLayout; getRoot returns this object, not any of the inner
   * layouts.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * A plain ProgressBar. It is separate from bottomSeekProgress below, and each is found by its
   * own id.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * SeekBar extends ProgressBar, but bind casts to SeekBar, so a plain ProgressBar at
   * bottom_seek_progress throws ClassCastException.
   */
  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  /**
   * Its id constant comes from the com.android.gym.player R class; the lookup still searches this
   * tree by that integer.
   */
  @NonNull
  public final LelinkView mLelinkView;

  @NonNull
  public final ImageView mToupingBackTinyIv;

  @NonNull
  public final ImageView mToupingFullScreenIv;

  @NonNull
  public final ImageView mTvToupingIv;

  /**
   * A project widget type. The layout must put an AiPartFinishView, or a subclass of it, at
   * partFinishView, or the cast in bind fails.
   */
  @NonNull
  public final AiPartFinishView partFinishView;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  /**
   * Its id constant is read from the Lottie library's R class, and its type is a plain ImageView.
   */
  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  /**
   * Its id constant is read from androidx.media's R class; the view found there must be a
   * TextView.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * This is a different type from partFinishView: an AiPartVideoFinishView looked up by the id
   * videoFinishView.
   */
  @NonNull
  public final AiPartVideoFinishView videoFinishView;

  /**
   * Only assigns the thirty arguments in order, with no checks; bind is what guarantees they were
   * all found.
   */
  public ZenbeZaVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull ImageView backTiny,
      @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout,
      @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView clarity,
      @NonNull TextView current,
      @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading,
      @NonNull LelinkView mLelinkView,
      @NonNull ImageView mToupingBackTinyIv,
      @NonNull ImageView mToupingFullScreenIv,
      @NonNull ImageView mTvToupingIv,
      @NonNull AiPartFinishView partFinishView,
      @NonNull ImageView playNext,
      @NonNull TextView replayText,
      @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout,
      @NonNull ImageView start,
      @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer,
      @NonNull ImageView thumb,
      @NonNull TextView title,
      @NonNull TextView total,
      @NonNull TextView videoCurrentTime,
      @NonNull AiPartVideoFinishView videoFinishView) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.mLelinkView = mLelinkView;
    this.mToupingBackTinyIv = mToupingBackTinyIv;
    this.mToupingFullScreenIv = mToupingFullScreenIv;
    this.mTvToupingIv = mTvToupingIv;
    this.partFinishView = partFinishView;
    this.playNext = playNext;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
    this.videoFinishView = videoFinishView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * to produce params.
   */
  @NonNull
  public static ZenbeZaVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenbeZaVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent, when given, only provides layout params, and the add
    // is done explicitly below.
    View root = inflater.inflate(R.layout.ai_course_video_player_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenbeZaVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // The checks run in field order. With loading and thumb both absent, the break happens at
      // loading, so "loading" is reported.
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The reported name is the camelCase field name, not the snake_case resource name, so a
      // missing back_tiny reads as "backTiny".
      id = R.id.back_tiny;
      missingId = "backTiny";
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      missingId = "batteryLevel";
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      missingId = "batteryTimeLayout";
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      missingId = "bottomProgress";
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      missingId = "bottomSeekProgress";
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      missingId = "clarity";
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      missingId = "current";
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      missingId = "fullscreen";
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The id is taken from the gym player R class, not the app's R, as is the case for
      // startLayout further down.
      id = com.android.gym.player.R.id.mLelinkView;
      missingId = "mLelinkView";
      LelinkView mLelinkView = rootView.findViewById(id);
      if (mLelinkView == null) {
        break missingId;
      }

      id = R.id.mToupingBackTinyIv;
      missingId = "mToupingBackTinyIv";
      ImageView mToupingBackTinyIv = rootView.findViewById(id);
      if (mToupingBackTinyIv == null) {
        break missingId;
      }

      id = R.id.mToupingFullScreenIv;
      missingId = "mToupingFullScreenIv";
      ImageView mToupingFullScreenIv = rootView.findViewById(id);
      if (mToupingFullScreenIv == null) {
        break missingId;
      }

      id = R.id.mTvToupingIv;
      missingId = "mTvToupingIv";
      ImageView mTvToupingIv = rootView.findViewById(id);
      if (mTvToupingIv == null) {
        break missingId;
      }

      id = R.id.partFinishView;
      missingId = "partFinishView";
      AiPartFinishView partFinishView = rootView.findViewById(id);
      if (partFinishView == null) {
        break missingId;
      }

      id = R.id.playNext;
      missingId = "playNext";
      ImageView playNext = rootView.findViewById(id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.replay_text;
      missingId = "replayText";
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      missingId = "retryBtn";
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      missingId = "retryLayout";
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      // The start and title ids come from library R classes, unlike their neighbours; the found
      // views must still be an ImageView and a TextView.
      id = com.airbnb.lottie.R.id.start;
      missingId = "start";
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = com.android.gym.player.R.id.start_layout;
      missingId = "startLayout";
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      missingId = "thumb";
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      missingId = "total";
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      missingId = "videoCurrentTime";
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.videoFinishView;
      missingId = "videoFinishView";
      AiPartVideoFinishView videoFinishView = rootView.findViewById(id);
      if (videoFinishView == null) {
        break missingId;
      }

      // The arguments follow the constructor's thirty-parameter order. The cast requires a
      // RelativeLayout root and throws ClassCastException otherwise, after all lookups have
      // passed.
      return new ZenbeZaVideoPlayerBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          layoutBottom, layoutTop, loading, mLelinkView, mToupingBackTinyIv, mToupingFullScreenIv,
          mTvToupingIv, partFinishView, playNext, replayText, retryBtn, retryLayout, start,
          startLayout, surfaceContainer, thumb, title, total, videoCurrentTime, videoFinishView);
    }
    // Only a break reaches here, giving messages such as "Missing required view with ID:
    // surfaceContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
