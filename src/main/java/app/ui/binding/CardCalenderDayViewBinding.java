/*
 * Exposes the single RecyclerView of the include_card_calender_day_view layout through a typed
 * field, with a ConstraintLayout root. Both inflate methods end in bind, which also accepts a root
 * inflated elsewhere and throws rather than return a binding whose view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class CardCalenderDayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recView;

  public CardCalenderDayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCalenderDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCalenderDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_card_calender_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCalenderDayViewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the exception message.
    String missingId;
    missingId: {
      missingId = "recView";
      RecyclerView recView = rootView.findViewById(R.id.recView);
      if (recView == null) {
        break missingId;
      }

      // Because of the cast, a root that is not a ConstraintLayout throws ClassCastException here,
      // even when recView is found.
      return new CardCalenderDayViewBinding((ConstraintLayout) rootView, recView);
    }
    // With one required view, any break here reports recView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
