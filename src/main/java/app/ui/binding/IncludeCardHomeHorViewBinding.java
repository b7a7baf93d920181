/*
 * Holds typed references to a RoundedImageView and a title TextView inside a layout rooted in a
 * RelativeLayout. bind finds both by id and throws if either is absent. The inflate overloads only
 * create the view tree and delegate to bind.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeCardHomeHorViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RoundedImageView mCardPicIV;
    @NonNull
    public final TextView mTitleTv;

    public IncludeCardHomeHorViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView cardPicIV, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.mCardPicIV = cardPicIV;
        this.mTitleTv = titleTv;
    }

    @NonNull
    public static IncludeCardHomeHorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent-derived layout params until someone
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCardHomeHorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root rather than the parent, which bind and its
        // cast rely on.
        View root = inflater.inflate(R.layout.include_card_home_hor_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCardHomeHorViewBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The image view is checked first, so if both views are missing, the message names
            // mCardPicIV.
            RoundedImageView mCardPicIV = rootView.findViewById(R.id.mCardPicIV);
            if (mCardPicIV == null) {
                missingId = "mCardPicIV";
                break missingId;
            }
            TextView mTitleTv = rootView.findViewById(R.id.mTitleTv);
            if (mTitleTv == null) {
                missingId = "mTitleTv";
                break missingId;
            }
            // The root is narrowed to RelativeLayout only after both children are found; a
            // different root type throws ClassCastException.
            return new IncludeCardHomeHorViewBinding((RelativeLayout) rootView, mCardPicIV,
                    mTitleTv);
        }
        // The message joins the fixed prefix with the field-style name, e.g. "Missing required
        // view with ID: mTitleTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
