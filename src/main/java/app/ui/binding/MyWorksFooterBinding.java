/*
 * Wraps the my-works footer layout, a LinearLayout containing one status view, in a holder built
 * either by inflate or by bind. bind makes a single lookup, so the only ID its
 * NullPointerException can name is mStatusView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;

public final class MyWorksFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusView statusView;

  public MyWorksFooterBinding(@NonNull LinearLayout rootView, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorksFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorksFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false yields parent-matched layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_my_works_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorksFooterBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "mStatusView";
      StatusView statusView = rootView.findViewById(R.id.mStatusView);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the footer's top view to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new MyWorksFooterBinding((LinearLayout) rootView, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
