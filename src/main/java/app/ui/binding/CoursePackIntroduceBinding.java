/*
 * Binds the course_pack_introduce_fragment layout, whose NestedScrollView root contains a second
 * NestedScrollView found under mWebRootView. The inflate methods build the tree and pass it to
 * bind, which resolves that one child and stores both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class CoursePackIntroduceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView webRootView;

  public CoursePackIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView webRootView) {
    this.rootView = rootView;
    this.webRootView = webRootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_pack_introduce_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackIntroduceBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a failed lookup break straight to the throw below, skipping the
    // return.
    missingId: {
      missingId = "mWebRootView";
      NestedScrollView webRootView = rootView.findViewById(R.id.mWebRootView);
      if (webRootView == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so if the root itself carried
      // mWebRootView, both fields would hold the same object.
      return new CoursePackIntroduceBinding((NestedScrollView) rootView, webRootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
