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

/**
 * Holds the views of shop_product_order_activity_layout: a MagicIndicator and the ViewPager beside
 * it. Once bind returns, both are non-null.
 */
public final class ShopProductOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    public ShopProductOrderBinding(@NonNull LinearLayout rootView,
                                   @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewPager = viewPager;

    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * With no parent, the root's layout_ attributes are ignored, and the caller must provide
     * LayoutParams when attaching.
     */
    @NonNull
    public static ShopProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static ShopProductOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, and addView does the attaching. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.shop_product_order_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the layout.
     *
     * @param rootView The root {@code View} of the layout.
     * @return A new instance of the layout.
     * @throws NullPointerException If any of the required views could not be bound.
     */

    @NonNull
    public static ShopProductOrderBinding bind(@NonNull View rootView) {
        // The checks stop at the first missing view, so only that ID is reported.
        MagicIndicator indicator = rootView.findViewById(R.id.mIndicator);
        if (null == indicator) {
            throw new NullPointerException("Missing required view with ID: " + "mIndicator");
        }

        ViewPager viewPager = rootView.findViewById(R.id.mViewPager);
        if (null == viewPager) {
            throw new NullPointerException("Missing required view with ID: " + "mViewPager");
        }


        // Throws ClassCastException if the root is not a LinearLayout.
        return new ShopProductOrderBinding((LinearLayout) rootView, indicator, viewPager);
    }

}
