/*
 * Gives typed access to the list view and status view inside the art_theme_list_layout layout,
 * whose root is a RelativeLayout. Both inflate methods create the view tree and pass its root to
 * bind, which also accepts a root inflated elsewhere. bind looks up each required child by ID and
 * throws before building an instance if one is absent, so every object it returns holds non-null
 * views.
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
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class ArtThemeListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonRecView mRecView;

  @NonNull
  public final StatusView mStatusView;

  public ArtThemeListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView mRecView,
      @NonNull StatusView mStatusView) {
    this.rootView = rootView;
    this.mRecView = mRecView;
    this.mStatusView = mStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtThemeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtThemeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters without
    // adding the view. Attaching happens on the next line only when asked, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.art_theme_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtThemeListLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    missingId: {
      missingId = "mRecView";
      CommonRecView mRecView = rootView.findViewById(R.id.mRecView);
      if (mRecView == null) {
        break missingId;
      }

      missingId = "mStatusView";
      StatusView mStatusView = rootView.findViewById(R.id.mStatusView);
      if (mStatusView == null) {
        break missingId;
      }

      return new ArtThemeListLayoutBinding((RelativeLayout) rootView, mRecView, mStatusView);
    }
    // Reached only by a break. For example, if mRecView is found but mStatusView is not, the
    // message reads Missing required view with ID: mStatusView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
