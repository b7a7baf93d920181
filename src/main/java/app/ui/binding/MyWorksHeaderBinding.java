/*
 * Binds the include_my_works_header_view_layer layout, a RelativeLayout root with a
 * CardWorksStudentView and two TextViews, to typed fields. The inflate methods inflate the layout
 * and pass the root to bind. bind resolves mStudentView, mWorksCntTv and mWorksTypeTv in that
 * order and throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.card.CardWorksStudentView;

public final class MyWorksHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardWorksStudentView mStudentView;

  @NonNull
  public final TextView mWorksCntTv;

  @NonNull
  public final TextView mWorksTypeTv;

  /**
   * No validation happens here; bind guarantees the arguments are non-null before calling it.
   */
  public MyWorksHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardWorksStudentView mStudentView, @NonNull TextView mWorksCntTv,
      @NonNull TextView mWorksTypeTv) {
    this.rootView = rootView;
    this.mStudentView = mStudentView;
    this.mWorksCntTv = mWorksCntTv;
    this.mWorksTypeTv = mWorksTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind. Adding it to a container is the caller's job
    // unless inflate was told to attach.
    return rootView;
  }

  @NonNull
  public static MyWorksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the inflated root itself rather
    // than the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.include_my_works_header_view_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorksHeaderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    missingId: {
      missingId = "mStudentView";
      CardWorksStudentView mStudentView = rootView.findViewById(R.id.mStudentView);
      if (mStudentView == null) {
        break missingId;
      }

      missingId = "mWorksCntTv";
      TextView mWorksCntTv = rootView.findViewById(R.id.mWorksCntTv);
      if (mWorksCntTv == null) {
        break missingId;
      }

      missingId = "mWorksTypeTv";
      TextView mWorksTypeTv = rootView.findViewById(R.id.mWorksTypeTv);
      if (mWorksTypeTv == null) {
        break missingId;
      }

      return new MyWorksHeaderBinding((RelativeLayout) rootView, mStudentView, mWorksCntTv,
          mWorksTypeTv);
    }
    // For instance, a layout missing only mWorksTypeTv yields Missing required view with ID:
    // mWorksTypeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
