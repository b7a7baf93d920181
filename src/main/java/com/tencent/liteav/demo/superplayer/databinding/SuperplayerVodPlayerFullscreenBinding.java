/*
 * Holds direct references to every control of the full-screen player layout. That layout is a
 * RelativeLayout root with 23 required children: eight ImageViews, six TextViews, three layout
 * groups, a ProgressBar, a PointSeekBar and four views of classes from the player's ui.view
 * package. Callers use either inflate overload, which inflates the layout and hands the root to
 * bind. bind resolves each child by ID once, in a fixed order, and either builds the binding or
 * throws naming the first child it could not find. The object has no behaviour of its own; player
 * code reads and drives the UI through these final fields.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VodMoreView;
import com.tencent.liteav.demo.superplayer.ui.view.VodQualityView;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once in the constructor, so a binding always points at the views
 * of the one root it was built from. Inflating again yields a new, independent binding and view
 * tree.
 */
public final class SuperplayerVodPlayerFullscreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared with the VolumeBrightnessProgressLayout class rather than a framework type, so the
   * view at this ID must be an instance of it. Otherwise the assignment in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvDanmuku;

  @NonNull
  public final ImageView superplayerIvLock;

  @NonNull
  public final ImageView superplayerIvMore;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvReplay;

  @NonNull
  public final ImageView superplayerIvSnapshot;

  @NonNull
  public final ImageView superplayerLargeIvWaterMark;

  @NonNull
  public final TextView superplayerLargeTvVttText;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlReplay;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  /**
   * Looked up as PointSeekBar; a plain SeekBar under this ID would make bind throw
   * ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final PointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvQuality;

  @NonNull
  public final TextView superplayerTvTitle;

  /**
   * Like the other custom-class fields, bound by exact ID only. The binding exposes this view
   * without configuring it, so its state comes from the layout and from later callers.
   */
  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VodMoreView superplayerVodMore;

  @NonNull
  public final VodQualityView superplayerVodQuality;

  public SuperplayerVodPlayerFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvDanmuku,
      @NonNull ImageView superplayerIvLock, @NonNull ImageView superplayerIvMore,
      @NonNull ImageView superplayerIvPause, @NonNull ImageView superplayerIvReplay,
      @NonNull ImageView superplayerIvSnapshot, @NonNull ImageView superplayerLargeIvWaterMark,
      @NonNull TextView superplayerLargeTvVttText, @NonNull LinearLayout superplayerLlBottom,
      @NonNull LinearLayout superplayerLlReplay, @NonNull ProgressBar superplayerPbLive,
      @NonNull RelativeLayout superplayerRlTop, @NonNull PointSeekBar superplayerSeekbarProgress,
      @NonNull TextView superplayerTvBackToLive, @NonNull TextView superplayerTvCurrent,
      @NonNull TextView superplayerTvDuration, @NonNull TextView superplayerTvQuality,
      @NonNull TextView superplayerTvTitle,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout, @NonNull VodMoreView superplayerVodMore,
      @NonNull VodQualityView superplayerVodQuality) {
    this.rootView = rootView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvDanmuku = superplayerIvDanmuku;
    this.superplayerIvLock = superplayerIvLock;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvReplay = superplayerIvReplay;
    this.superplayerIvSnapshot = superplayerIvSnapshot;
    this.superplayerLargeIvWaterMark = superplayerLargeIvWaterMark;
    this.superplayerLargeTvVttText = superplayerLargeTvVttText;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvQuality = superplayerTvQuality;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVodMore = superplayerVodMore;
    this.superplayerVodQuality = superplayerVodQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind. This is the view to hand to
    // setContentView, or to add to a container when it was inflated without attaching.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   * The caller must add getRoot() to a container or set it as content itself.
   */
  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params for the root. The explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_vod_player_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in alphabetical order of the IDs. The first one that returns null breaks out of
    // the block with its field name, so later views are not searched. For example, if both
    // superplayer_iv_lock and superplayer_tv_title are absent, the message names only
    // superplayerIvLock.
    missingId: {
      id = R.id.superplayer_gesture_progress;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // in the layout. If an ID appears more than once in the tree, only the first match found is
      // bound.
      VolumeBrightnessProgressLayout superplayerGestureProgress = rootView.findViewById(id);
      if (superplayerGestureProgress == null) {
        missingId = "superplayerGestureProgress";
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = rootView.findViewById(id);
      if (superplayerIvBack == null) {
        missingId = "superplayerIvBack";
        break missingId;
      }

      id = R.id.superplayer_iv_danmuku;
      ImageView superplayerIvDanmuku = rootView.findViewById(id);
      if (superplayerIvDanmuku == null) {
        missingId = "superplayerIvDanmuku";
        break missingId;
      }

      id = R.id.superplayer_iv_lock;
      ImageView superplayerIvLock = rootView.findViewById(id);
      if (superplayerIvLock == null) {
        missingId = "superplayerIvLock";
        break missingId;
      }

      id = R.id.superplayer_iv_more;
      ImageView superplayerIvMore = rootView.findViewById(id);
      if (superplayerIvMore == null) {
        missingId = "superplayerIvMore";
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView superplayerIvPause = rootView.findViewById(id);
      if (superplayerIvPause == null) {
        missingId = "superplayerIvPause";
        break missingId;
      }

      id = R.id.superplayer_iv_replay;
      ImageView superplayerIvReplay = rootView.findViewById(id);
      if (superplayerIvReplay == null) {
        missingId = "superplayerIvReplay";
        break missingId;
      }

      id = R.id.superplayer_iv_snapshot;
      ImageView superplayerIvSnapshot = rootView.findViewById(id);
      if (superplayerIvSnapshot == null) {
        missingId = "superplayerIvSnapshot";
        break missingId;
      }

      id = R.id.superplayer_large_iv_water_mark;
      ImageView superplayerLargeIvWaterMark = rootView.findViewById(id);
      if (superplayerLargeIvWaterMark == null) {
        missingId = "superplayerLargeIvWaterMark";
        break missingId;
      }

      id = R.id.superplayer_large_tv_vtt_text;
      TextView superplayerLargeTvVttText = rootView.findViewById(id);
      if (superplayerLargeTvVttText == null) {
        missingId = "superplayerLargeTvVttText";
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      LinearLayout superplayerLlBottom = rootView.findViewById(id);
      if (superplayerLlBottom == null) {
        missingId = "superplayerLlBottom";
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      LinearLayout superplayerLlReplay = rootView.findViewById(id);
      if (superplayerLlReplay == null) {
        missingId = "superplayerLlReplay";
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = rootView.findViewById(id);
      if (superplayerPbLive == null) {
        missingId = "superplayerPbLive";
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      RelativeLayout superplayerRlTop = rootView.findViewById(id);
      if (superplayerRlTop == null) {
        missingId = "superplayerRlTop";
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointSeekBar superplayerSeekbarProgress = rootView.findViewById(id);
      if (superplayerSeekbarProgress == null) {
        missingId = "superplayerSeekbarProgress";
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView superplayerTvBackToLive = rootView.findViewById(id);
      if (superplayerTvBackToLive == null) {
        missingId = "superplayerTvBackToLive";
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      TextView superplayerTvCurrent = rootView.findViewById(id);
      if (superplayerTvCurrent == null) {
        missingId = "superplayerTvCurrent";
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = rootView.findViewById(id);
      if (superplayerTvDuration == null) {
        missingId = "superplayerTvDuration";
        break missingId;
      }

      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = rootView.findViewById(id);
      if (superplayerTvQuality == null) {
        missingId = "superplayerTvQuality";
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView superplayerTvTitle = rootView.findViewById(id);
      if (superplayerTvTitle == null) {
        missingId = "superplayerTvTitle";
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = rootView.findViewById(id);
      if (superplayerVideoProgressLayout == null) {
        missingId = "superplayerVideoProgressLayout";
        break missingId;
      }

      id = R.id.superplayer_vod_more;
      VodMoreView superplayerVodMore = rootView.findViewById(id);
      if (superplayerVodMore == null) {
        missingId = "superplayerVodMore";
        break missingId;
      }

      // Last required lookup; reaching the return below means all 23 child views were found.
      id = R.id.superplayer_vod_quality;
      VodQualityView superplayerVodQuality = rootView.findViewById(id);
      if (superplayerVodQuality == null) {
        missingId = "superplayerVodQuality";
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only a root that is a RelativeLayout
      // or a subclass; any other root throws ClassCastException.
      return new SuperplayerVodPlayerFullscreenBinding((RelativeLayout) rootView,
          superplayerGestureProgress, superplayerIvBack, superplayerIvDanmuku, superplayerIvLock,
          superplayerIvMore, superplayerIvPause, superplayerIvReplay, superplayerIvSnapshot,
          superplayerLargeIvWaterMark, superplayerLargeTvVttText, superplayerLlBottom,
          superplayerLlReplay, superplayerPbLive, superplayerRlTop, superplayerSeekbarProgress,
          superplayerTvBackToLive, superplayerTvCurrent, superplayerTvDuration,
          superplayerTvQuality, superplayerTvTitle, superplayerVideoProgressLayout,
          superplayerVodMore, superplayerVodQuality);
    }
    // Reached only through a break, so missingId is always set here. The message joins the fixed
    // prefix with the field name, e.g. "Missing required view with ID: superplayerVodMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
