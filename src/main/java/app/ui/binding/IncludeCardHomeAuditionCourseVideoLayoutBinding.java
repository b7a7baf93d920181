/*
 * Binds a home-page card layout to typed fields. bind looks up a big title, a rounded picture, a
 * card title, two tag texts and a subtitle beneath the root, all by numeric id literals. It stops
 * at the first missing view with a NullPointerException carrying that view's name. inflate builds
 * the view without attaching it, adds it to the given parent if asked, and delegates to bind; the
 * returned holder keeps the root and the six children for direct access.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * VB 对象 Card - 首页 - 试听课视频
 */
public final class IncludeCardHomeAuditionCourseVideoLayoutBinding implements ViewBinding {
    /**
     * Root view of this {@code include_card_home_audition_course_video_layout}.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bigTitleTv;

    /**
     * The view found under its id must be a RoundedImageView or subclass, or the assignment in
     * bind throws ClassCastException instead of reaching the null check.
     */
    @NonNull
    public final RoundedImageView cardPicIv;

    @NonNull
    public final TextView cardTitleTv;

    @NonNull
    public final TextView firstTagTv;

    @NonNull
    public final TextView secondTagTv;

    @NonNull
    public final TextView subTitleTv;

    public IncludeCardHomeAuditionCourseVideoLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bigTitleTv,
            @NonNull RoundedImageView cardPicIv,
            @NonNull TextView cardTitleTv,
            @NonNull TextView firstTagTv,
            @NonNull TextView secondTagTv,
            @NonNull TextView subTitleTv) {
        this.rootView = rootView;
        this.bigTitleTv = bigTitleTv;
        this.cardPicIv = cardPicIv;
        this.cardTitleTv = cardTitleTv;
        this.firstTagTv = firstTagTv;
        this.secondTagTv = secondTagTv;
        this.subTitleTv = subTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCardHomeAuditionCourseVideoLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // For callers with no container yet; the result is not in any view hierarchy and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCardHomeAuditionCourseVideoLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params suited to parent
        // while keeping it detached until the addView below.
        View root = inflater.inflate(R.layout.include_card_home_audition_course_video_layout, parent, false);
        // A null parent with attachToParent true throws NullPointerException here, before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCardHomeAuditionCourseVideoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so a missing one is reported by that name.
        String missingId;
        missingId:
        {
            missingId = "mBigTitleTv";
            TextView bigTitleTv = rootView.findViewById(2131296772);
            if (bigTitleTv == null) {
                break missingId;
            }

            missingId = "mCardPicIV";
            RoundedImageView cardPicIv = rootView.findViewById(2131296796);
            if (cardPicIv == null) {
                break missingId;
            }

            missingId = "mCardTitleTv";
            TextView cardTitleTv = rootView.findViewById(2131296804);
            if (cardTitleTv == null) {
                break missingId;
            }

            missingId = "mFirstTagTv";
            TextView firstTagTv = rootView.findViewById(2131296988);
            if (firstTagTv == null) {
                break missingId;
            }

            // The tags are checked in order, first then second, so a layout lacking both reports
            // only "mFirstTagTv".
            missingId = "mSecondTagTv";
            TextView secondTagTv = rootView.findViewById(2131297350);
            if (secondTagTv == null) {
                break missingId;
            }

            missingId = "mSubTitleTv";
            TextView subTitleTv = rootView.findViewById(2131297420);
            if (subTitleTv == null) {
                break missingId;
            }

            return new IncludeCardHomeAuditionCourseVideoLayoutBinding((LinearLayout) rootView,
                    bigTitleTv, cardPicIv, cardTitleTv, firstTagTv, secondTagTv, subTitleTv);
        }
        // The break carries control here with missingId set by the last assignment before the
        // failed check, e.g. "mSubTitleTv" when only the subtitle is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
