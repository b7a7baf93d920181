/*
 * Gives typed access to the views of the include_card_home_compose_item_layout card, whose root is
 * a LinearLayout. Both inflate overloads build the tree and pass it to bind, and callers may also
 * call bind directly on a tree inflated elsewhere. bind looks up each child id in a fixed order.
 * On the first lookup that returns null it throws a NullPointerException naming that view, so a
 * returned binding holds all six children. The fields are final and are set once, in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardComposeItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it so the caller can place the
   * whole card.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView mCardPicIV;

  @NonNull
  public final ImageView mLikeIv;

  @NonNull
  public final LinearLayout mLikeLayout;

  @NonNull
  public final TextView mLikeNumTv;

  @NonNull
  public final TextView mSubTitleTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Only stores the references and does no null checks of its own; bind is the path that
   * guarantees every argument was found.
   */
  public CardComposeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView mCardPicIV, @NonNull ImageView mLikeIv,
      @NonNull LinearLayout mLikeLayout, @NonNull TextView mLikeNumTv,
      @NonNull TextView mSubTitleTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCardPicIV = mCardPicIV;
    this.mLikeIv = mLikeIv;
    this.mLikeLayout = mLikeLayout;
    this.mLikeNumTv = mLikeNumTv;
    this.mSubTitleTv = mSubTitleTv;
    this.mTitleTv = mTitleTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so its layout_ attributes are
   * dropped and it is not attached anywhere; the caller adds getRoot() itself.
   */
  @NonNull
  public static CardComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, and the add is done explicitly below. A true attachToParent needs
    // a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_card_home_compose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardComposeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one; for example, with mLikeIv and mTitleTv both absent it reports "mLikeIv".
      id = R.id.mCardPicIV;
      missingId = "mCardPicIV";
      RoundedImageView mCardPicIV = rootView.findViewById(id);
      if (mCardPicIV == null) {
        break missingId;
      }

      id = R.id.mLikeIv;
      missingId = "mLikeIv";
      ImageView mLikeIv = rootView.findViewById(id);
      if (mLikeIv == null) {
        break missingId;
      }

      id = R.id.mLikeLayout;
      missingId = "mLikeLayout";
      LinearLayout mLikeLayout = rootView.findViewById(id);
      if (mLikeLayout == null) {
        break missingId;
      }

      id = R.id.mLikeNumTv;
      missingId = "mLikeNumTv";
      TextView mLikeNumTv = rootView.findViewById(id);
      if (mLikeNumTv == null) {
        break missingId;
      }

      id = R.id.mSubTitleTv;
      missingId = "mSubTitleTv";
      TextView mSubTitleTv = rootView.findViewById(id);
      if (mSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      missingId = "mTitleTv";
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new CardComposeItemBinding((LinearLayout) rootView, mCardPicIV, mLikeIv, mLikeLayout,
          mLikeNumTv, mSubTitleTv, mTitleTv);
    }
    // Reached only through a break, so missingId holds the name that was set just before the
    // failed lookup, as in "Missing required view with ID: mTitleTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
