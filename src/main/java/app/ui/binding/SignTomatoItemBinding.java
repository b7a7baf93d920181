/*
 * Binds one sign-in day item: a RelativeLayout root holding texts for added coins, day number and
 * sign date, and an image for the signed state. bind checks the four children in that order and
 * throws on the first miss; the root field is declared after the methods but is still final and
 * assigned in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class SignTomatoItemBinding implements ViewBinding {
    @NonNull
    public final TextView addCoinNumTv;
    @NonNull
    public final TextView dateNumTv;
    @NonNull
    public final TextView signDateTv;
    @NonNull
    public final ImageView tomatoSignedIv;

    public SignTomatoItemBinding(@NonNull RelativeLayout root, @NonNull TextView addCoinNumTv, @NonNull TextView dateNumTv, @NonNull TextView signDateTv, @NonNull ImageView tomatoSignedIv) {
        this.root = root;
        this.addCoinNumTv = addCoinNumTv;
        this.dateNumTv = dateNumTv;
        this.signDateTv = signDateTv;
        this.tomatoSignedIv = tomatoSignedIv;
    }

    @NonNull
    public static SignTomatoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SignTomatoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes layout params; addView needs a non-null viewGroup when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.include_sign_tomato_item_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SignTomatoItemBinding bind(@NonNull View view) {
        String missingId;
        // Example: with mDateNumTv missing, the coin text is found, the date-number lookup fails,
        // and the later two IDs are never searched, so the message names mDateNumTv.
        TextView addCoinNumTv = (TextView) view.findViewById(R.id.mAddCoinNumTv);
        if (addCoinNumTv != null) {
            TextView dateNumTv = (TextView) view.findViewById(R.id.mDateNumTv);
            if (dateNumTv != null) {
                TextView signDateTv = (TextView) view.findViewById(R.id.mSignDateTv);
                if (signDateTv != null) {
                    ImageView tomatoSignedIv = (ImageView) view.findViewById(R.id.mTomatoSignedIv);
                    if (tomatoSignedIv != null) {
                        // Requires the bound view to be a RelativeLayout, else ClassCastException.
                        return new SignTomatoItemBinding((RelativeLayout) view, addCoinNumTv, dateNumTv, signDateTv, tomatoSignedIv);
                    }
                    missingId = "mTomatoSignedIv";
                } else {
                    missingId = "mSignDateTv";
                }
            } else {
                missingId = "mDateNumTv";
            }
        } else {
            missingId = "mAddCoinNumTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Set once from the view given to bind and returned unchanged by getRoot.
     */
    @NonNull
    public final RelativeLayout root;
}
