/*
 * Inflates or wraps user_coin_bill_detail_activity_layout and keeps its LinearLayout root along
 * with a MagicIndicator and a ViewPager. inflate creates the tree and defers to bind, which looks
 * up both children by id, stops at the first missing one with an exception naming it, and stores
 * the views in final fields through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserCoinBillDetailActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager pager;

    public UserCoinBillDetailActivityBinding(@NonNull LinearLayout root,
            @NonNull MagicIndicator indicator, @NonNull ViewPager pager) {
        this.root = root;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserCoinBillDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCoinBillDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated view itself is returned; attaching happens
        // below only on request, with a non-null parent required.
        View root = inflater.inflate(R.layout.user_coin_bill_detail_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCoinBillDetailActivityBinding bind(@NonNull View rootView) {
        String missingId;
        // A null lookup breaks out of this block to the throw; the indicator is checked before the
        // pager, so it is the one reported when both are missing.
        missingId: {
            MagicIndicator indicator = rootView.findViewById(R.id.mIndicator);
            if (indicator == null) {
                missingId = "mIndicator";
                break missingId;
            }
            ViewPager pager = rootView.findViewById(R.id.mViewPager);
            if (pager == null) {
                missingId = "mViewPager";
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new UserCoinBillDetailActivityBinding((LinearLayout) rootView, indicator, pager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
