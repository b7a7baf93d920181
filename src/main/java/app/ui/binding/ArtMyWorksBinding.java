/*
 * Holds typed references to the views of the art_my_works_fragment_layout layout: a LinearLayout
 * root with a MagicIndicator and a ViewPager. Callers either call inflate, which delegates to
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id and
 * throws if any of them is absent.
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

public final class ArtMyWorksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  public ArtMyWorksBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewPager) {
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
  public static ArtMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it. Attachment, if wanted, happens explicitly below.
    View root = inflater.inflate(R.layout.art_my_works_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtMyWorksBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    int id;
    String missingId;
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

      return new ArtMyWorksBinding((LinearLayout) rootView, indicator, viewPager);
    }
    // Reached only through a break, so bind never returns a binding with a null field. A layout
    // lacking mViewPager, for example, gives a message ending in mViewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
