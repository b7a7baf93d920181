/*
 * Binds a course-pack list item to typed fields, with a RelativeLayout as root. bind finds a
 * rounded course picture, a content layout, a study count text, a subtitle, a title and a state
 * text view, in that order. It throws a NullPointerException naming the first one absent. inflate
 * creates the view detached, optionally adds it to the parent, and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * VB 对象 Card - 我的 - 课程包条目
 */
public final class IncludeCardMyCoursePackItemBinding implements ViewBinding {
    /**
     * Root view of this {@code include_card_my_course_pack_item}.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView coursePicIv;

    /**
     * findViewById also checks the root, so this can be the root itself if the root carries the id
     * looked up under failure name "mRootView".
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView studyCntTv;

    @NonNull
    public final TextView subTitleTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView stateBtn;

    public IncludeCardMyCoursePackItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RoundedImageView coursePicIv,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView studyCntTv,
            @NonNull TextView subTitleTv,
            @NonNull TextView titleTv,
            @NonNull TextView stateBtn) {
        this.rootView = rootView;
        this.coursePicIv = coursePicIv;
        this.contentLayout = contentLayout;
        this.studyCntTv = studyCntTv;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
        this.stateBtn = stateBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCardMyCoursePackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCardMyCoursePackItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent for its layout params but left unattached, so
        // inflate returns the item's own root.
        View root = inflater.inflate(R.layout.include_card_my_course_pack_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCardMyCoursePackItemBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so a missing one is reported by that name.
        String missingId;
        missingId:
        {
            missingId = "mCoursePicIv";
            RoundedImageView coursePicIv = rootView.findViewById(2131296889);
            if (coursePicIv == null) {
                break missingId;
            }

            missingId = "mRootView";
            // Unlike the other bindings that use this failure name, this lookup expects a
            // RelativeLayout; a different class under the id makes the assignment throw
            // ClassCastException.
            RelativeLayout contentLayout = rootView.findViewById(2131297313);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mStudyCntTv";
            TextView studyCntTv = rootView.findViewById(2131297415);
            if (studyCntTv == null) {
                break missingId;
            }

            missingId = "mSubTitleTv";
            TextView subTitleTv = rootView.findViewById(2131297420);
            if (subTitleTv == null) {
                break missingId;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(2131297481);
            if (titleTv == null) {
                break missingId;
            }

            missingId = "stateBtn";
            TextView stateBtn = rootView.findViewById(2131297857);
            if (stateBtn == null) {
                break missingId;
            }

            // Every lookup returned a view; the root cast needs the top element to be a
            // RelativeLayout.
            return new IncludeCardMyCoursePackItemBinding((RelativeLayout) rootView, coursePicIv,
                    contentLayout, studyCntTv, subTitleTv, titleTv, stateBtn);
        }
        // For example, a layout with no title view fails after the picture, content, count and
        // subtitle lookups pass, and the message ends in "mTitleTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
