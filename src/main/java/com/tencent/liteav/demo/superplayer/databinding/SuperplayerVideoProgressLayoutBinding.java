/*
 * Binds a layout whose LinearLayout root holds an ImageView, a nested LinearLayout, a ProgressBar
 * and a TextView, and gives callers all four as final typed fields. Either inflate overload
 * inflates the layout resource and passes the root to bind. bind looks up the four children by ID
 * in a fixed order and either returns the binding or throws NullPointerException naming the first
 * one absent. The object only stores references; callers drive the views through the fields.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView superplayerIvProgressThumbnail;

  @NonNull
  public final LinearLayout superplayerLlProgressHead;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  @NonNull
  public final TextView superplayerTvProgressTime;

  public SuperplayerVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvProgressThumbnail,
      @NonNull LinearLayout superplayerLlProgressHead,
      @NonNull ProgressBar superplayerPbProgressBar, @NonNull TextView superplayerTvProgressTime) {
    this.rootView = rootView;
    this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvProgressTime = superplayerTvProgressTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens in the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run thumbnail, head, bar, then time. If only superplayer_tv_progress_time is missing,
    // the first three lookups succeed and the block breaks with missingId set to
    // superplayerTvProgressTime.
    missingId: {
      id = R.id.superplayer_iv_progress_thumbnail;
      ImageView superplayerIvProgressThumbnail = rootView.findViewById(id);
      if (superplayerIvProgressThumbnail == null) {
        missingId = "superplayerIvProgressThumbnail";
        break missingId;
      }

      id = R.id.superplayer_ll_progress_head;
      LinearLayout superplayerLlProgressHead = rootView.findViewById(id);
      if (superplayerLlProgressHead == null) {
        missingId = "superplayerLlProgressHead";
        break missingId;
      }

      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = rootView.findViewById(id);
      if (superplayerPbProgressBar == null) {
        missingId = "superplayerPbProgressBar";
        break missingId;
      }

      id = R.id.superplayer_tv_progress_time;
      TextView superplayerTvProgressTime = rootView.findViewById(id);
      if (superplayerTvProgressTime == null) {
        missingId = "superplayerTvProgressTime";
        break missingId;
      }

      // The cast requires a LinearLayout root (or a subclass); another root type throws
      // ClassCastException rather than the missing-view error.
      return new SuperplayerVideoProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvProgressThumbnail, superplayerLlProgressHead, superplayerPbProgressBar,
          superplayerTvProgressTime);
    }
    // Only reachable via a break, so missingId is always assigned when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
