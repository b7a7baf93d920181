/*
 * Binds the aic_message_dialog layout, rooted at a LinearLayout, to an FButton and a message
 * TextView. inflate builds the tree and delegates to bind. bind finds both children by id and
 * throws, naming the first missing one; otherwise it wraps the root and both children in final
 * fields.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteto.module.zenbeza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.hoang8f.widget.FButton;

public final class AicMessageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An FButton from the info.hoang8f.widget library, so the view under the button id must be that
   * type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FButton button;

  @NonNull
  public final TextView message;

  public AicMessageDialogBinding(@NonNull LinearLayout rootView, @NonNull FButton button,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.aic_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicMessageDialogBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.button;
      missingId = "button";
      FButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      missingId = "message";
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for this cast to
      // hold.
      return new AicMessageDialogBinding((LinearLayout) rootView, button, message);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
