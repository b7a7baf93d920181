/*
 * Typed holder for dialog_change_student_layer, inflated here or bound to an existing root. bind
 * resolves two children, mContainLayout and mRootView, and throws NullPointerException naming the
 * first one it cannot find. The root must be a RelativeLayout.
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

public final class DialogChangeStudentBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout containLayout;

  /**
   * The view with id mRootView, held separately from root. The two are the same object only if the
   * layout root itself carries that id, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootView;

  public DialogChangeStudentBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout containLayout, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.containLayout = containLayout;
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChangeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_change_student_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeStudentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mContainLayout;
      missingId = "mContainLayout";
      LinearLayout containLayout = (LinearLayout) rootView.findViewById(id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      // Named mRootView so it does not clash with the rootView parameter, which holds the layout
      // root.
      RelativeLayout mRootView = (RelativeLayout) rootView.findViewById(id);
      if (mRootView == null) {
        break missingId;
      }

      return new DialogChangeStudentBinding((RelativeLayout) rootView, containLayout, mRootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
