/*
 * Maps the include_singe_type_tag layout onto typed fields: a LinearLayout root containing an
 * inner LinearLayout and a TextView. inflate produces the root and passes it to bind. bind checks
 * mPlTagsContainer and then mTagNameTv before constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class SingleTypeTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mPlTagsContainer;

  @NonNull
  public final TextView mTagNameTv;

  /**
   * Accepts the views without checks; only bind ensures they are non-null.
   */
  public SingleTypeTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mPlTagsContainer, @NonNull TextView mTagNameTv) {
    this.rootView = rootView;
    this.mPlTagsContainer = mPlTagsContainer;
    this.mTagNameTv = mTagNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if given, supplies layout parameters only.
    // addView below attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_singe_type_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTypeTagBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    missingId: {
      missingId = "mPlTagsContainer";
      LinearLayout mPlTagsContainer = rootView.findViewById(R.id.mPlTagsContainer);
      if (mPlTagsContainer == null) {
        break missingId;
      }

      missingId = "mTagNameTv";
      TextView mTagNameTv = rootView.findViewById(R.id.mTagNameTv);
      if (mTagNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when both children exist.
      return new SingleTypeTagBinding((LinearLayout) rootView, mPlTagsContainer, mTagNameTv);
    }
    // A missing mPlTagsContainer ends the search early, so mTagNameTv is not checked in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
