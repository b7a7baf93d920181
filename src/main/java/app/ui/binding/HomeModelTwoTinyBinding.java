/*
 * Holds the views of a two-picture home card: a title text and two image-plus-container pairs,
 * under a root LinearLayout. The inflate overloads build the card from its layout and pass it to
 * bind. bind finds the five children in order and throws a NullPointerException naming the first
 * missing id. getRoot exposes the card root for attaching to a parent.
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

public final class HomeModelTwoTinyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView cardPicOneIv;
    @NonNull
    public final LinearLayout cardPicOneLayout;
    @NonNull
    public final ImageView cardPicTwoIv;
    @NonNull
    public final LinearLayout cardPicTwoLayout;
    @NonNull
    public final TextView cardTitleTv;

    /**
     * Two ImageView and two extra LinearLayout parameters alternate in the order one, then two.
     * Keeping this order matching bind's call is the only thing that ties each picture to its own
     * container.
     */
    public HomeModelTwoTinyBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.cardPicOneIv = imageView;
        this.cardPicOneLayout = linearLayout2;
        this.cardPicTwoIv = imageView2;
        this.cardPicTwoLayout = linearLayout3;
        this.cardTitleTv = textView;
    }

    @NonNull
    public static HomeModelTwoTinyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, leaving placement to the caller.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeModelTwoTinyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, only shapes layout params because attachToRoot is false. The
        // explicit addView below attaches the card and requires a non-null parent when z is true.
        View inflate = layoutInflater.inflate(R.layout.include_card_home_model_two_tiny_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HomeModelTwoTinyBinding bind(@NonNull View view) {
        String str;
        // Lookups are nested so each runs only after the previous one succeeded. If mCardPicOneIv
        // is present but mCardPicOneLayout is absent, the message is "Missing required view with
        // ID: mCardPicOneLayout".
        ImageView imageView = (ImageView) view.findViewById(R.id.mCardPicOneIv);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mCardPicOneLayout);
            if (linearLayout != null) {
                ImageView imageView2 = (ImageView) view.findViewById(R.id.mCardPicTwoIv);
                if (imageView2 != null) {
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mCardPicTwoLayout);
                    if (linearLayout2 != null) {
                        TextView textView = (TextView) view.findViewById(R.id.mCardTitleTv);
                        if (textView != null) {
                            // The inflated root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new HomeModelTwoTinyBinding((LinearLayout) view, imageView, linearLayout, imageView2, linearLayout2, textView);
                        }
                        str = "mCardTitleTv";
                    } else {
                        str = "mCardPicTwoLayout";
                    }
                } else {
                    str = "mCardPicTwoIv";
                }
            } else {
                str = "mCardPicOneLayout";
            }
        } else {
            str = "mCardPicOneIv";
        }
        // Every failure branch ends here with the id string chosen above, so only one missing id
        // is ever reported per call.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
