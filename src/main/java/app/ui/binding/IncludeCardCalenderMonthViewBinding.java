/*
 * Gives typed access to the include_card_calender_month_view layout, whose root is a LinearLayout.
 * inflate builds the layout, adds it to a parent if asked, and hands it to bind. bind resolves
 * curDateTv, mStatusView, nextMonthImg, preMonthImg and viewpager2 in that order and stops at the
 * first one missing, so a returned binding has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;

public final class IncludeCardCalenderMonthViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView curDateTv;

    @NonNull
    public final StatusView mStatusView;

    @NonNull
    public final ImageView nextMonthImg;

    @NonNull
    public final ImageView preMonthImg;

    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Does no checks of its own; a caller using it directly must pass the same non-null views that
     * bind would have found.
     */
    public IncludeCardCalenderMonthViewBinding(@NonNull LinearLayout rootView, @NonNull TextView curDateTv, @NonNull StatusView mStatusView, @NonNull ImageView nextMonthImg, @NonNull ImageView preMonthImg, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.curDateTv = curDateTv;
        this.mStatusView = mStatusView;
        // nextMonthImg and preMonthImg share a type, so swapping these two arguments compiles
        // silently; the parameter order follows the alphabetical order of the ids.
        this.nextMonthImg = nextMonthImg;
        this.preMonthImg = preMonthImg;
        this.viewpager2 = viewpager2;
    }

    @NonNull
    public static IncludeCardCalenderMonthViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeCardCalenderMonthViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's LayoutParams and
        // returns the layout root itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.include_card_calender_month_view, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeCardCalenderMonthViewBinding bind(@NonNull View view) {
        // missingId always holds the id currently being looked up; when both nextMonthImg and
        // viewpager2 are absent, only nextMonthImg is reported.
        String missingId = "curDateTv";
        TextView textView = (TextView) view.findViewById(R.id.curDateTv);
        if (textView != null) {
            missingId = "mStatusView";
            StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
            if (statusView != null) {
                missingId = "nextMonthImg";
                ImageView imageView = (ImageView) view.findViewById(R.id.nextMonthImg);
                if (imageView != null) {
                    missingId = "preMonthImg";
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.preMonthImg);
                    if (imageView2 != null) {
                        missingId = "viewpager2";
                        ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.viewpager2);
                        if (viewPager2 != null) {
                            // Casting view requires the layout root to be a LinearLayout; any
                            // other root class throws ClassCastException here.
                            return new IncludeCardCalenderMonthViewBinding((LinearLayout) view, textView, statusView, imageView, imageView2, viewPager2);
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, with the message naming the first id that findViewById
        // could not resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
