/*
 * Binds include_card_home_square_view_layout. inflate builds the view tree and bind finds a
 * RoundedImageView under mCardPicIV and a TextView under mTitleTv, then wraps them with the
 * RelativeLayout root or throws NullPointerException naming the first ID not found.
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

public final class IncludeCardHomeSquareViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * Bound from ID mCardPicIV. Resource IDs are case sensitive, so the capital V has to match the
     * layout.
     */
    @NonNull
    public final RoundedImageView cardPicIv;
    @NonNull
    public final TextView titleTv;

    public IncludeCardHomeSquareViewBinding(@NonNull RelativeLayout root, @NonNull RoundedImageView cardPicIv, @NonNull TextView titleTv) {
        this.root = root;
        this.cardPicIv = cardPicIv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static IncludeCardHomeSquareViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout root's layout_ attributes are dropped and the view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCardHomeSquareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach and the code below attaches by hand, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.include_card_home_square_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeCardHomeSquareViewBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, for the error message.
        String missingId;
        missing: {
            missingId = "mCardPicIV";
            RoundedImageView cardPicIv = rootView.findViewById(R.id.mCardPicIV);
            if (cardPicIv == null) {
                break missing;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(R.id.mTitleTv);
            if (titleTv == null) {
                break missing;
            }

            // The cast expects a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new IncludeCardHomeSquareViewBinding((RelativeLayout) rootView, cardPicIv, titleTv);
        }
        // If mCardPicIV is found but mTitleTv is not, the message reads "Missing required view
        // with ID: mTitleTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
