/*
 * Typed holder for the views of art_theme_big_works_layout, created by inflating that layout or by
 * binding a root that is already inflated. Both inflate overloads route through bind, which
 * resolves thirteen child views by id. Each view is cast to its declared widget type and handed,
 * with the root, to the constructor. Field names drop the leading m of their ids. bind stops at
 * the first id it cannot find and throws NullPointerException naming that id, so a bound instance
 * holds no null views. The root must be a RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.HorizontalRecView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class ArtThemeBigWorksBinding implements ViewBinding {

  /**
   * The inflated layout root, the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView artDigitalFlag;

  @NonNull
  public final TextView likeCntTv;

  @NonNull
  public final HorizontalRecView recView;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final StatusView statusView;

  /**
   * Looked up under the id mThemeDetailLayou, not mThemeDetailLayout. Renaming that id in the
   * layout means changing bind to match.
   */
  @NonNull
  public final NestedScrollView themeDetailLayout;

  @NonNull
  public final TextView themeRemarkTv;

  @NonNull
  public final RLinearLayout worksDetailLayout;

  @NonNull
  public final ImageView worksLikeIv;

  @NonNull
  public final LinearLayout worksLikeLayout;

  @NonNull
  public final TextView worksMaterialTv;

  @NonNull
  public final RoundedImageView worksPicIv;

  @NonNull
  public final TextView worksTitleTv;

  /**
   * Stores the given views without any checks; only the bind path ensures that none of them is
   * null.
   */
  public ArtThemeBigWorksBinding(@NonNull RelativeLayout root, @NonNull ImageView artDigitalFlag,
      @NonNull TextView likeCntTv, @NonNull HorizontalRecView recView, @NonNull TextView schoolNameTv,
      @NonNull StatusView statusView, @NonNull NestedScrollView themeDetailLayout,
      @NonNull TextView themeRemarkTv, @NonNull RLinearLayout worksDetailLayout,
      @NonNull ImageView worksLikeIv, @NonNull LinearLayout worksLikeLayout,
      @NonNull TextView worksMaterialTv, @NonNull RoundedImageView worksPicIv, @NonNull TextView worksTitleTv) {
    this.root = root;
    this.artDigitalFlag = artDigitalFlag;
    this.likeCntTv = likeCntTv;
    this.recView = recView;
    this.schoolNameTv = schoolNameTv;
    this.statusView = statusView;
    this.themeDetailLayout = themeDetailLayout;
    this.themeRemarkTv = themeRemarkTv;
    this.worksDetailLayout = worksDetailLayout;
    this.worksLikeIv = worksLikeIv;
    this.worksLikeLayout = worksLikeLayout;
    this.worksMaterialTv = worksMaterialTv;
    this.worksPicIv = worksPicIv;
    this.worksTitleTv = worksTitleTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArtThemeBigWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtThemeBigWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself. parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.art_theme_big_works_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtThemeBigWorksBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants. If two views share an id, the first
      // one found in that search is used.
      id = R.id.mArtDigitalFlag;
      missingId = "mArtDigitalFlag";
      // A view with this id but of another class throws ClassCastException here, not the
      // NullPointerException below.
      ImageView artDigitalFlag = (ImageView) rootView.findViewById(id);
      if (artDigitalFlag == null) {
        break missingId;
      }

      id = R.id.mLikeCntTv;
      missingId = "mLikeCntTv";
      TextView likeCntTv = (TextView) rootView.findViewById(id);
      if (likeCntTv == null) {
        break missingId;
      }

      id = R.id.mRecView;
      missingId = "mRecView";
      HorizontalRecView recView = (HorizontalRecView) rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.mSchoolNameTv;
      missingId = "mSchoolNameTv";
      TextView schoolNameTv = (TextView) rootView.findViewById(id);
      if (schoolNameTv == null) {
        break missingId;
      }

      id = R.id.mStatusView;
      missingId = "mStatusView";
      StatusView statusView = (StatusView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.mThemeDetailLayou;
      missingId = "mThemeDetailLayou";
      NestedScrollView themeDetailLayout = (NestedScrollView) rootView.findViewById(id);
      if (themeDetailLayout == null) {
        break missingId;
      }

      id = R.id.mThemeRemarkTv;
      missingId = "mThemeRemarkTv";
      TextView themeRemarkTv = (TextView) rootView.findViewById(id);
      if (themeRemarkTv == null) {
        break missingId;
      }

      id = R.id.mWorksDetailLayout;
      missingId = "mWorksDetailLayout";
      RLinearLayout worksDetailLayout = (RLinearLayout) rootView.findViewById(id);
      if (worksDetailLayout == null) {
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
      RoundedImageView worksPicIv = (RoundedImageView) rootView.findViewById(id);
      if (worksPicIv == null) {
        break missingId;
      }

      id = R.id.mWorksTitleTv;
      missingId = "mWorksTitleTv";
      TextView worksTitleTv = (TextView) rootView.findViewById(id);
      if (worksTitleTv == null) {
        break missingId;
      }

      // All thirteen lookups passed. The cast requires the layout root to be a RelativeLayout.
      return new ArtThemeBigWorksBinding((RelativeLayout) rootView, artDigitalFlag, likeCntTv,
          recView, schoolNameTv, statusView, themeDetailLayout, themeRemarkTv, worksDetailLayout,
          worksLikeIv, worksLikeLayout, worksMaterialTv, worksPicIv, worksTitleTv);
    }
    // Reached only through a break, so missingId is always the id of the failed lookup. For
    // example, it is mStatusView if that is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
