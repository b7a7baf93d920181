/*
 * Inflates or binds the ad header layout and holds typed references to its views. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by resource
 * id and returns a binding, or throws a NullPointerException that names the first child it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.circleviewpager.AutoScrollViewPager;

public final class AdHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is kept apart from rootView, which is a
     * child found by the mRootView id inside this tree.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AutoScrollViewPager adViewPager;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bannerLayout;

    public AdHeaderBinding(@NonNull RelativeLayout rootView, @NonNull AutoScrollViewPager adViewPager,
                           @NonNull LinearLayout indicatorLayout, @NonNull RelativeLayout rootView2,
                           @NonNull RelativeLayout bannerLayout) {
        this.root = rootView;
        this.adViewPager = adViewPager;
        this.indicatorLayout = indicatorLayout;
        this.rootView = rootView2;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so parent only supplies layout
        // parameters and the call returns the layout root rather than parent. Attaching is done by
        // hand just below.
        View root = inflater.inflate(R.layout.include_ad_header_view, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdHeaderBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            // missingId is overwritten before each lookup, so a break leaves it holding the id of
            // the lookup that just failed. The string is the resource id written in camel case, as
            // with cvp_ad_view_pager here.
            missingId = "cvpAdViewPager";
            AutoScrollViewPager adViewPager = rootView.findViewById(R.id.cvp_ad_view_pager);
            if (adViewPager == null) {
                break missingId;
            }

            missingId = "llayoutIndicator";
            LinearLayout indicatorLayout = rootView.findViewById(R.id.llayout_indicator);
            if (indicatorLayout == null) {
                break missingId;
            }

            missingId = "mRootView";
            RelativeLayout rootView2 = rootView.findViewById(R.id.mRootView);
            if (rootView2 == null) {
                break missingId;
            }

            missingId = "rlayoutBanner";
            RelativeLayout bannerLayout = rootView.findViewById(R.id.rlayout_banner);
            if (bannerLayout == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            return new AdHeaderBinding((RelativeLayout) rootView, adViewPager, indicatorLayout,
                    rootView2, bannerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
