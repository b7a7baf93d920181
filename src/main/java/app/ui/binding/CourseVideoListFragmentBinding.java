/*
 * Binds the course video list fragment layout, whose root is a RelativeLayout, to one typed
 * reference to its list view. The inflate overloads create the view tree and pass it to bind,
 * which also works on a tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.recview.CommonRecView;

/**
 * UI: 课程-课程视频列表
 **/
public final class CourseVideoListFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonRecView recView;

  public CourseVideoListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonRecView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_video_list_fragment, parent, false);
    // Attaching needs a non-null parent; the inflater itself was told not to attach, so the root
    // is added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoListFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required child; its name goes into the exception when it is missing.
    String missingId;
    missingId: {
      missingId = "mRecView";
      CommonRecView recView = (CommonRecView) rootView.findViewById(R.id.mRecView);
      if (recView == null) {
        break missingId;
      }

      // Reached only when mRecView was found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CourseVideoListFragmentBinding((RelativeLayout) rootView, recView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
