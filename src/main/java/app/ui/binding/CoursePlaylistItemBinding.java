/*
 * Wraps one inflated course playlist item whose root is a LinearLayout, holding typed references
 * to its title, subtitle, pay flag, picture and picture container views. Callers either inflate
 * the layout through one of the inflate overloads or pass an existing view to bind. Every path
 * ends in bind, which looks up each child by id and builds the instance. The fields never change
 * after construction, so holders can keep the binding instead of repeating lookups.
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
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CoursePlaylistItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns this one.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView coursePayFlagTv;
    @NonNull
    public final RoundedImageView coursePicIv;
    @NonNull
    public final RelativeLayout picRl;
    /**
     * Found through mRootView inside root; View.findViewById also matches the view it is called
     * on, so this may be the same object as root if the root carries that id.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView subTitleTv;
    @NonNull
    public final TextView titleTv;

    public CoursePlaylistItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RoundedImageView roundedImageView, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.coursePayFlagTv = textView;
        this.coursePicIv = roundedImageView;
        this.picRl = relativeLayout;
        this.rootView = linearLayout2;
        this.subTitleTv = textView2;
        this.titleTv = textView3;
    }

    @NonNull
    public static CoursePlaylistItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root gets no layout params from a parent and is not attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CoursePlaylistItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it;
        // attachToRoot stays false so the returned view is always the item root rather than the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.include_card_course_playlist_item, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CoursePlaylistItemBinding bind(@NonNull View view) {
        // Receives the name of the first id whose lookup returned null, for the exception message.
        String str;
        // Lookups run in a fixed order and stop at the first missing view; if mCoursePicIv is
        // absent, mPicRl and the later ids are never searched and the message ends in
        // "mCoursePicIv".
        TextView textView = (TextView) view.findViewById(R.id.mCoursePayFlagTv);
        if (textView != null) {
            RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.mCoursePicIv);
            if (roundedImageView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mPicRl);
                if (relativeLayout != null) {
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mRootView);
                    if (linearLayout != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.mSubTitleTv);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) view.findViewById(R.id.mTitleTv);
                            if (textView3 != null) {
                                // The bound view itself must be a LinearLayout, otherwise this
                                // cast throws ClassCastException even when all children were
                                // found.
                                return new CoursePlaylistItemBinding((LinearLayout) view, textView, roundedImageView, relativeLayout, linearLayout, textView2, textView3);
                            }
                            str = "mTitleTv";
                        } else {
                            str = "mSubTitleTv";
                        }
                    } else {
                        str = "mRootView";
                    }
                } else {
                    str = "mPicRl";
                }
            } else {
                str = "mCoursePicIv";
            }
        } else {
            str = "mCoursePayFlagTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
