/*
 * Gives typed access to the star-student include layout: a RecyclerView, a LinearLayout with ID
 * mRootView and a title TextView, all under a LinearLayout root. Both inflate overloads end in
 * bind, which runs the three lookups in order. It builds the binding only when all three succeed,
 * and otherwise throws a NullPointerException carrying the first missing name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludeHorMainStarStudentBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. Because findViewById also checks the view it is
   * called on, this field and mRootView hold the same object if the root itself has the mRootView
   * ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecView;

  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final TextView mStarTitleTv;

  public IncludeHorMainStarStudentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecView, @NonNull LinearLayout mRootView,
      @NonNull TextView mStarTitleTv) {
    this.rootView = rootView;
    this.mRecView = mRecView;
    this.mRootView = mRootView;
    this.mStarTitleTv = mStarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHorMainStarStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHorMainStarStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, never by the inflater, which avoids adding the
    // root twice. A null parent combined with a true attachToParent fails at addView.
    View root = inflater.inflate(R.layout.include_hor_main_star_student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHorMainStarStudentBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // The fixed order decides which name is reported: with mRecView and mStarTitleTv both absent,
    // the message names mRecView.
    missingId: {
      missingId = "mRecView";
      RecyclerView mRecView = rootView.findViewById(R.id.mRecView);
      if (mRecView == null) {
        break missingId;
      }

      missingId = "mRootView";
      LinearLayout mRootView = rootView.findViewById(R.id.mRootView);
      if (mRootView == null) {
        break missingId;
      }

      missingId = "mStarTitleTv";
      TextView mStarTitleTv = rootView.findViewById(R.id.mStarTitleTv);
      if (mStarTitleTv == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new IncludeHorMainStarStudentBinding((LinearLayout) rootView, mRecView, mRootView,
          mStarTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
