/*
 * Wraps the art_recom_fragment_layout layout, whose RelativeLayout root holds a CommonRecView and
 * a StatusView, in an object with one final field per view. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves both children by id before it builds the
 * binding.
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

public final class ArtRecomFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonRecView recView;

  @NonNull
  public final StatusView statusView;

  public ArtRecomFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.recView = recView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtRecomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtRecomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.art_recom_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtRecomFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mRecView;
      missingId = "mRecView";
      CommonRecView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.mStatusView;
      missingId = "mStatusView";
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ArtRecomFragmentBinding((RelativeLayout) rootView, recView, statusView);
    }
    // If mStatusView is not found, for instance, the break skips the return and the message ends
    // in mStatusView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
