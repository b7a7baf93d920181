/*
 * Binds a home card layout rooted in a LinearLayout to a picture, a title layout and its title and
 * subtitle texts. inflate loads the card layout and hands the root to bind, which looks up the
 * four children in order and fails on the first missing one.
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

public final class HomeVerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RoundedImageView cardPicIv;
    @NonNull
    public final TextView subTitleTv;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView titleTv;

    public HomeVerViewBinding(@NonNull LinearLayout linearLayout, @NonNull RoundedImageView roundedImageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.cardPicIv = roundedImageView;
        this.subTitleTv = textView;
        this.titleLayout = linearLayout2;
        this.titleTv = textView2;
    }

    @NonNull
    public static HomeVerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attach: the returned card root is detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeVerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done separately below
        // and then requires the parent to be non-null.
        View inflate = layoutInflater.inflate(R.layout.include_card_home_ver_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static HomeVerViewBinding bind(@NonNull View view) {
        String str;
        // The id is spelled mCardPicIV while the field is cardPicIv; the error text uses the id
        // spelling, so a missing-view message matches the layout.
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.mCardPicIV);
        if (roundedImageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.mSubTitleTv);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mTitleLayout);
                if (linearLayout != null) {
                    TextView textView2 = (TextView) view.findViewById(R.id.mTitleTv);
                    if (textView2 != null) {
                        // Requires the bound view itself to be a LinearLayout, otherwise
                        // ClassCastException.
                        return new HomeVerViewBinding((LinearLayout) view, roundedImageView, textView, linearLayout, textView2);
                    }
                    str = "mTitleTv";
                } else {
                    str = "mTitleLayout";
                }
            } else {
                str = "mSubTitleTv";
            }
        } else {
            str = "mCardPicIV";
        }
        // The message names exactly one id, the first missing in the order mCardPicIV,
        // mSubTitleTv, mTitleLayout, mTitleTv.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
