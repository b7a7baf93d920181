/*
 * Binds a LinearLayout-rooted layout holding a MagicIndicator and a ViewPager to typed fields.
 * inflate inflates the layout and hands the root to bind. bind only looks the two views up by id
 * and does not link them; any connection between the indicator and the pager is made by the
 * caller.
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

public final class UserCertListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  public UserCertListBinding(@NonNull LinearLayout root, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserCertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static UserCertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root; the parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.user_cert_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCertListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If the indicator is missing, the break skips the pager lookup and the exception names
    // mIndicator.
    missingId: {
      id = R.id.mIndicator;
      missingId = "mIndicator";
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      missingId = "mViewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a LinearLayout.
      return new UserCertListBinding((LinearLayout) rootView, indicator, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
