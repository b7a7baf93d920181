/*
 * Binds the user study report list layout, a LinearLayout holding a MagicIndicator and a
 * ViewPager, to typed fields. inflate turns the layout resource into views, optionally adds them
 * to a parent, and calls bind, which checks both children by ID before building the holder. The
 * holder stores only the references, and getRoot returns the view given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserStudyReportListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  public UserStudyReportListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStudyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStudyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root; attaching is a separate
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_study_report_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStudyReportListBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // The indicator is checked before the pager, so a layout lacking both reports mIndicator.
      missingId = "mIndicator";
      MagicIndicator indicator = rootView.findViewById(R.id.mIndicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "mViewPager";
      ViewPager viewPager = rootView.findViewById(R.id.mViewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserStudyReportListBinding((LinearLayout) rootView, indicator, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
