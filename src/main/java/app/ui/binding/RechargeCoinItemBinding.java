/*
 * Binds a recharge option item whose RelativeLayout root holds three texts for coin count,
 * description and price, plus a container and an inner layout found by the mRootView ID. bind
 * resolves the five children in a fixed chain and throws on the first miss, and both inflate
 * overloads hand their result to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class RechargeCoinItemBinding implements ViewBinding {
    @NonNull
    public final TextView coinNumDesTv;
    @NonNull
    public final TextView coinNumTv;
    @NonNull
    public final TextView coinPriceTv;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * root is always the view passed to bind, while rootView is whatever findViewById returns for
     * mRootView; findViewById also checks the view it is called on, so the two can be the same
     * object if the root itself carries that ID.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout rootView;

    public RechargeCoinItemBinding(@NonNull RelativeLayout root, @NonNull TextView coinNumDesTv, @NonNull TextView coinNumTv, @NonNull TextView coinPriceTv, @NonNull LinearLayout containerLayout, @NonNull RelativeLayout rootView) {
        this.root = root;
        this.coinNumDesTv = coinNumDesTv;
        this.coinNumTv = coinNumTv;
        this.coinPriceTv = coinPriceTv;
        this.containerLayout = containerLayout;
        this.rootView = rootView;
    }

    @NonNull
    public static RechargeCoinItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RechargeCoinItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by addView, which needs
        // viewGroup non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_recharge_coin_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RechargeCoinItemBinding bind(@NonNull View view) {
        String missingId;
        // Example: with mContainerLayout missing, the three text lookups succeed, mRootView is
        // never searched, and the message names mContainerLayout.
        TextView coinNumDesTv = (TextView) view.findViewById(R.id.mCoinNumDesTv);
        if (coinNumDesTv != null) {
            TextView coinNumTv = (TextView) view.findViewById(R.id.mCoinNumTv);
            if (coinNumTv != null) {
                TextView coinPriceTv = (TextView) view.findViewById(R.id.mCoinPriceTv);
                if (coinPriceTv != null) {
                    LinearLayout containerLayout = (LinearLayout) view.findViewById(R.id.mContainerLayout);
                    if (containerLayout != null) {
                        RelativeLayout rootView = (RelativeLayout) view.findViewById(R.id.mRootView);
                        if (rootView != null) {
                            // The bound view must be a RelativeLayout, otherwise this cast throws
                            // ClassCastException.
                            return new RechargeCoinItemBinding((RelativeLayout) view, coinNumDesTv, coinNumTv, coinPriceTv, containerLayout, rootView);
                        }
                        missingId = "mRootView";
                    } else {
                        missingId = "mContainerLayout";
                    }
                } else {
                    missingId = "mCoinPriceTv";
                }
            } else {
                missingId = "mCoinNumTv";
            }
        } else {
            missingId = "mCoinNumDesTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
