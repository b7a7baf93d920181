/*
 * Holds typed references to the student block shown with works: picture, name, age, a share icon,
 * an attention text and the layouts grouping them. Each inflate overload creates the tree and
 * delegates to bind, which checks nine children in a fixed order. bind either throws a
 * NullPointerException naming the first missing id or returns an instance with every field set.
 * The root passed to bind must be a RelativeLayout because of the final cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**    
 * UI: 作品中的学生信息布局
 **/
public final class IncludeWorksStudentItemBinding implements ViewBinding {
  /**
   * The root given to bind. rootLayout is a separate lookup by mRootView and is the same object
   * when the root itself has that id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RTextView attentionTv;

  @NonNull
  public final RLinearLayout containerLayout;

  @NonNull
  public final LinearLayout prizeLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView stuAgeTv;

  /**
   * Found under the id mStuInfoRl, not a name built from the field.
   */
  @NonNull
  public final RelativeLayout stuInfoLayout;

  @NonNull
  public final TextView stuNameTv;

  /**
   * Uses a circular image class from an outside library; the cast in bind requires the view with
   * mStuPicIv to be of that class or a subclass.
   */
  @NonNull
  public final CircleImageView stuPicIv;

  public IncludeWorksStudentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView attentionTv, @NonNull RLinearLayout containerLayout,
      @NonNull LinearLayout prizeLayout, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView shareIv, @NonNull TextView stuAgeTv,
      @NonNull RelativeLayout stuInfoLayout, @NonNull TextView stuNameTv,
      @NonNull CircleImageView stuPicIv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.containerLayout = containerLayout;
    this.prizeLayout = prizeLayout;
    this.rootLayout = rootLayout;
    this.shareIv = shareIv;
    this.stuAgeTv = stuAgeTv;
    this.stuInfoLayout = stuInfoLayout;
    this.stuNameTv = stuNameTv;
    this.stuPicIv = stuPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWorksStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWorksStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive the container's layout params while attaching stays
    // under attachToParent; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_works_student_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWorksStudentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the name of the first missing one goes into the exception.
    String missingId;
    missingId: {
      // Lookups stop at the first null. With mShareIv and mStuNameTv both missing, the exception
      // names mShareIv and the views after it are never searched.
      missingId = "mAttentionTv";
      RTextView attentionTv = (RTextView) rootView.findViewById(R.id.mAttentionTv);
      if (attentionTv == null) {
        break missingId;
      }

      missingId = "mContainerLayout";
      RLinearLayout containerLayout = (RLinearLayout) rootView.findViewById(R.id.mContainerLayout);
      if (containerLayout == null) {
        break missingId;
      }

      missingId = "mPrizeLayout";
      LinearLayout prizeLayout = (LinearLayout) rootView.findViewById(R.id.mPrizeLayout);
      if (prizeLayout == null) {
        break missingId;
      }

      missingId = "mRootView";
      RelativeLayout rootLayout = (RelativeLayout) rootView.findViewById(R.id.mRootView);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "mShareIv";
      ImageView shareIv = (ImageView) rootView.findViewById(R.id.mShareIv);
      if (shareIv == null) {
        break missingId;
      }

      missingId = "mStuAgeTv";
      TextView stuAgeTv = (TextView) rootView.findViewById(R.id.mStuAgeTv);
      if (stuAgeTv == null) {
        break missingId;
      }

      missingId = "mStuInfoRl";
      RelativeLayout stuInfoLayout = (RelativeLayout) rootView.findViewById(R.id.mStuInfoRl);
      if (stuInfoLayout == null) {
        break missingId;
      }

      missingId = "mStuNameTv";
      TextView stuNameTv = (TextView) rootView.findViewById(R.id.mStuNameTv);
      if (stuNameTv == null) {
        break missingId;
      }

      missingId = "mStuPicIv";
      CircleImageView stuPicIv = (CircleImageView) rootView.findViewById(R.id.mStuPicIv);
      if (stuPicIv == null) {
        break missingId;
      }

      // The children's casts have already succeeded; this cast of the root is the last step that
      // can fail, with ClassCastException rather than the NullPointerException below.
      return new IncludeWorksStudentItemBinding((RelativeLayout) rootView, attentionTv,
          containerLayout, prizeLayout, rootLayout, shareIv, stuAgeTv, stuInfoLayout, stuNameTv,
          stuPicIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
