/*
 * Holds typed references to the views of R.layout.user_exchange_gift_item_layout: a LinearLayout
 * root and, found in it, a LinearLayout, three TextViews, a RoundedImageView and an ImageView.
 * inflate creates the tree and passes its root to bind, which resolves the six children by id in a
 * fixed order. Only when all are found does bind call the constructor; otherwise a
 * NullPointerException names the first missing id. Code that fills the item then reads the public
 * final fields directly.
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

public final class UserExchangeGiftItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentRl;

    @NonNull
    public final TextView flagTv;

    @NonNull
    public final TextView giftNameTv;

    @NonNull
    public final RoundedImageView giftPicIv;

    @NonNull
    public final ImageView hasGetFlagIv;

    @NonNull
    public final TextView statusTv;

    /**
     * Takes the views in field order without validation. Three parameters are TextViews, so
     * swapping flagTv, giftNameTv and statusTv would compile and silently put them in the wrong
     * fields.
     */
    public UserExchangeGiftItemBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout contentRl, @NonNull TextView flagTv,
            @NonNull TextView giftNameTv, @NonNull RoundedImageView giftPicIv,
            @NonNull ImageView hasGetFlagIv, @NonNull TextView statusTv) {
        this.root = root;
        this.contentRl = contentRl;
        this.flagTv = flagTv;
        this.giftNameTv = giftNameTv;
        this.giftPicIv = giftPicIv;
        this.hasGetFlagIv = hasGetFlagIv;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserExchangeGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserExchangeGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching happens through addView below, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.user_exchange_gift_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserExchangeGiftItemBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the exception names the missing one.
        String missingId;
        missingId: {
            missingId = "mContentRl";
            LinearLayout contentRl = rootView.findViewById(R.id.mContentRl);
            if (contentRl == null) {
                break missingId;
            }

            missingId = "mFlagTv";
            TextView flagTv = rootView.findViewById(R.id.mFlagTv);
            if (flagTv == null) {
                break missingId;
            }

            missingId = "mGiftNameTv";
            TextView giftNameTv = rootView.findViewById(R.id.mGiftNameTv);
            if (giftNameTv == null) {
                break missingId;
            }

            missingId = "mGiftPicIv";
            RoundedImageView giftPicIv = rootView.findViewById(R.id.mGiftPicIv);
            if (giftPicIv == null) {
                break missingId;
            }

            missingId = "mHasGetFlagIv";
            ImageView hasGetFlagIv = rootView.findViewById(R.id.mHasGetFlagIv);
            if (hasGetFlagIv == null) {
                break missingId;
            }

            missingId = "mStatusTv";
            TextView statusTv = rootView.findViewById(R.id.mStatusTv);
            if (statusTv == null) {
                break missingId;
            }

            // All six lookups have succeeded here; the root is cast to LinearLayout.
            return new UserExchangeGiftItemBinding((LinearLayout) rootView, contentRl, flagTv,
                    giftNameTv, giftPicIv, hasGetFlagIv, statusTv);
        }
        // Example: with mContentRl, mFlagTv and mGiftNameTv present but mGiftPicIv absent,
        // missingId is "mGiftPicIv" when the break arrives, and mHasGetFlagIv and mStatusTv are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
