/*
 * Binds the include_course_video_days_view layout, a RelativeLayout root around one LinearLayout.
 * inflate builds the tree and calls bind, which resolves that single child by id and returns the
 * binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class CourseVideoDaysBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * containerLayout is expected to be a descendant of rootView, since bind finds it there.
   */
  public CourseVideoDaysBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. Attachment depends only on attachToParent, which
    // needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.include_course_video_days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoDaysBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mContainerLayout;
      missingId = "mContainerLayout";
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CourseVideoDaysBinding((RelativeLayout) rootView, containerLayout);
    }
    // With only one lookup, missingId here can only be mContainerLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
