/*
 * Gives typed access to the single-model home card, a LinearLayout holding a rounded image and a
 * title text. inflate creates the tree from the layout resource and passes it to bind, which
 * checks that both children exist before it builds the holder; a missing child ends in a
 * NullPointerException naming its ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeModelOneCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cardPicIv;

  @NonNull
  public final TextView cardTitleTv;

  public HomeModelOneCardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cardPicIv, @NonNull TextView cardTitleTv) {
    this.rootView = rootView;
    this.cardPicIv = cardPicIv;
    this.cardTitleTv = cardTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModelOneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModelOneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself; attaching,
    // when asked, is a separate addView call on the non-null parent.
    View root = inflater.inflate(R.layout.include_card_home_model_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModelOneCardBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // The image is checked before the title, so a layout lacking both reports mCardPicIV.
      missingId = "mCardPicIV";
      RoundedImageView cardPicIv = rootView.findViewById(R.id.mCardPicIV);
      if (cardPicIv == null) {
        break missingId;
      }

      missingId = "mCardTitleTv";
      TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
      if (cardTitleTv == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeModelOneCardBinding((LinearLayout) rootView, cardPicIv, cardTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
