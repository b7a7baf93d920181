/*
 * Binds the include_card_home_model_third_layout layout, a LinearLayout holding a title TextView
 * and a HorizontalRecView, to typed fields. Callers either go through inflate, which passes the
 * new root to bind, or call bind on an existing root. bind checks both children before it
 * constructs the binding.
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

public final class CardHomeModelThirdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mCardTitleTv;

  @NonNull
  public final HorizontalRecView mHoRecView;

  /**
   * Stores the given views without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public CardHomeModelThirdBinding(@NonNull LinearLayout rootView, @NonNull TextView mCardTitleTv,
      @NonNull HorizontalRecView mHoRecView) {
    this.rootView = rootView;
    this.mCardTitleTv = mCardTitleTv;
    this.mHoRecView = mHoRecView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeModelThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeModelThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout parameters here. The addView below attaches
    // the root, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_card_home_model_third_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeModelThirdBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    // Lookups run in field order, mCardTitleTv then mHoRecView, and the first null breaks out. If
    // both are absent, only mCardTitleTv is reported.
    missingId: {
      missingId = "mCardTitleTv";
      TextView mCardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
      if (mCardTitleTv == null) {
        break missingId;
      }

      missingId = "mHoRecView";
      HorizontalRecView mHoRecView = rootView.findViewById(R.id.mHoRecView);
      if (mHoRecView == null) {
        break missingId;
      }

      return new CardHomeModelThirdBinding((LinearLayout) rootView, mCardTitleTv, mHoRecView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
