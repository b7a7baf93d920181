/*
 * Binds the views of the baby_works_layout resource into one object whose final fields hold a
 * RelativeLayout root, an ImageView, a MagicIndicator and a ViewPager. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by ID in a fixed order
 * and either returns a fully populated binding or throws. getRoot hands back the same root view
 * that was given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BabyWorksBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView digitalQuestionIv;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    public BabyWorksBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView digitalQuestionIv, @NonNull MagicIndicator indicator,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.digitalQuestionIv = digitalQuestionIv;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BabyWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BabyWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching the new view. Attaching is done by hand below, so attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.baby_works_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BabyWorksBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        missingId: {
            id = R.id.mDigitalQuestionTv;
            // The ImageView field is filled from the resource ID mDigitalQuestionTv. The generic
            // findViewById casts to the declared type, so a view of another class under this ID
            // throws ClassCastException here.
            ImageView digitalQuestionIv = rootView.findViewById(id);
            if (digitalQuestionIv == null) {
                missingId = "mDigitalQuestionTv";
                break missingId;
            }

            id = R.id.mIndicator;
            MagicIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                missingId = "mIndicator";
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                missingId = "mViewPager";
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the inflated root itself
            // to be a RelativeLayout.
            return new BabyWorksBinding((RelativeLayout) rootView, digitalQuestionIv, indicator,
                    viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
