/*
 * Gives typed access to the include_card_home_model_two_line_four_layout views: four
 * RoundedImageView pictures and a title TextView under a LinearLayout root. inflate builds the
 * layout and passes it to bind. bind checks the five ids one by one and constructs the binding
 * only when all are present, so each field of a returned instance is non-null and fixed for the
 * life of the binding.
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

public final class IncludeCardHomeModelTwoLineFourBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView mCardPicForthIv;

    @NonNull
    public final RoundedImageView mCardPicOneIv;

    @NonNull
    public final RoundedImageView mCardPicThirdIv;

    @NonNull
    public final RoundedImageView mCardPicTwoIv;

    @NonNull
    public final TextView mCardTitleTv;

    /**
     * The four picture parameters follow the alphabetical order of the ids (Forth, One, Third,
     * Two), not numeric order, and all have the same type. Passing them in visual order would
     * still compile but would swap mCardPicTwoIv with mCardPicForthIv, so match arguments by name.
     */
    public IncludeCardHomeModelTwoLineFourBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView mCardPicForthIv, @NonNull RoundedImageView mCardPicOneIv, @NonNull RoundedImageView mCardPicThirdIv, @NonNull RoundedImageView mCardPicTwoIv, @NonNull TextView mCardTitleTv) {
        this.rootView = rootView;
        this.mCardPicForthIv = mCardPicForthIv;
        this.mCardPicOneIv = mCardPicOneIv;
        this.mCardPicThirdIv = mCardPicThirdIv;
        this.mCardPicTwoIv = mCardPicTwoIv;
        this.mCardTitleTv = mCardTitleTv;
    }

    @NonNull
    public static IncludeCardHomeModelTwoLineFourBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent, so no parent LayoutParams are built for the root; prefer the
        // three-argument form when a parent is available.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeCardHomeModelTwoLineFourBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root, and
        // attachment happens only through the addView that follows.
        View inflate = layoutInflater.inflate(R.layout.include_card_home_model_two_line_four_layout, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeCardHomeModelTwoLineFourBinding bind(@NonNull View view) {
        // Lookups begin with mCardPicForthIv because the order is alphabetical; a layout missing
        // both mCardPicOneIv and mCardTitleTv reports mCardPicOneIv.
        String missingId = "mCardPicForthIv";
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.mCardPicForthIv);
        if (roundedImageView != null) {
            missingId = "mCardPicOneIv";
            RoundedImageView roundedImageView2 = (RoundedImageView) view.findViewById(R.id.mCardPicOneIv);
            if (roundedImageView2 != null) {
                missingId = "mCardPicThirdIv";
                RoundedImageView roundedImageView3 = (RoundedImageView) view.findViewById(R.id.mCardPicThirdIv);
                if (roundedImageView3 != null) {
                    missingId = "mCardPicTwoIv";
                    RoundedImageView roundedImageView4 = (RoundedImageView) view.findViewById(R.id.mCardPicTwoIv);
                    if (roundedImageView4 != null) {
                        missingId = "mCardTitleTv";
                        TextView textView = (TextView) view.findViewById(R.id.mCardTitleTv);
                        if (textView != null) {
                            // Reached only after all five lookups succeed; casting view requires a
                            // LinearLayout root.
                            return new IncludeCardHomeModelTwoLineFourBinding((LinearLayout) view, roundedImageView, roundedImageView2, roundedImageView3, roundedImageView4, textView);
                        }
                    }
                }
            }
        }
        // The message carries the id held in missingId, the first one in lookup order that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
