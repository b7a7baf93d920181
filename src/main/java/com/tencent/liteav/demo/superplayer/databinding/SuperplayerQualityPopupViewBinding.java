/*
 * Binds the quality popup layout: a RelativeLayout root holding a ListView and a TextView, each
 * exposed as a final typed field. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves both children by ID and either builds the binding or throws
 * NullPointerException naming the first child it could not find.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerQualityPopupViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView superplayerLvQuality;

  @NonNull
  public final TextView superplayerTvTitle;

  public SuperplayerQualityPopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView superplayerLvQuality, @NonNull TextView superplayerTvTitle) {
    this.rootView = rootView;
    this.superplayerLvQuality = superplayerLvQuality;
    this.superplayerTvTitle = superplayerTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params for the root. The
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.superplayer_quality_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerQualityPopupViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the single throw below, carrying
    // the field name. The list is checked before the title, so if both are missing the message
    // names only superplayerLvQuality.
    missingId: {
      id = R.id.superplayer_lv_quality;
      ListView superplayerLvQuality = rootView.findViewById(id);
      if (superplayerLvQuality == null) {
        missingId = "superplayerLvQuality";
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView superplayerTvTitle = rootView.findViewById(id);
      if (superplayerTvTitle == null) {
        missingId = "superplayerTvTitle";
        break missingId;
      }

      return new SuperplayerQualityPopupViewBinding((RelativeLayout) rootView, superplayerLvQuality,
          superplayerTvTitle);
    }
    // Reached only through a break, so missingId is always set, e.g. "Missing required view with
    // ID: superplayerTvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
