/*
 * Binds the single topic screen layout, a RelativeLayout holding a list view and a status view, to
 * typed fields. inflate builds the tree from the layout resource and optionally adds it to a
 * parent, then bind checks both children by ID and throws a NullPointerException naming the first
 * missing one. The holder keeps only the references, with getRoot returning the view given to
 * bind.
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

public final class SingleTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonRecView recView;

  @NonNull
  public final StatusView statusView;

  public SingleTopicBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView,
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
  public static SingleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root itself; attaching is a later
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_topic_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTopicBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // The list is checked before the status view, so a layout lacking both reports mRecView.
      missingId = "mRecView";
      CommonRecView recView = rootView.findViewById(R.id.mRecView);
      if (recView == null) {
        break missingId;
      }

      missingId = "mStatusView";
      StatusView statusView = rootView.findViewById(R.id.mStatusView);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new SingleTopicBinding((RelativeLayout) rootView, recView, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
