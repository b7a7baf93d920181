/*
 * Builds a typed holder for the calendar day card layout: inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and passes it to bind. bind looks up four child views
 * by ID, throws on the first that is absent, and only then builds the holder. The holder keeps
 * references and no other state, and getRoot hands back the top view given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RView;

public final class CardCalendarDayItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dayContainer;

  @NonNull
  public final TextView dayDateTv;

  @NonNull
  public final RelativeLayout dayRootView;

  @NonNull
  public final RView rDayDotView;

  public CardCalendarDayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dayContainer, @NonNull TextView dayDateTv,
      @NonNull RelativeLayout dayRootView, @NonNull RView rDayDotView) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.dayDateTv = dayDateTv;
    this.dayRootView = dayRootView;
    this.rDayDotView = rDayDotView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root carries no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params that
    // fit it; attaching is done by hand just after, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_card_calender_day_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCalendarDayItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "dayContainer";
      RelativeLayout dayContainer = rootView.findViewById(R.id.dayContainer);
      if (dayContainer == null) {
        break missingId;
      }

      missingId = "dayDateTv";
      TextView dayDateTv = rootView.findViewById(R.id.dayDateTv);
      if (dayDateTv == null) {
        break missingId;
      }

      missingId = "dayRootView";
      RelativeLayout dayRootView = rootView.findViewById(R.id.dayRootView);
      if (dayRootView == null) {
        break missingId;
      }

      missingId = "rDayDotView";
      RView rDayDotView = rootView.findViewById(R.id.rDayDotView);
      if (rDayDotView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a root of any other type
      // throws ClassCastException here instead of the NullPointerException below.
      return new CardCalendarDayItemBinding((RelativeLayout) rootView, dayContainer, dayDateTv,
          dayRootView, rDayDotView);
    }
    // Reached only through a break, with missingId naming the first lookup that returned null; a
    // layout lacking dayDateTv gives "Missing required view with ID: dayDateTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
