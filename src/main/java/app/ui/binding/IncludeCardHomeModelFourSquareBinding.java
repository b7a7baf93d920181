/*
 * Typed holder for include_card_home_model_four_square_layout, made by inflating it or by binding
 * an existing root, which must be a LinearLayout. bind resolves a title TextView and a
 * HorizontalRecView, then builds the binding. If either id is absent, it throws
 * NullPointerException naming that id.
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
import com.alteto.tomato.art.widget.recview.HorizontalRecView;

public final class IncludeCardHomeModelFourSquareBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cardTitleTv;

  /**
   * Bound from the id mHoRecView, not mRecView as in ArtThemeBigWorksBinding, although both
   * classes name the field recView.
   */
  @NonNull
  public final HorizontalRecView recView;

  public IncludeCardHomeModelFourSquareBinding(@NonNull LinearLayout root,
      @NonNull TextView cardTitleTv, @NonNull HorizontalRecView recView) {
    this.root = root;
    this.cardTitleTv = cardTitleTv;
    this.recView = recView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCardHomeModelFourSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardHomeModelFourSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root, not parent. parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.include_card_home_model_four_square_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardHomeModelFourSquareBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mCardTitleTv;
      missingId = "mCardTitleTv";
      TextView cardTitleTv = (TextView) rootView.findViewById(id);
      if (cardTitleTv == null) {
        break missingId;
      }

      id = R.id.mHoRecView;
      missingId = "mHoRecView";
      HorizontalRecView recView = (HorizontalRecView) rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      // Both lookups passed. The cast fails with ClassCastException if the layout root is not a
      // LinearLayout.
      return new IncludeCardHomeModelFourSquareBinding((LinearLayout) rootView, cardTitleTv,
          recView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
