/*
 * Exposes the seven child views of the include_card_home_model_course_live_layout layout, under a
 * LinearLayout root, as final fields: a RoundedImageView, a RelativeLayout container and five
 * TextViews. Both inflate overloads end in bind, which is also the entry point when the layout is
 * already inflated. bind checks each id in turn and builds the binding only after all seven have
 * been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardHomeCourseLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cardPicIv;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView reserveTv;

  @NonNull
  public final TextView timeTv;

  /**
   * All arguments are stored as they are, with no lookup or check. Callers other than bind must
   * supply non-null views themselves.
   */
  public CardHomeCourseLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cardPicIv, @NonNull TextView cardTitleTv,
      @NonNull RelativeLayout containerLayout, @NonNull TextView courseNameTv,
      @NonNull TextView nickNameTv, @NonNull TextView reserveTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cardPicIv = cardPicIv;
    this.cardTitleTv = cardTitleTv;
    this.containerLayout = containerLayout;
    this.courseNameTv = courseNameTv;
    this.nickNameTv = nickNameTv;
    this.reserveTv = reserveTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name and the ids below must match. Renaming an id in the layout without updating
    // bind makes every bind call throw.
    View root = inflater.inflate(R.layout.include_card_home_model_course_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeCourseLiveBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    int id;
    String missingId;
    missingId: {
      // The id mCardPicIV and the field cardPicIv differ in case. bind maps one to the other, so
      // the layout must use mCardPicIV exactly.
      id = R.id.mCardPicIV;
      missingId = "mCardPicIV";
      RoundedImageView cardPicIv = rootView.findViewById(id);
      if (cardPicIv == null) {
        break missingId;
      }

      id = R.id.mCardTitleTv;
      missingId = "mCardTitleTv";
      TextView cardTitleTv = rootView.findViewById(id);
      if (cardTitleTv == null) {
        break missingId;
      }

      id = R.id.mContainerRlayout;
      missingId = "mContainerRlayout";
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.mCourseNameTv;
      missingId = "mCourseNameTv";
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.mNickNameTv;
      missingId = "mNickNameTv";
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.mReserveTv;
      missingId = "mReserveTv";
      TextView reserveTv = rootView.findViewById(id);
      if (reserveTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      missingId = "mTimeTv";
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Five of the arguments are TextViews, so swapping two of them would still compile but bind
      // the wrong views. The order must follow the constructor's parameters.
      return new CardHomeCourseLiveBinding((LinearLayout) rootView, cardPicIv, cardTitleTv,
          containerLayout, courseNameTv, nickNameTv, reserveTv, timeTv);
    }
    // For example, if mReserveTv is absent, the first four lookups succeed, missingId becomes
    // mReserveTv, and the exception message ends in that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
