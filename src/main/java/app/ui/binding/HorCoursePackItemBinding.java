/*
 * Exposes the views of the include_card_hor_course_pack_item layout as final typed fields. inflate
 * builds the tree and calls bind. bind finds seven views by id, throws NullPointerException on the
 * first absent one, and passes them with the root to the constructor.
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

public final class HorCoursePackItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView mCoursePayFlagTv;

    @NonNull
    public final RoundedImageView mCoursePicIv;

    @NonNull
    public final RelativeLayout mPicRl;

    /**
     * Kept apart from rootView. It holds whatever findViewById returns for the mRootView id: the
     * root itself if the root carries that id, otherwise a descendant.
     */
    @NonNull
    public final RelativeLayout mRootView;

    @NonNull
    public final TextView mStudyNumTv;

    @NonNull
    public final TextView mSubTitleTv;

    @NonNull
    public final TextView mTitleTv;

    /**
     * Only assigns. Non-null is guaranteed solely when called from bind.
     */
    public HorCoursePackItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCoursePayFlagTv, @NonNull RoundedImageView mCoursePicIv, @NonNull RelativeLayout mPicRl, @NonNull RelativeLayout mRootView, @NonNull TextView mStudyNumTv, @NonNull TextView mSubTitleTv, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mCoursePayFlagTv = mCoursePayFlagTv;
        this.mCoursePicIv = mCoursePicIv;
        this.mPicRl = mPicRl;
        this.mRootView = mRootView;
        this.mStudyNumTv = mStudyNumTv;
        this.mSubTitleTv = mSubTitleTv;
        this.mTitleTv = mTitleTv;
    }

    @NonNull
    public static HorCoursePackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static HorCoursePackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached in every case and attaches through addView afterwards, while a given
        // parent still supplies layout params. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_card_hor_course_pack_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HorCoursePackItemBinding bind(@NonNull View rootView) {
        // Each null lookup throws NullPointerException naming the field. A layout missing only
        // mTitleTv fails after six successful lookups.
        TextView mCoursePayFlagTv = (TextView) rootView.findViewById(R.id.mCoursePayFlagTv);
        if (mCoursePayFlagTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mCoursePayFlagTv"));
        }

        RoundedImageView mCoursePicIv = (RoundedImageView) rootView.findViewById(R.id.mCoursePicIv);
        if (mCoursePicIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mCoursePicIv"));
        }

        RelativeLayout mPicRl = (RelativeLayout) rootView.findViewById(R.id.mPicRl);
        if (mPicRl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mPicRl"));
        }

        // findViewById tests the view itself before its children, so this can return rootView.
        RelativeLayout mRootView = (RelativeLayout) rootView.findViewById(R.id.mRootView);
        if (mRootView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mRootView"));
        }

        TextView mStudyNumTv = (TextView) rootView.findViewById(R.id.mStudyNumTv);
        if (mStudyNumTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mStudyNumTv"));
        }

        TextView mSubTitleTv = (TextView) rootView.findViewById(R.id.mSubTitleTv);
        if (mSubTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mSubTitleTv"));
        }

        TextView mTitleTv = (TextView) rootView.findViewById(R.id.mTitleTv);
        if (mTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mTitleTv"));
        }

        // A root that is not a RelativeLayout fails this cast with ClassCastException.
        return new HorCoursePackItemBinding((RelativeLayout) rootView, mCoursePayFlagTv, mCoursePicIv, mPicRl, mRootView, mStudyNumTv, mSubTitleTv, mTitleTv);
    }
}
