/*
 * Binds one quality-list row layout, a RelativeLayout root that holds one TextView, and exposes
 * that TextView as a final field. Both inflate overloads end in bind, which looks the TextView up
 * once. If the layout lacks it, bind throws with the field's name.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerQualityItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView superplayerTvQuality;

  public SuperplayerQualityItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView superplayerTvQuality) {
    this.rootView = rootView;
    this.superplayerTvQuality = superplayerTvQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerQualityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerQualityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to the inflater so the root gets layout params built for that
    // parent. Attaching is left to the addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.superplayer_quality_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerQualityItemViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = rootView.findViewById(id);
      if (superplayerTvQuality == null) {
        missingId = "superplayerTvQuality";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SuperplayerQualityItemViewBinding((RelativeLayout) rootView, superplayerTvQuality);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
