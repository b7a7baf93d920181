/*
 * Binds the course switch layout: a ConstraintLayout root holding a LinearLayout named itemsLayout
 * and a name text. inflate builds the tree and passes it to bind, which resolves both children and
 * builds the binding. bind can also wrap a tree that already exists.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.module.zenbeza.R;

public final class AicVideoSwitchCourseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final TextView nameTv;

  public AicVideoSwitchCourseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemsLayout, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.itemsLayout = itemsLayout;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicVideoSwitchCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicVideoSwitchCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params. addView attaches the root
    // afterwards when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.aic_video_switch_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicVideoSwitchCourseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "itemsLayout";
      LinearLayout itemsLayout = rootView.findViewById(R.id.itemsLayout);
      if (itemsLayout == null) {
        break missingId;
      }

      missingId = "nameTv";
      // Reached only if itemsLayout was found; a missing nameTv makes the message end in "nameTv".
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AicVideoSwitchCourseLayoutBinding((ConstraintLayout) rootView, itemsLayout,
          nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
