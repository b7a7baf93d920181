/*
 * Wraps the digital tip dialog layout in typed references to its close icon, container and an
 * inner root layout. Callers either inflate the layout, which then calls bind, or call bind on a
 * view tree they already hold; both paths go through the same ID checks before the holder exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RLinearLayout;

public final class DigitalTipDialogLayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RLinearLayout containerLayout;

  /**
   * Looked up by the ID mRootView, so it is a separate field from rootView, which is the object
   * given to bind; since findViewById also matches the view it is called on, the two can be the
   * same object if the top view carries that ID.
   */
  @NonNull
  public final RelativeLayout rootView_;

  public DigitalTipDialogLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull RLinearLayout containerLayout,
      @NonNull RelativeLayout rootView_) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.containerLayout = containerLayout;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalTipDialogLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalTipDialogLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get parent-matched layout
    // params; a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.include_digital_tip_dialog_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalTipDialogLayerBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // Lookups run in the order close icon, container, root layout; when several are absent only
      // the earliest is named, because the first break leaves the block.
      missingId = "mCloseIv";
      ImageView closeIv = rootView.findViewById(R.id.mCloseIv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "mContainerLayout";
      RLinearLayout containerLayout = rootView.findViewById(R.id.mContainerLayout);
      if (containerLayout == null) {
        break missingId;
      }

      missingId = "mRootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.mRootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new DigitalTipDialogLayerBinding((RelativeLayout) rootView, closeIv, containerLayout,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
