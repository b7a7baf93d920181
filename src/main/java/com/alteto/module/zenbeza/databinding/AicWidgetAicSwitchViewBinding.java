/*
 * Binds the switch view widget layout: a FrameLayout root and nine named children. These are
 * FrameLayout and LinearLayout pairs for courses and sections, a LinearGradientView, a
 * HorizontalScrollView, two ImageViews and a top LinearLayout. The inflate overloads build the
 * tree from R.layout.aic_widget_aic_switch_view and give it to bind. bind looks up all nine
 * children in a fixed order and fails on the first absent one. The fields are public and final, so
 * the binding is a fixed map from names to views with no behavior of its own.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.module.zenbeza.R;
import com.alteto.module.zenbeza.widgets.LinearGradientView;

public final class AicWidgetAicSwitchViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearGradientView coursesBackground;

  @NonNull
  public final LinearLayout coursesLayout;

  @NonNull
  public final FrameLayout coursesRoot;

  @NonNull
  public final LinearLayout sectionsLayout;

  @NonNull
  public final FrameLayout sectionsRoot;

  @NonNull
  public final HorizontalScrollView sectionsScroll;

  @NonNull
  public final ImageView selCourseIv;

  @NonNull
  public final ImageView selSectionIv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Stores the views without checking them; only bind guarantees they are non-null and come from
   * the same tree.
   */
  public AicWidgetAicSwitchViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearGradientView coursesBackground, @NonNull LinearLayout coursesLayout,
      @NonNull FrameLayout coursesRoot, @NonNull LinearLayout sectionsLayout,
      @NonNull FrameLayout sectionsRoot, @NonNull HorizontalScrollView sectionsScroll,
      @NonNull ImageView selCourseIv, @NonNull ImageView selSectionIv,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.coursesBackground = coursesBackground;
    this.coursesLayout = coursesLayout;
    this.coursesRoot = coursesRoot;
    this.sectionsLayout = sectionsLayout;
    this.sectionsRoot = sectionsRoot;
    this.sectionsScroll = sectionsScroll;
    this.selCourseIv = selCourseIv;
    this.selSectionIv = selSectionIv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicWidgetAicSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicWidgetAicSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent with attachToRoot false only sets layout params. addView attaches the root on
    // request, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.aic_widget_aic_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicWidgetAicSwitchViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // missingId is set before each lookup, so the message names the first absent view in order
    // from coursesBackground to topLayout. For example, with selCourseIv and topLayout both
    // absent, it names selCourseIv.
    missingId: {
      missingId = "coursesBackground";
      // A view under this ID of a type other than LinearGradientView makes the assignment throw
      // ClassCastException.
      LinearGradientView coursesBackground = rootView.findViewById(R.id.coursesBackground);
      if (coursesBackground == null) {
        break missingId;
      }

      missingId = "coursesLayout";
      LinearLayout coursesLayout = rootView.findViewById(R.id.coursesLayout);
      if (coursesLayout == null) {
        break missingId;
      }

      missingId = "coursesRoot";
      FrameLayout coursesRoot = rootView.findViewById(R.id.coursesRoot);
      if (coursesRoot == null) {
        break missingId;
      }

      missingId = "sectionsLayout";
      LinearLayout sectionsLayout = rootView.findViewById(R.id.sectionsLayout);
      if (sectionsLayout == null) {
        break missingId;
      }

      missingId = "sectionsRoot";
      FrameLayout sectionsRoot = rootView.findViewById(R.id.sectionsRoot);
      if (sectionsRoot == null) {
        break missingId;
      }

      missingId = "sectionsScroll";
      HorizontalScrollView sectionsScroll = rootView.findViewById(R.id.sectionsScroll);
      if (sectionsScroll == null) {
        break missingId;
      }

      missingId = "selCourseIv";
      ImageView selCourseIv = rootView.findViewById(R.id.selCourseIv);
      if (selCourseIv == null) {
        break missingId;
      }

      missingId = "selSectionIv";
      ImageView selSectionIv = rootView.findViewById(R.id.selSectionIv);
      if (selSectionIv == null) {
        break missingId;
      }

      missingId = "topLayout";
      LinearLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new AicWidgetAicSwitchViewBinding((FrameLayout) rootView, coursesBackground,
          coursesLayout, coursesRoot, sectionsLayout, sectionsRoot, sectionsScroll, selCourseIv,
          selSectionIv, topLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
