/*
 * Binds include_card_home_mode_mix_course_layout: a TextView, a RelativeLayout and a RecyclerView
 * under a LinearLayout root. inflate passes the inflated root to bind, which finds the three
 * children by ID or throws, naming the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludeCardHomeModeMixCourseBinding implements ViewBinding {

    @NonNull
    public final TextView cardTitleTv;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Takes titleLayout before recView, matching the lookup order in bind rather than the order of
     * the field declarations.
     */
    public IncludeCardHomeModeMixCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTitleTv, @NonNull RelativeLayout titleLayout, @NonNull RecyclerView recView) {
        this.rootView = rootView;
        this.cardTitleTv = cardTitleTv;
        this.titleLayout = titleLayout;
        this.recView = recView;
    }

    @NonNull
    public static IncludeCardHomeModeMixCourseBinding bind(@NonNull View view) {
        // Name of the view being looked up, reported when it is missing
        String missingId = "mCardTitleTv";
        TextView cardTitleTv = (TextView) view.findViewById(R.id.mCardTitleTv);
        if (cardTitleTv != null) {
            missingId = "mTitleLayout";
            RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.mTitleLayout);
            if (titleLayout != null) {
                // The recorded name is recView, spelled exactly as the resource ID, so an absent
                // RecyclerView yields "Missing required view with ID: recView".
                missingId = "recView";
                RecyclerView recView = (RecyclerView) view.findViewById(R.id.recView);
                if (recView != null) {
                    // Reached only when all three children were found; the root must be a
                    // LinearLayout, or the cast throws ClassCastException.
                    return new IncludeCardHomeModeMixCourseBinding((LinearLayout) view, cardTitleTv, titleLayout, recView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeCardHomeModeMixCourseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeCardHomeModeMixCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is never attached by the inflater; the parent only supplies layout params,
        // and attaching happens below.
        View root = layoutInflater.inflate(R.layout.include_card_home_mode_mix_course_layout, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null here, since this line runs only when attachToParent is
            // true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
