/*
 * Gives typed access to a task action item: four TextViews for coin count, task name, status and
 * sub-name under a RelativeLayout root. Both inflate overloads end in bind, which looks the four
 * views up by ID in a fixed order. It builds the binding only if all four are present, and
 * otherwise throws a NullPointerException naming the first one missing.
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

public final class IncludeTaskCommonActionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView mCoinNumTv;

  @NonNull
  public final TextView mTaskNameTv;

  @NonNull
  public final TextView mTaskStatusTv;

  @NonNull
  public final TextView mTaskSubNameTv;

  /**
   * All four children are TextViews, so the arguments are told apart only by position. The
   * constructor copies them with no checks, and bind is what guarantees they are non-null.
   */
  public IncludeTaskCommonActionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCoinNumTv, @NonNull TextView mTaskNameTv, @NonNull TextView mTaskStatusTv,
      @NonNull TextView mTaskSubNameTv) {
    this.rootView = rootView;
    this.mCoinNumTv = mCoinNumTv;
    this.mTaskNameTv = mTaskNameTv;
    this.mTaskStatusTv = mTaskStatusTv;
    this.mTaskSubNameTv = mTaskSubNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskCommonActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCommonActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_task_common_action_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCommonActionItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // missingId is overwritten before each lookup, so after a break it names the view that just
    // failed, for example mTaskStatusTv when only that view is absent.
    missingId: {
      missingId = "mCoinNumTv";
      TextView mCoinNumTv = rootView.findViewById(R.id.mCoinNumTv);
      if (mCoinNumTv == null) {
        break missingId;
      }

      missingId = "mTaskNameTv";
      TextView mTaskNameTv = rootView.findViewById(R.id.mTaskNameTv);
      if (mTaskNameTv == null) {
        break missingId;
      }

      missingId = "mTaskStatusTv";
      TextView mTaskStatusTv = rootView.findViewById(R.id.mTaskStatusTv);
      if (mTaskStatusTv == null) {
        break missingId;
      }

      missingId = "mTaskSubNameTv";
      TextView mTaskSubNameTv = rootView.findViewById(R.id.mTaskSubNameTv);
      if (mTaskSubNameTv == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; a swapped pair of TextViews would
      // compile and bind the wrong text fields. The cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new IncludeTaskCommonActionItemBinding((RelativeLayout) rootView, mCoinNumTv,
          mTaskNameTv, mTaskStatusTv, mTaskSubNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
