/*
 * Collects typed references to eleven views of R.layout.recharge_toamto_coin_activity_layout plus
 * its RelativeLayout root. The eleven are a ScrollView, a GridViewForScrollView, a StatusView, two
 * TextViews and two sets of the same shape: an ImageView, a RelativeLayout and another ImageView.
 * inflate creates the tree and passes the root to bind, which resolves the children by id in a
 * fixed sequence and builds the binding only when all are found. The first missing one ends the
 * call with a NullPointerException carrying its name. The fields are public and final and are read
 * directly by callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.GridViewForScrollView;
import com.alteto.tomato.art.widget.StatusView;

public final class RechargeCoinBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView aliFlagIv;

    @NonNull
    public final RelativeLayout aliPayRlayout;

    @NonNull
    public final ImageView aliPaySelectIv;

    @NonNull
    public final TextView coinNumTv;

    @NonNull
    public final GridViewForScrollView gridView;

    @NonNull
    public final TextView payTv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ImageView wxFlagIv;

    @NonNull
    public final RelativeLayout wxPayRlayout;

    @NonNull
    public final ImageView wxPaySelectIv;

    /**
     * Assigns the twelve views in parameter order without checks. A caller using it directly must
     * keep that order, since several parameters share a type and a swap would still compile.
     */
    public RechargeCoinBinding(@NonNull RelativeLayout root, @NonNull ImageView aliFlagIv,
            @NonNull RelativeLayout aliPayRlayout, @NonNull ImageView aliPaySelectIv,
            @NonNull TextView coinNumTv, @NonNull GridViewForScrollView gridView,
            @NonNull TextView payTv, @NonNull ScrollView scrollView,
            @NonNull StatusView statusView, @NonNull ImageView wxFlagIv,
            @NonNull RelativeLayout wxPayRlayout, @NonNull ImageView wxPaySelectIv) {
        this.root = root;
        this.aliFlagIv = aliFlagIv;
        this.aliPayRlayout = aliPayRlayout;
        this.aliPaySelectIv = aliPaySelectIv;
        this.coinNumTv = coinNumTv;
        this.gridView = gridView;
        this.payTv = payTv;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.wxFlagIv = wxFlagIv;
        this.wxPayRlayout = wxPayRlayout;
        this.wxPaySelectIv = wxPaySelectIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps attachment out of the inflater; when attachToParent is true,
        // addView below attaches the root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.recharge_toamto_coin_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeCoinBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the exception names the missing one.
        String missingId;
        // The lookups inside run in field order; a break from any of them skips the constructor
        // call and falls through to the throw with missingId already set.
        missingId: {
            missingId = "mAliFlagIv";
            ImageView aliFlagIv = rootView.findViewById(R.id.mAliFlagIv);
            if (aliFlagIv == null) {
                break missingId;
            }

            missingId = "mAliPayRlayout";
            RelativeLayout aliPayRlayout = rootView.findViewById(R.id.mAliPayRlayout);
            if (aliPayRlayout == null) {
                break missingId;
            }

            missingId = "mAliPaySelectIv";
            ImageView aliPaySelectIv = rootView.findViewById(R.id.mAliPaySelectIv);
            if (aliPaySelectIv == null) {
                break missingId;
            }

            missingId = "mCoinNumTv";
            TextView coinNumTv = rootView.findViewById(R.id.mCoinNumTv);
            if (coinNumTv == null) {
                break missingId;
            }

            missingId = "mGridView";
            // The lookup checks only for null; a view of another type under this id would fail
            // with ClassCastException at this assignment.
            GridViewForScrollView gridView = rootView.findViewById(R.id.mGridView);
            if (gridView == null) {
                break missingId;
            }

            missingId = "mPayTv";
            TextView payTv = rootView.findViewById(R.id.mPayTv);
            if (payTv == null) {
                break missingId;
            }

            missingId = "mScrollView";
            ScrollView scrollView = rootView.findViewById(R.id.mScrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mWxFlagIv";
            ImageView wxFlagIv = rootView.findViewById(R.id.mWxFlagIv);
            if (wxFlagIv == null) {
                break missingId;
            }

            missingId = "mWxPayRlayout";
            RelativeLayout wxPayRlayout = rootView.findViewById(R.id.mWxPayRlayout);
            if (wxPayRlayout == null) {
                break missingId;
            }

            missingId = "mWxPaySelectIv";
            ImageView wxPaySelectIv = rootView.findViewById(R.id.mWxPaySelectIv);
            if (wxPaySelectIv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views; the root is cast to
            // RelativeLayout, which fails if the layout's root is another type.
            return new RechargeCoinBinding((RelativeLayout) rootView, aliFlagIv, aliPayRlayout,
                    aliPaySelectIv, coinNumTv, gridView, payTv, scrollView, statusView, wxFlagIv,
                    wxPayRlayout, wxPaySelectIv);
        }
        // Example: if the first seven lookups succeed but mStatusView is absent, missingId is
        // "mStatusView" and the message reads "Missing required view with ID: mStatusView"; the
        // remaining three ids are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
