/*
 * Holds typed references to the three text fields and inner container of one coin deal row, plus
 * the row's root LinearLayout. The inflate overloads create the row from its layout and hand it to
 * bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first id it cannot find. getRoot exposes the root so the row can be attached or reused.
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

public final class CoinDealInfoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView coinNameTv;
    @NonNull
    public final TextView coinNumTv;
    @NonNull
    public final TextView createTimeTv;
    /**
     * Filled from the child id mRootView. It is a separate reference from rootView, which is the
     * inflated top-level view that bind receives directly.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public CoinDealInfoItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.coinNameTv = textView;
        this.coinNumTv = textView2;
        this.createTimeTv = textView3;
        this.rootLayout = linearLayout2;
    }

    @NonNull
    public static CoinDealInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // wherever it belongs.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CoinDealInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, only supplies layout params because attachToRoot is false.
        // Attaching happens through the explicit addView, which requires a non-null parent
        // whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.include_card_coin_deal_info_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CoinDealInfoItemBinding bind(@NonNull View view) {
        String str;
        // The ids carry an m prefix that the field names drop. The id string, not the field name,
        // is what appears in the failure message.
        TextView textView = (TextView) view.findViewById(R.id.mCoinNameTv);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.mCoinNumTv);
            if (textView2 != null) {
                TextView textView3 = (TextView) view.findViewById(R.id.mCreateTimeTv);
                if (textView3 != null) {
                    // This lookup searches inside the tree under view. Its result goes to
                    // rootLayout, not to rootView.
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mRootView);
                    if (linearLayout != null) {
                        // The view handed to bind must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new CoinDealInfoItemBinding((LinearLayout) view, textView, textView2, textView3, linearLayout);
                    }
                    str = "mRootView";
                } else {
                    str = "mCreateTimeTv";
                }
            } else {
                str = "mCoinNumTv";
            }
        } else {
            str = "mCoinNameTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
