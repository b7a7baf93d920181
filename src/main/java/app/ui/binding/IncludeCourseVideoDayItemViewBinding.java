/*
 * Wraps include_course_video_day_item_view: a LinearLayout root with two TextViews, dayTv and
 * dayEgTv. The tree comes either from inflate or from an existing view passed to bind. bind turns
 * it into a binding only when both text views are found under the root, and otherwise throws
 * naming the missing ID.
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

public final class IncludeCourseVideoDayItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dayEgTv;

    @NonNull
    public final TextView dayTv;

    public IncludeCourseVideoDayItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dayEgTv,
                                                @NonNull TextView dayTv) {
        this.rootView = rootView;
        this.dayEgTv = dayEgTv;
        this.dayTv = dayTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCourseVideoDayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCourseVideoDayItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; attachToParent true requires a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.include_course_video_day_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCourseVideoDayItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records the ID name first, so a missing view can be reported by name.
        String missingId;
        missingView:
        {
            // mDayEgTv is checked before mDayTv, so if both are absent the message names mDayEgTv.
            missingId = "mDayEgTv";
            TextView dayEgTv = rootView.findViewById(R.id.mDayEgTv);
            if (dayEgTv == null) {
                break missingView;
            }

            missingId = "mDayTv";
            TextView dayTv = rootView.findViewById(R.id.mDayTv);
            if (dayTv == null) {
                break missingView;
            }

            // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
            return new IncludeCourseVideoDayItemViewBinding((LinearLayout) rootView, dayEgTv, dayTv);
        }
        // Reached only through a break, with missingId holding the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
