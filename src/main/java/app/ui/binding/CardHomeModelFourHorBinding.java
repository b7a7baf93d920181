/*
 * Wraps the include_card_home_model_four_hor_layout tree in a binding whose fields are fixed at
 * construction: a LinearLayout root with a TextView under mCardTitleTv and a HorizontalRecView
 * under mHoRecView. Both inflate overloads funnel into bind, which does the lookups, and getRoot
 * returns the same LinearLayout that bind received.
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

public final class CardHomeModelFourHorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final HorizontalRecView horRecView;

  public CardHomeModelFourHorBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTitleTv,
      @NonNull HorizontalRecView horRecView) {
    this.rootView = rootView;
    this.cardTitleTv = cardTitleTv;
    this.horRecView = horRecView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeModelFourHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeModelFourHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_card_home_model_four_hor_layout, parent, false);
    // Adding the view here, instead of through inflate, means inflate always returns the new root,
    // so bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeModelFourHorBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "mCardTitleTv";
      TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
      if (cardTitleTv == null) {
        break missingId;
      }

      missingId = "mHoRecView";
      HorizontalRecView horRecView = rootView.findViewById(R.id.mHoRecView);
      if (horRecView == null) {
        break missingId;
      }

      return new CardHomeModelFourHorBinding((LinearLayout) rootView, cardTitleTv, horRecView);
    }
    // Reached only through a break. For example, if mCardTitleTv is found but mHoRecView is not,
    // the message ends in mHoRecView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
