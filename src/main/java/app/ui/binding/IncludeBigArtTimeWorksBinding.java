/*
 * Typed holder for include_big_art_time_works_layout, made by inflating that layout or by binding
 * a root that is already inflated. Both inflate overloads pass through bind, which resolves
 * nineteen child views in a fixed order and gives them, with the root, to the constructor. Each
 * field is named for its id without the leading m and is typed as the widget class bind casts to.
 * bind throws NullPointerException naming the first id it cannot find, so a bound instance has no
 * null views. The root must be a RelativeLayout.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class IncludeBigArtTimeWorksBinding implements ViewBinding {

  /**
   * The layout root, the same view getRoot returns. All nineteen child fields are found at or
   * beneath it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RTextView appraiseTv;

  @NonNull
  public final ImageView artDigitalFlag;

  @NonNull
  public final RLinearLayout digitalCreateLayout;

  @NonNull
  public final TextView digitalCreatingTv;

  @NonNull
  public final RelativeLayout digitalIdLayout;

  @NonNull
  public final TextView digitalIdTv;

  @NonNull
  public final RelativeLayout digitalInfoLayout;

  @NonNull
  public final TextView likeCntTv;

  @NonNull
  public final RTextView teacherFlagTv;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final RTextView timePointTv;

  @NonNull
  public final LinearLayout worksInfoLayout;

  @NonNull
  public final ImageView worksLikeIv;

  @NonNull
  public final LinearLayout worksLikeLayout;

  @NonNull
  public final TextView worksMaterialTv;

  /**
   * This field is a plain ImageView, while the field of the same name in ArtThemeBigWorksBinding
   * is a RoundedImageView. Code shared between the two classes cannot rely on the subclass.
   */
  @NonNull
  public final ImageView worksPicIv;

  @NonNull
  public final RTextView worksTimeTv;

  @NonNull
  public final TextView worksTitleTv;

  /**
   * Stores each view as given, with no checks; only views found by bind are known to be non-null.
   */
  public IncludeBigArtTimeWorksBinding(@NonNull RelativeLayout root,
      @NonNull RTextView appraiseTv, @NonNull ImageView artDigitalFlag,
      @NonNull RLinearLayout digitalCreateLayout, @NonNull TextView digitalCreatingTv,
      @NonNull RelativeLayout digitalIdLayout, @NonNull TextView digitalIdTv,
      @NonNull RelativeLayout digitalInfoLayout, @NonNull TextView likeCntTv,
      @NonNull RTextView teacherFlagTv, @NonNull LinearLayout teacherLayout,
      @NonNull TextView teacherNameTv, @NonNull RTextView timePointTv,
      @NonNull LinearLayout worksInfoLayout, @NonNull ImageView worksLikeIv,
      @NonNull LinearLayout worksLikeLayout, @NonNull TextView worksMaterialTv,
      @NonNull ImageView worksPicIv, @NonNull RTextView worksTimeTv,
      @NonNull TextView worksTitleTv) {
    this.root = root;
    this.appraiseTv = appraiseTv;
    this.artDigitalFlag = artDigitalFlag;
    this.digitalCreateLayout = digitalCreateLayout;
    this.digitalCreatingTv = digitalCreatingTv;
    this.digitalIdLayout = digitalIdLayout;
    this.digitalIdTv = digitalIdTv;
    this.digitalInfoLayout = digitalInfoLayout;
    this.likeCntTv = likeCntTv;
    this.teacherFlagTv = teacherFlagTv;
    this.teacherLayout = teacherLayout;
    this.teacherNameTv = teacherNameTv;
    this.timePointTv = timePointTv;
    this.worksInfoLayout = worksInfoLayout;
    this.worksLikeIv = worksLikeIv;
    this.worksLikeLayout = worksLikeLayout;
    this.worksMaterialTv = worksMaterialTv;
    this.worksPicIv = worksPicIv;
    this.worksTimeTv = worksTimeTv;
    this.worksTitleTv = worksTitleTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBigArtTimeWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBigArtTimeWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of parent, which bind
    // requires. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.include_big_art_time_works_layout, parent, false);
    if (attachToParent) {
      // The root is added only at this point, and this path needs a non-null parent.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and attaching does not change which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static IncludeBigArtTimeWorksBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups follow the constructor's argument order. The first id not found ends the block, so
      // the views after it are never searched.
      id = R.id.mAppraiseTv;
      missingId = "mAppraiseTv";
      // findViewById also matches rootView itself. A match of the wrong class throws
      // ClassCastException instead of the NullPointerException below.
      RTextView appraiseTv = (RTextView) rootView.findViewById(id);
      if (appraiseTv == null) {
        break missingId;
      }

      id = R.id.mArtDigitalFlag;
      missingId = "mArtDigitalFlag";
      ImageView artDigitalFlag = (ImageView) rootView.findViewById(id);
      if (artDigitalFlag == null) {
        break missingId;
      }

      id = R.id.mDigitalCreateLayout;
      missingId = "mDigitalCreateLayout";
      RLinearLayout digitalCreateLayout = (RLinearLayout) rootView.findViewById(id);
      if (digitalCreateLayout == null) {
        break missingId;
      }

      id = R.id.mDigitalCreatingTv;
      missingId = "mDigitalCreatingTv";
      TextView digitalCreatingTv = (TextView) rootView.findViewById(id);
      if (digitalCreatingTv == null) {
        break missingId;
      }

      id = R.id.mDigitalIdLayout;
      missingId = "mDigitalIdLayout";
      RelativeLayout digitalIdLayout = (RelativeLayout) rootView.findViewById(id);
      if (digitalIdLayout == null) {
        break missingId;
      }

      id = R.id.mDigitalIdTv;
      missingId = "mDigitalIdTv";
      TextView digitalIdTv = (TextView) rootView.findViewById(id);
      if (digitalIdTv == null) {
        break missingId;
      }

      id = R.id.mDigitalInfoLayout;
      missingId = "mDigitalInfoLayout";
      RelativeLayout digitalInfoLayout = (RelativeLayout) rootView.findViewById(id);
      if (digitalInfoLayout == null) {
        break missingId;
      }

      id = R.id.mLikeCntTv;
      missingId = "mLikeCntTv";
      TextView likeCntTv = (TextView) rootView.findViewById(id);
      if (likeCntTv == null) {
        break missingId;
      }

      // findViewById also returns views that are GONE, so hiding the teacher views does not affect
      // binding; they only have to exist in the layout.
      id = R.id.mTeacherFlagTv;
      missingId = "mTeacherFlagTv";
      RTextView teacherFlagTv = (RTextView) rootView.findViewById(id);
      if (teacherFlagTv == null) {
        break missingId;
      }

      id = R.id.mTeacherLayout;
      missingId = "mTeacherLayout";
      LinearLayout teacherLayout = (LinearLayout) rootView.findViewById(id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.mTeacherNameTv;
      missingId = "mTeacherNameTv";
      TextView teacherNameTv = (TextView) rootView.findViewById(id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.mTimePointTv;
      missingId = "mTimePointTv";
      RTextView timePointTv = (RTextView) rootView.findViewById(id);
      if (timePointTv == null) {
        break missingId;
      }

      id = R.id.mWorksInfoLayout;
      missingId = "mWorksInfoLayout";
      LinearLayout worksInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (worksInfoLayout == null) {
        break missingId;
      }

      id = R.id.mWorksLikeIv;
      missingId = "mWorksLikeIv";
      ImageView worksLikeIv = (ImageView) rootView.findViewById(id);
      if (worksLikeIv == null) {
        break missingId;
      }

      id = R.id.mWorksLikeLayout;
      missingId = "mWorksLikeLayout";
      LinearLayout worksLikeLayout = (LinearLayout) rootView.findViewById(id);
      if (worksLikeLayout == null) {
        break missingId;
      }

      id = R.id.mWorksMaterialTv;
      missingId = "mWorksMaterialTv";
      TextView worksMaterialTv = (TextView) rootView.findViewById(id);
      if (worksMaterialTv == null) {
        break missingId;
      }

      id = R.id.mWorksPicIv;
      missingId = "mWorksPicIv";
      ImageView worksPicIv = (ImageView) rootView.findViewById(id);
      if (worksPicIv == null) {
        break missingId;
      }

      id = R.id.mWorksTimeTv;
      missingId = "mWorksTimeTv";
      RTextView worksTimeTv = (RTextView) rootView.findViewById(id);
      if (worksTimeTv == null) {
        break missingId;
      }

      id = R.id.mWorksTitleTv;
      missingId = "mWorksTitleTv";
      TextView worksTitleTv = (TextView) rootView.findViewById(id);
      if (worksTitleTv == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups succeeded. Casting rootView throws ClassCastException
      // when the layout root is not a RelativeLayout.
      return new IncludeBigArtTimeWorksBinding((RelativeLayout) rootView, appraiseTv,
          artDigitalFlag, digitalCreateLayout, digitalCreatingTv, digitalIdLayout, digitalIdTv,
          digitalInfoLayout, likeCntTv, teacherFlagTv, teacherLayout, teacherNameTv, timePointTv,
          worksInfoLayout, worksLikeIv, worksLikeLayout, worksMaterialTv, worksPicIv, worksTimeTv,
          worksTitleTv);
    }
    // Example: if mDigitalIdTv is the first id not found, the message is "Missing required view
    // with ID: mDigitalIdTv" and the thirteen lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
