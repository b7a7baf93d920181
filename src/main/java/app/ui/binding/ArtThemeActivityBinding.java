/*
 * Holds typed references to the views of the art theme activity layout so callers can use them
 * without their own lookups. Either inflate overload builds the layout and hands the root to bind,
 * which finds the six required children by id and fails on the first one missing. Otherwise bind
 * returns an instance whose fields never change afterwards. bind can also be called directly on a
 * view tree that was inflated elsewhere.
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
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RTextView;

/**    
 * UI: 作品-艺术专题
 **/
public final class ArtThemeActivityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView hotTv;

  @NonNull
  public final RTextView newTv;

  @NonNull
  public final ImageView themePicIv;

  @NonNull
  public final TextView themeTitleTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView worksCntTv;

  public ArtThemeActivityBinding(@NonNull LinearLayout rootView, @NonNull RTextView hotTv,
      @NonNull RTextView newTv, @NonNull ImageView themePicIv, @NonNull TextView themeTitleTv,
      @NonNull ViewPager viewPager, @NonNull TextView worksCntTv) {
    this.rootView = rootView;
    this.hotTv = hotTv;
    this.newTv = newTv;
    this.themePicIv = themePicIv;
    this.themeTitleTv = themeTitleTv;
    this.viewPager = viewPager;
    this.worksCntTv = worksCntTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.art_theme_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtThemeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the name of the first missing one goes into the exception.
    String missingId;
    // Each lookup records its id name first, so a break reports exactly the child that failed. For
    // example, if mHotTv is found but mNewTv is not, the message ends in mNewTv and the later ids
    // are never checked.
    missingId: {
      missingId = "mHotTv";
      RTextView hotTv = (RTextView) rootView.findViewById(R.id.mHotTv);
      if (hotTv == null) {
        break missingId;
      }

      missingId = "mNewTv";
      RTextView newTv = (RTextView) rootView.findViewById(R.id.mNewTv);
      if (newTv == null) {
        break missingId;
      }

      missingId = "mThemePicIv";
      ImageView themePicIv = (ImageView) rootView.findViewById(R.id.mThemePicIv);
      if (themePicIv == null) {
        break missingId;
      }

      missingId = "mThemeTitleTv";
      TextView themeTitleTv = (TextView) rootView.findViewById(R.id.mThemeTitleTv);
      if (themeTitleTv == null) {
        break missingId;
      }

      missingId = "mViewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.mViewPager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "mWorksCntTv";
      TextView worksCntTv = (TextView) rootView.findViewById(R.id.mWorksCntTv);
      if (worksCntTv == null) {
        break missingId;
      }

      return new ArtThemeActivityBinding((LinearLayout) rootView, hotTv, newTv, themePicIv,
          themeTitleTv, viewPager, worksCntTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
