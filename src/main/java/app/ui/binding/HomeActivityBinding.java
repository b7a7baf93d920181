/*
 * Wraps home_activity_layout, whose root is a LinearLayout, and holds eight child views: a
 * CommonRecView, a StatusView, and the student and school image, text and layout views. Each
 * inflate overload builds the tree and calls bind, and bind also works on a tree inflated
 * elsewhere as long as its root is a LinearLayout. bind resolves the eight ids in order and throws
 * a NullPointerException with the first missing view's name. As a result, every field of a
 * returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * The tree's root as passed to bind; getRoot returns it for attaching or for use as a screen's
   * content.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A project widget type; bind's assignment casts to it, so the layout must hold a CommonRecView,
   * or a subclass of it, at this id.
   */
  @NonNull
  public final CommonRecView mRecView;

  @NonNull
  public final ImageView mSchoolLocationIv;

  @NonNull
  public final TextView mSchoolNameTv;

  /**
   * Also a project widget type. It has the same requirement: a view of another class at
   * mStatusView makes bind throw ClassCastException.
   */
  @NonNull
  public final StatusView mStatusView;

  @NonNull
  public final TextView mStuNameTv;

  @NonNull
  public final CircleImageView mStudentPicIv;

  @NonNull
  public final ImageView mStudentSwitchIv;

  @NonNull
  public final LinearLayout mStudentSwitchLayout;

  /**
   * Stores the references without validating them; only bind checks that each lookup succeeded.
   */
  public HomeActivityBinding(@NonNull LinearLayout rootView, @NonNull CommonRecView mRecView,
      @NonNull ImageView mSchoolLocationIv, @NonNull TextView mSchoolNameTv,
      @NonNull StatusView mStatusView, @NonNull TextView mStuNameTv,
      @NonNull CircleImageView mStudentPicIv, @NonNull ImageView mStudentSwitchIv,
      @NonNull LinearLayout mStudentSwitchLayout) {
    this.rootView = rootView;
    this.mRecView = mRecView;
    this.mSchoolLocationIv = mSchoolLocationIv;
    this.mSchoolNameTv = mSchoolNameTv;
    this.mStatusView = mStatusView;
    this.mStuNameTv = mStuNameTv;
    this.mStudentPicIv = mStudentPicIv;
    this.mStudentSwitchIv = mStudentSwitchIv;
    this.mStudentSwitchLayout = mStudentSwitchLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The root's layout_ attributes get no container to
   * produce params, and nothing is attached.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the root's layout
    // params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.home_activity_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups follow this order. If both mStatusView and mStudentPicIv are absent, the break at
      // mStatusView comes first and its name is the one reported.
      id = R.id.mRecView;
      missingId = "mRecView";
      CommonRecView mRecView = rootView.findViewById(id);
      if (mRecView == null) {
        break missingId;
      }

      id = R.id.mSchoolLocationIv;
      missingId = "mSchoolLocationIv";
      ImageView mSchoolLocationIv = rootView.findViewById(id);
      if (mSchoolLocationIv == null) {
        break missingId;
      }

      id = R.id.mSchoolNameTv;
      missingId = "mSchoolNameTv";
      TextView mSchoolNameTv = rootView.findViewById(id);
      if (mSchoolNameTv == null) {
        break missingId;
      }

      id = R.id.mStatusView;
      missingId = "mStatusView";
      StatusView mStatusView = rootView.findViewById(id);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.mStuNameTv;
      missingId = "mStuNameTv";
      TextView mStuNameTv = rootView.findViewById(id);
      if (mStuNameTv == null) {
        break missingId;
      }

      id = R.id.mStudentPicIv;
      missingId = "mStudentPicIv";
      CircleImageView mStudentPicIv = rootView.findViewById(id);
      if (mStudentPicIv == null) {
        break missingId;
      }

      id = R.id.mStudentSwitchIv;
      missingId = "mStudentSwitchIv";
      ImageView mStudentSwitchIv = rootView.findViewById(id);
      if (mStudentSwitchIv == null) {
        break missingId;
      }

      id = R.id.mStudentSwitchLayout;
      missingId = "mStudentSwitchLayout";
      LinearLayout mStudentSwitchLayout = rootView.findViewById(id);
      if (mStudentSwitchLayout == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. The cast fails with
      // ClassCastException if the bound root is not a LinearLayout.
      return new HomeActivityBinding((LinearLayout) rootView, mRecView, mSchoolLocationIv,
          mSchoolNameTv, mStatusView, mStuNameTv, mStudentPicIv, mStudentSwitchIv,
          mStudentSwitchLayout);
    }
    // Only a break reaches here, so missingId holds the name from the failed step, for example
    // "Missing required view with ID: mStuNameTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
