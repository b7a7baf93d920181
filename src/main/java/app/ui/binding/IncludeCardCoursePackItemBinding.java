/*
 * Binds the include_card_course_pack_item layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree and passes its root to bind, which runs six lookups by ID in order and
 * throws on the first one that finds nothing. Apart from the root, the binding keeps a separate
 * rootView field taken from the mRootView ID.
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

public final class IncludeCardCoursePackItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns this object.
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
     * Found under ID mRootView. findViewById also checks the view it is called on, so if the
     * layout root itself has that ID, this field and root refer to the same object.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView subTitleTv;
    @NonNull
    public final TextView titleTv;

    public IncludeCardCoursePackItemBinding(@NonNull LinearLayout root, @NonNull TextView coursePayFlagTv, @NonNull RoundedImageView coursePicIv, @NonNull RelativeLayout picRl, @NonNull LinearLayout rootView, @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
        this.root = root;
        this.coursePayFlagTv = coursePayFlagTv;
        this.coursePicIv = coursePicIv;
        this.picRl = picRl;
        this.rootView = rootView;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static IncludeCardCoursePackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout root's layout_ attributes are dropped and the view comes
        // back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCardCoursePackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the branch below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_card_course_pack_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeCardCoursePackItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, for the error message.
        String missingId;
        missing: {
            missingId = "mCoursePayFlagTv";
            TextView coursePayFlagTv = rootView.findViewById(R.id.mCoursePayFlagTv);
            if (coursePayFlagTv == null) {
                break missing;
            }

            missingId = "mCoursePicIv";
            RoundedImageView coursePicIv = rootView.findViewById(R.id.mCoursePicIv);
            if (coursePicIv == null) {
                break missing;
            }

            missingId = "mPicRl";
            RelativeLayout picRl = rootView.findViewById(R.id.mPicRl);
            if (picRl == null) {
                break missing;
            }

            missingId = "mRootView";
            // Named rootView2 because the parameter already uses the name rootView, and that
            // parameter stays the search base for every lookup.
            LinearLayout rootView2 = rootView.findViewById(R.id.mRootView);
            if (rootView2 == null) {
                break missing;
            }

            missingId = "mSubTitleTv";
            TextView subTitleTv = rootView.findViewById(R.id.mSubTitleTv);
            if (subTitleTv == null) {
                break missing;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(R.id.mTitleTv);
            if (titleTv == null) {
                break missing;
            }

            // The mRootView view goes into the constructor's rootView slot, and the cast parameter
            // goes into root. Both are LinearLayouts, so swapping these two arguments would still
            // compile.
            return new IncludeCardCoursePackItemBinding((LinearLayout) rootView, coursePayFlagTv,
                    coursePicIv, picRl, rootView2, subTitleTv, titleTv);
        }
        // If mCoursePayFlagTv and mCoursePicIv are found but mPicRl is not, the message reads
        // "Missing required view with ID: mPicRl" and the later IDs are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
