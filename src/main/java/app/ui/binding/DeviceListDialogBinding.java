/*
 * Binds the include_device_list_dialog layout, a RelativeLayout root holding one LinearLayout
 * found under mListContainerLayot, into a small holder object. inflate creates the tree and
 * delegates to bind, which finds the child or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class DeviceListDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listContainerLayout;

  public DeviceListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listContainerLayout) {
    this.rootView = rootView;
    this.listContainerLayout = listContainerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_device_list_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException, so
      // a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before the lookup so that the throw below can name the view whose search
    // returned null.
    missingId: {
      missingId = "mListContainerLayot";
      LinearLayout listContainerLayout = rootView.findViewById(R.id.mListContainerLayot);
      if (listContainerLayout == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new DeviceListDialogBinding((RelativeLayout) rootView, listContainerLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
