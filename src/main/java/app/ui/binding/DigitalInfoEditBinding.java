/*
 * Holds direct references to the views of the layer_digital_info_edit layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each of the 32 required child views by resource ID, then
 * either constructs the holder or throws an exception naming the first view it could not find. The
 * resulting object only stores the references: getRoot returns the top-level RelativeLayout, and
 * every field is final and non-null once construction succeeds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.extendview.ArtPicsIndicatorView;
import com.alteto.tomato.art.widget.CustomScrollView;
import com.alteto.tomato.art.widget.StatusView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Instances are fixed view holders. The usual way to get one is inflate or bind, since the public
 * constructor does no lookup or null check of its own.
 */
public final class DigitalInfoEditBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the view it receives to RelativeLayout only at the
     * final constructor call, so a root of another class throws ClassCastException after all child
     * lookups have already succeeded.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each child field below is filled from the view whose resource ID has the same name. Its
     * declared type must match the class used in the layout, because bind assigns the findViewById
     * result through an unchecked cast that throws ClassCastException on a mismatch.
     */
    @NonNull
    public final RelativeLayout mArtGroupLayout;

    @NonNull
    public final TextView mArtGroupTv;

    @NonNull
    public final TextView mAuthorAgeTv;

    @NonNull
    public final LinearLayout mBottomLayout;

    @NonNull
    public final RelativeLayout mChNameLayout;

    @NonNull
    public final TextView mChNameTv;

    /**
     * Declared as the custom scroll class rather than ScrollView, so the layout element with this
     * ID must be that class or a subclass of it.
     */
    @NonNull
    public final CustomScrollView mContentLayout;

    @NonNull
    public final RLinearLayout mEditPicLayout;

    @NonNull
    public final RelativeLayout mEnNameLayout;

    @NonNull
    public final TextView mEnNameTv;

    @NonNull
    public final ArtPicsIndicatorView mIndicatorView;

    @NonNull
    public final LinearLayout mLookMoreLayout;

    @NonNull
    public final LinearLayout mLotteryInfoLayout;

    @NonNull
    public final LinearLayout mLotteryLayout;

    @NonNull
    public final RelativeLayout mMaterialLayout;

    @NonNull
    public final RTextView mNextStep;

    @NonNull
    public final LinearLayout mNextStepLayout;

    @NonNull
    public final RelativeLayout mSchoolLayout;

    @NonNull
    public final TextView mSchoolNameTv;

    @NonNull
    public final StatusView mStatusView;

    @NonNull
    public final TextView mStudyTimeTv;

    @NonNull
    public final RelativeLayout mTeacherLayout;

    @NonNull
    public final ViewPager2 mViewPager2;

    @NonNull
    public final TextView mWorkNameTitleTv;

    @NonNull
    public final TextView mWorkNameTv;

    @NonNull
    public final TextView mWorksIdeaTv;

    @NonNull
    public final TextView mWorksMaterialTv;

    @NonNull
    public final RelativeLayout mWorksSizeLayout;

    @NonNull
    public final TextView mWorksSizeTv;

    @NonNull
    public final TextView mWorksTeacherTv;

    @NonNull
    public final TextView mWorksTimeTv;

    @NonNull
    public final TextView tvWorkIdeaTitle;

    /**
     * Stores the given views as they are, with no lookups or checks. bind passes them
     * positionally, and many parameters share the TextView type, so swapping two parameters would
     * still compile but silently put views in the wrong fields unless that call is changed to
     * match.
     */
    public DigitalInfoEditBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mArtGroupLayout,
            @NonNull TextView mArtGroupTv, @NonNull TextView mAuthorAgeTv, @NonNull LinearLayout mBottomLayout,
            @NonNull RelativeLayout mChNameLayout, @NonNull TextView mChNameTv,
            @NonNull CustomScrollView mContentLayout, @NonNull RLinearLayout mEditPicLayout,
            @NonNull RelativeLayout mEnNameLayout, @NonNull TextView mEnNameTv,
            @NonNull ArtPicsIndicatorView mIndicatorView, @NonNull LinearLayout mLookMoreLayout,
            @NonNull LinearLayout mLotteryInfoLayout, @NonNull LinearLayout mLotteryLayout,
            @NonNull RelativeLayout mMaterialLayout, @NonNull RTextView mNextStep,
            @NonNull LinearLayout mNextStepLayout, @NonNull RelativeLayout mSchoolLayout,
            @NonNull TextView mSchoolNameTv, @NonNull StatusView mStatusView, @NonNull TextView mStudyTimeTv,
            @NonNull RelativeLayout mTeacherLayout, @NonNull ViewPager2 mViewPager2,
            @NonNull TextView mWorkNameTitleTv, @NonNull TextView mWorkNameTv, @NonNull TextView mWorksIdeaTv,
            @NonNull TextView mWorksMaterialTv, @NonNull RelativeLayout mWorksSizeLayout,
            @NonNull TextView mWorksSizeTv, @NonNull TextView mWorksTeacherTv, @NonNull TextView mWorksTimeTv,
            @NonNull TextView tvWorkIdeaTitle) {
        // Fields are written only here, and all are final, so the set of views held by an instance
        // never changes after construction.
        this.rootView = rootView;
        this.mArtGroupLayout = mArtGroupLayout;
        this.mArtGroupTv = mArtGroupTv;
        this.mAuthorAgeTv = mAuthorAgeTv;
        this.mBottomLayout = mBottomLayout;
        this.mChNameLayout = mChNameLayout;
        this.mChNameTv = mChNameTv;
        this.mContentLayout = mContentLayout;
        this.mEditPicLayout = mEditPicLayout;
        this.mEnNameLayout = mEnNameLayout;
        this.mEnNameTv = mEnNameTv;
        this.mIndicatorView = mIndicatorView;
        this.mLookMoreLayout = mLookMoreLayout;
        this.mLotteryInfoLayout = mLotteryInfoLayout;
        this.mLotteryLayout = mLotteryLayout;
        this.mMaterialLayout = mMaterialLayout;
        this.mNextStep = mNextStep;
        this.mNextStepLayout = mNextStepLayout;
        this.mSchoolLayout = mSchoolLayout;
        this.mSchoolNameTv = mSchoolNameTv;
        this.mStatusView = mStatusView;
        this.mStudyTimeTv = mStudyTimeTv;
        this.mTeacherLayout = mTeacherLayout;
        this.mViewPager2 = mViewPager2;
        this.mWorkNameTitleTv = mWorkNameTitleTv;
        this.mWorkNameTv = mWorkNameTv;
        this.mWorksIdeaTv = mWorksIdeaTv;
        this.mWorksMaterialTv = mWorksMaterialTv;
        this.mWorksSizeLayout = mWorksSizeLayout;
        this.mWorksSizeTv = mWorksSizeTv;
        this.mWorksTeacherTv = mWorksTeacherTv;
        this.mWorksTimeTv = mWorksTimeTv;
        this.tvWorkIdeaTitle = tvWorkIdeaTitle;
    }

    /**
     * Returns the stored root without any lookup, so repeated calls yield the same instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent. Without a parent, the LayoutInflater ignores the
     * layout_ attributes of the root element, and the returned root is left unattached.
     */
    @NonNull
    public static DigitalInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and can add it to parent. When attachToParent is true, parent must be
     * non-null, because addView is then called on it directly.
     */
    @NonNull
    public static DigitalInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. parent is still passed so the root gets layout parameters generated by
        // that parent.
        View root = inflater.inflate(R.layout.layer_digital_info_edit, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child, using the layout parameters the inflater
            // has already set on it.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Expects the root view of this layout. findViewById searches that view and all its
     * descendants, so extra views or deeper nesting do not matter, but every ID looked up below
     * must exist somewhere in the tree.
     */
    @NonNull
    public static DigitalInfoEditBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID name.
        String missingId;
        // Labeled block used as the single failure exit. Each null check breaks out past the
        // return to the throw below, and missingId then holds the name assigned just before the
        // failing lookup.
        missingId: {
            // The name is assigned before each lookup rather than after, so a break always reports
            // the view that was just searched for. For example, if mAuthorAgeTv is absent, the
            // first two lookups pass and the message ends with mAuthorAgeTv.
            missingId = "mArtGroupLayout";
            RelativeLayout mArtGroupLayout = rootView.findViewById(R.id.mArtGroupLayout);
            if (mArtGroupLayout == null) {
                break missingId;
            }

            missingId = "mArtGroupTv";
            TextView mArtGroupTv = rootView.findViewById(R.id.mArtGroupTv);
            if (mArtGroupTv == null) {
                break missingId;
            }

            missingId = "mAuthorAgeTv";
            TextView mAuthorAgeTv = rootView.findViewById(R.id.mAuthorAgeTv);
            if (mAuthorAgeTv == null) {
                break missingId;
            }

            missingId = "mBottomLayout";
            LinearLayout mBottomLayout = rootView.findViewById(R.id.mBottomLayout);
            if (mBottomLayout == null) {
                break missingId;
            }

            missingId = "mChNameLayout";
            RelativeLayout mChNameLayout = rootView.findViewById(R.id.mChNameLayout);
            if (mChNameLayout == null) {
                break missingId;
            }

            missingId = "mChNameTv";
            TextView mChNameTv = rootView.findViewById(R.id.mChNameTv);
            if (mChNameTv == null) {
                break missingId;
            }

            missingId = "mContentLayout";
            // The cast to the custom scroll class happens at this assignment, so a plain
            // ScrollView under this ID throws ClassCastException instead of reaching the null
            // check.
            CustomScrollView mContentLayout = rootView.findViewById(R.id.mContentLayout);
            if (mContentLayout == null) {
                break missingId;
            }

            missingId = "mEditPicLayout";
            RLinearLayout mEditPicLayout = rootView.findViewById(R.id.mEditPicLayout);
            if (mEditPicLayout == null) {
                break missingId;
            }

            missingId = "mEnNameLayout";
            RelativeLayout mEnNameLayout = rootView.findViewById(R.id.mEnNameLayout);
            if (mEnNameLayout == null) {
                break missingId;
            }

            missingId = "mEnNameTv";
            TextView mEnNameTv = rootView.findViewById(R.id.mEnNameTv);
            if (mEnNameTv == null) {
                break missingId;
            }

            missingId = "mIndicatorView";
            ArtPicsIndicatorView mIndicatorView = rootView.findViewById(R.id.mIndicatorView);
            if (mIndicatorView == null) {
                break missingId;
            }

            missingId = "mLookMoreLayout";
            LinearLayout mLookMoreLayout = rootView.findViewById(R.id.mLookMoreLayout);
            if (mLookMoreLayout == null) {
                break missingId;
            }

            missingId = "mLotteryInfoLayout";
            LinearLayout mLotteryInfoLayout = rootView.findViewById(R.id.mLotteryInfoLayout);
            if (mLotteryInfoLayout == null) {
                break missingId;
            }

            missingId = "mLotteryLayout";
            LinearLayout mLotteryLayout = rootView.findViewById(R.id.mLotteryLayout);
            if (mLotteryLayout == null) {
                break missingId;
            }

            missingId = "mMaterialLayout";
            RelativeLayout mMaterialLayout = rootView.findViewById(R.id.mMaterialLayout);
            if (mMaterialLayout == null) {
                break missingId;
            }

            missingId = "mNextStep";
            RTextView mNextStep = rootView.findViewById(R.id.mNextStep);
            if (mNextStep == null) {
                break missingId;
            }

            missingId = "mNextStepLayout";
            LinearLayout mNextStepLayout = rootView.findViewById(R.id.mNextStepLayout);
            if (mNextStepLayout == null) {
                break missingId;
            }

            missingId = "mSchoolLayout";
            RelativeLayout mSchoolLayout = rootView.findViewById(R.id.mSchoolLayout);
            if (mSchoolLayout == null) {
                break missingId;
            }

            missingId = "mSchoolNameTv";
            TextView mSchoolNameTv = rootView.findViewById(R.id.mSchoolNameTv);
            if (mSchoolNameTv == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView mStatusView = rootView.findViewById(R.id.mStatusView);
            if (mStatusView == null) {
                break missingId;
            }

            missingId = "mStudyTimeTv";
            TextView mStudyTimeTv = rootView.findViewById(R.id.mStudyTimeTv);
            if (mStudyTimeTv == null) {
                break missingId;
            }

            missingId = "mTeacherLayout";
            RelativeLayout mTeacherLayout = rootView.findViewById(R.id.mTeacherLayout);
            if (mTeacherLayout == null) {
                break missingId;
            }

            missingId = "mViewPager2";
            ViewPager2 mViewPager2 = rootView.findViewById(R.id.mViewPager2);
            if (mViewPager2 == null) {
                break missingId;
            }

            missingId = "mWorkNameTitleTv";
            TextView mWorkNameTitleTv = rootView.findViewById(R.id.mWorkNameTitleTv);
            if (mWorkNameTitleTv == null) {
                break missingId;
            }

            missingId = "mWorkNameTv";
            TextView mWorkNameTv = rootView.findViewById(R.id.mWorkNameTv);
            if (mWorkNameTv == null) {
                break missingId;
            }

            missingId = "mWorksIdeaTv";
            TextView mWorksIdeaTv = rootView.findViewById(R.id.mWorksIdeaTv);
            if (mWorksIdeaTv == null) {
                break missingId;
            }

            missingId = "mWorksMaterialTv";
            TextView mWorksMaterialTv = rootView.findViewById(R.id.mWorksMaterialTv);
            if (mWorksMaterialTv == null) {
                break missingId;
            }

            missingId = "mWorksSizeLayout";
            RelativeLayout mWorksSizeLayout = rootView.findViewById(R.id.mWorksSizeLayout);
            if (mWorksSizeLayout == null) {
                break missingId;
            }

            missingId = "mWorksSizeTv";
            TextView mWorksSizeTv = rootView.findViewById(R.id.mWorksSizeTv);
            if (mWorksSizeTv == null) {
                break missingId;
            }

            missingId = "mWorksTeacherTv";
            TextView mWorksTeacherTv = rootView.findViewById(R.id.mWorksTeacherTv);
            if (mWorksTeacherTv == null) {
                break missingId;
            }

            missingId = "mWorksTimeTv";
            TextView mWorksTimeTv = rootView.findViewById(R.id.mWorksTimeTv);
            if (mWorksTimeTv == null) {
                break missingId;
            }

            // Last of the 32 checks. Only when it passes does control fall through to
            // construction.
            missingId = "tvWorkIdeaTitle";
            TextView tvWorkIdeaTitle = rootView.findViewById(R.id.tvWorkIdeaTitle);
            if (tvWorkIdeaTitle == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root itself is cast to
            // RelativeLayout at this point, and the arguments must follow the constructor's
            // parameter order exactly.
            return new DigitalInfoEditBinding((RelativeLayout) rootView, mArtGroupLayout, mArtGroupTv, mAuthorAgeTv,
                    mBottomLayout, mChNameLayout, mChNameTv, mContentLayout, mEditPicLayout, mEnNameLayout, mEnNameTv,
                    mIndicatorView, mLookMoreLayout, mLotteryInfoLayout, mLotteryLayout, mMaterialLayout, mNextStep,
                    mNextStepLayout, mSchoolLayout, mSchoolNameTv, mStatusView, mStudyTimeTv, mTeacherLayout,
                    mViewPager2, mWorkNameTitleTv, mWorkNameTv, mWorksIdeaTv, mWorksMaterialTv, mWorksSizeLayout,
                    mWorksSizeTv, mWorksTeacherTv, mWorksTimeTv, tvWorkIdeaTitle);
        }
        // Reachable only through a break, so missingId is always set here. The message names the
        // resource ID, for example "Missing required view with ID: mNextStep" when that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
