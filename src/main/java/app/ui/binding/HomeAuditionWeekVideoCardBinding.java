/*
 * Maps the card layout's inflated view tree onto typed final fields, so callers reach each child
 * without repeated lookups. Callers either use inflate, which inflates the layout and passes its
 * root to bind, or call bind on a view inflated elsewhere. bind looks up fourteen children by id
 * in a fixed order and returns a binding only when every one is found, so an instance never
 * carries a null field. A missing child ends the lookups at once and raises an exception naming
 * that id.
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

/**
 * All fields are final and are set once in the constructor, so one instance stays tied to the one
 * view tree it was bound from.
 */
public final class HomeAuditionWeekVideoCardBinding implements ViewBinding {
  /**
   * This is the same object that bind was given, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView cardPic;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView firstTag;

  @NonNull
  public final TextView friDay;

  @NonNull
  public final TextView homeCardTitle;

  @NonNull
  public final TextView monDay;

  @NonNull
  public final RelativeLayout picLayout;

  @NonNull
  public final TextView satDay;

  @NonNull
  public final TextView scanCount;

  @NonNull
  public final TextView secondTag;

  @NonNull
  public final TextView sunDay;

  @NonNull
  public final TextView thuDay;

  @NonNull
  public final TextView tueDay;

  @NonNull
  public final TextView wedDay;

  /**
   * Only stores the references; it does no lookup or null check, so views passed here directly
   * skip the checks that bind makes.
   */
  public HomeAuditionWeekVideoCardBinding(@NonNull LinearLayout root,
      @NonNull RoundedImageView cardPic, @NonNull TextView cardTitle, @NonNull TextView firstTag,
      @NonNull TextView friDay, @NonNull TextView homeCardTitle, @NonNull TextView monDay,
      @NonNull RelativeLayout picLayout, @NonNull TextView satDay, @NonNull TextView scanCount,
      @NonNull TextView secondTag, @NonNull TextView sunDay, @NonNull TextView thuDay,
      @NonNull TextView tueDay, @NonNull TextView wedDay) {
    this.root = root;
    this.cardPic = cardPic;
    this.cardTitle = cardTitle;
    this.firstTag = firstTag;
    this.friDay = friDay;
    this.homeCardTitle = homeCardTitle;
    this.monDay = monDay;
    this.picLayout = picLayout;
    this.satDay = satDay;
    this.scanCount = scanCount;
    this.secondTag = secondTag;
    this.sunDay = sunDay;
    this.thuDay = thuDay;
    this.tueDay = tueDay;
    this.wedDay = wedDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static HomeAuditionWeekVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static HomeAuditionWeekVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build the root's layout
    // params from it. Attaching here would make inflate return the parent rather than the card
    // root, and bind needs the card root.
    View root = inflater.inflate(R.layout.include_card_home_audition_week_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAuditionWeekVideoCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are updated before each lookup, so when a break leaves this labeled block
    // they name the view that was not found.
    missingId: {
      id = R.id.mCardPicIv;
      missingId = "mCardPicIv";
      RoundedImageView cardPic = rootView.findViewById(id);
      // A null here skips every later lookup. For example, if mCardPicIv is found but mCardTitleTv
      // is not, the break happens at the second check and the message ends in mCardTitleTv.
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.mCardTitleTv;
      missingId = "mCardTitleTv";
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.mFirstTagTv;
      missingId = "mFirstTagTv";
      TextView firstTag = rootView.findViewById(id);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.mFriDayTv;
      missingId = "mFriDayTv";
      TextView friDay = rootView.findViewById(id);
      if (friDay == null) {
        break missingId;
      }

      id = R.id.mHomeCardTitleTv;
      missingId = "mHomeCardTitleTv";
      TextView homeCardTitle = rootView.findViewById(id);
      if (homeCardTitle == null) {
        break missingId;
      }

      id = R.id.mMonDayTv;
      missingId = "mMonDayTv";
      TextView monDay = rootView.findViewById(id);
      if (monDay == null) {
        break missingId;
      }

      id = R.id.mPicRlayout;
      missingId = "mPicRlayout";
      RelativeLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.mSatDayTv;
      missingId = "mSatDayTv";
      TextView satDay = rootView.findViewById(id);
      if (satDay == null) {
        break missingId;
      }

      id = R.id.mScanCntTv;
      missingId = "mScanCntTv";
      TextView scanCount = rootView.findViewById(id);
      if (scanCount == null) {
        break missingId;
      }

      id = R.id.mSecondTagTv;
      missingId = "mSecondTagTv";
      TextView secondTag = rootView.findViewById(id);
      if (secondTag == null) {
        break missingId;
      }

      id = R.id.mSunDayTv;
      missingId = "mSunDayTv";
      TextView sunDay = rootView.findViewById(id);
      if (sunDay == null) {
        break missingId;
      }

      id = R.id.mThuDayTv;
      missingId = "mThuDayTv";
      TextView thuDay = rootView.findViewById(id);
      if (thuDay == null) {
        break missingId;
      }

      id = R.id.mTueDayTv;
      missingId = "mTueDayTv";
      TextView tueDay = rootView.findViewById(id);
      if (tueDay == null) {
        break missingId;
      }

      id = R.id.mWedDayTv;
      missingId = "mWedDayTv";
      TextView wedDay = rootView.findViewById(id);
      if (wedDay == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new HomeAuditionWeekVideoCardBinding((LinearLayout) rootView, cardPic, cardTitle,
          firstTag, friDay, homeCardTitle, monDay, picLayout, satDay, scanCount, secondTag, sunDay,
          thuDay, tueDay, wedDay);
    }
    // Reached only through a break, so missingId holds the first absent id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
