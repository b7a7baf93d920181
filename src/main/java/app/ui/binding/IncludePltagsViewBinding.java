/*
 * Wraps an include layout that exposes no child views, only its RelativeLayout root. bind performs
 * no ID lookups: it only rejects a null root and casts it, and both inflate overloads end there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludePltagsViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public IncludePltagsViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePltagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePltagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens solely through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_pltags_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePltagsViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call runs here that would otherwise fail
    // on a null root. The message carries just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a RelativeLayout fails here with ClassCastException.
    return new IncludePltagsViewBinding((RelativeLayout) rootView);
  }
}
