/*
 * Keeps typed references to every required view of the art_big_work_detail_layout layout, so
 * callers can use them without their own lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds the thirty-two required children by id in a
 * fixed order and hands them, with the root, to the constructor. Every field is final and set
 * once, and getRoot returns the same root each time. If any required id is absent, bind throws a
 * NullPointerException naming the first one it failed to find, so it never returns a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.extendview.ArtPicsIndicatorView;
import com.alteto.tomato.art.extendview.BannerView;
import com.alteto.tomato.art.widget.StatusView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Besides getRoot, which the ViewBinding interface requires, the public final fields are the whole
 * surface; callers read them directly and cannot replace them.
 */
public final class ArtBigWorkDetailBinding implements ViewBinding {
    /**
     * The outermost view of the layout, the same object given to bind; it has to be a
     * RelativeLayout because bind casts the root to that type.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RLinearLayout appriseLayout;

    @NonNull
    public final RTextView appriseTeacherNameTv;

    @NonNull
    public final RTextView appriseTv;

    @NonNull
    public final AppBarLayout artWorksPicLayout;

    @NonNull
    public final LinearLayout authorLayout;

    @NonNull
    public final TextView authorsTitleTv;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final CollapsingToolbarLayout collToolLayout;

    @NonNull
    public final CoordinatorLayout containLayout;

    @NonNull
    public final RLinearLayout digitalCreateLayout;

    @NonNull
    public final LinearLayout downLoadPicLayout;

    @NonNull
    public final ArtPicsIndicatorView indicatorView;

    @NonNull
    public final LinearLayout joinMatchLayout;

    @NonNull
    public final TextView joinMatchTv;

    @NonNull
    public final TextView likeCntTv;

    @NonNull
    public final ImageView likeIv;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final LinearLayout openSwitchLayout;

    @NonNull
    public final TextView openSwitchTv;

    /**
     * Filled from the id mRootView, not from the root passed to bind; the lookup in bind explains
     * when the two are the same view.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView schoolNameTv;

    @NonNull
    public final LinearLayout scrollLayout;

    @NonNull
    public final LinearLayout shareActionLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ImageView switchIv;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RTextView teacherFlagTv;

    @NonNull
    public final LinearLayout teacherLayout;

    @NonNull
    public final TextView teacherNameTv;

    @NonNull
    public final RelativeLayout worksActionRl;

    @NonNull
    public final TextView worksMaterialTv;

    @NonNull
    public final TextView worksTitleTv;

    public ArtBigWorkDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RLinearLayout appriseLayout,
            @NonNull RTextView appriseTeacherNameTv,
            @NonNull RTextView appriseTv,
            @NonNull AppBarLayout artWorksPicLayout,
            @NonNull LinearLayout authorLayout,
            @NonNull TextView authorsTitleTv,
            @NonNull BannerView bannerView,
            @NonNull CollapsingToolbarLayout collToolLayout,
            @NonNull CoordinatorLayout containLayout,
            @NonNull RLinearLayout digitalCreateLayout,
            @NonNull LinearLayout downLoadPicLayout,
            @NonNull ArtPicsIndicatorView indicatorView,
            @NonNull LinearLayout joinMatchLayout,
            @NonNull TextView joinMatchTv,
            @NonNull TextView likeCntTv,
            @NonNull ImageView likeIv,
            @NonNull LinearLayout likeLayout,
            @NonNull LinearLayout openSwitchLayout,
            @NonNull TextView openSwitchTv,
            @NonNull RelativeLayout rootContainer,
            @NonNull TextView schoolNameTv,
            @NonNull LinearLayout scrollLayout,
            @NonNull LinearLayout shareActionLayout,
            @NonNull StatusView statusView,
            @NonNull ImageView switchIv,
            @NonNull LinearLayout tabLayout,
            @NonNull RTextView teacherFlagTv,
            @NonNull LinearLayout teacherLayout,
            @NonNull TextView teacherNameTv,
            @NonNull RelativeLayout worksActionRl,
            @NonNull TextView worksMaterialTv,
            @NonNull TextView worksTitleTv) {
        // Plain reference assignment: the binding shares these views with the live tree, so
        // anything set through a field acts on the views actually on screen.
        this.rootView = rootView;
        this.appriseLayout = appriseLayout;
        this.appriseTeacherNameTv = appriseTeacherNameTv;
        this.appriseTv = appriseTv;
        this.artWorksPicLayout = artWorksPicLayout;
        this.authorLayout = authorLayout;
        this.authorsTitleTv = authorsTitleTv;
        this.bannerView = bannerView;
        this.collToolLayout = collToolLayout;
        this.containLayout = containLayout;
        this.digitalCreateLayout = digitalCreateLayout;
        this.downLoadPicLayout = downLoadPicLayout;
        this.indicatorView = indicatorView;
        this.joinMatchLayout = joinMatchLayout;
        this.joinMatchTv = joinMatchTv;
        this.likeCntTv = likeCntTv;
        this.likeIv = likeIv;
        this.likeLayout = likeLayout;
        this.openSwitchLayout = openSwitchLayout;
        this.openSwitchTv = openSwitchTv;
        this.rootContainer = rootContainer;
        this.schoolNameTv = schoolNameTv;
        this.scrollLayout = scrollLayout;
        this.shareActionLayout = shareActionLayout;
        this.statusView = statusView;
        this.switchIv = switchIv;
        this.tabLayout = tabLayout;
        this.teacherFlagTv = teacherFlagTv;
        this.teacherLayout = teacherLayout;
        this.teacherNameTv = teacherNameTv;
        this.worksActionRl = worksActionRl;
        this.worksMaterialTv = worksMaterialTv;
        this.worksTitleTv = worksTitleTv;
    }

    /**
     * Returns the root kept by the constructor; the narrower RelativeLayout return type is a
     * covariant override of the interface method.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes in the layout file are not turned
     * into LayoutParams; whatever container the root is added to later decides its size and
     * position.
     */
    @NonNull
    public static ArtBigWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot fixed to false, so parent only supplies LayoutParams for the
     * root, and inflate returns the layout's own root rather than the parent; attaching, if asked
     * for, is done by hand below.
     */
    @NonNull
    public static ArtBigWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.art_big_work_detail_layout, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown while
        // the root is already attached to parent.
        return bind(root);
    }

    /**
     * Each lookup uses findViewById, which tests the root itself and then its descendants, and the
     * method stops at the first null. A view found under the right id but of another class is not
     * reported as missing: the assignment to the typed local throws ClassCastException instead.
     */
    @NonNull
    public static ArtBigWorkDetailBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // The labeled block gives every failure one exit: each break jumps past the return to the
        // throw, and the return is the only normal way out, so the throw is reached only with
        // missingId naming a view that was not found.
        missingId: {
            // missingId is set before each lookup rather than after it fails, so at a break it
            // already names the id just tried; if mAppriseLayout is found but
            // mAppriseTeacherNameTv is not, the block exits with missingId equal to
            // mAppriseTeacherNameTv.
            missingId = "mAppriseLayout";
            RLinearLayout appriseLayout = rootView.findViewById(R.id.mAppriseLayout);
            if (appriseLayout == null) {
                break missingId;
            }

            missingId = "mAppriseTeacherNameTv";
            RTextView appriseTeacherNameTv = rootView.findViewById(R.id.mAppriseTeacherNameTv);
            if (appriseTeacherNameTv == null) {
                break missingId;
            }

            missingId = "mAppriseTv";
            RTextView appriseTv = rootView.findViewById(R.id.mAppriseTv);
            if (appriseTv == null) {
                break missingId;
            }

            missingId = "mArtWorksPicLayout";
            AppBarLayout artWorksPicLayout = rootView.findViewById(R.id.mArtWorksPicLayout);
            if (artWorksPicLayout == null) {
                break missingId;
            }

            // Lookups go in alphabetical order of id, so when several ids are missing the message
            // names the alphabetically first of them, whatever their place in the layout file.
            missingId = "mAuthorLayout";
            LinearLayout authorLayout = rootView.findViewById(R.id.mAuthorLayout);
            if (authorLayout == null) {
                break missingId;
            }

            missingId = "mAuthorsTitleTv";
            TextView authorsTitleTv = rootView.findViewById(R.id.mAuthorsTitleTv);
            if (authorsTitleTv == null) {
                break missingId;
            }

            // BannerView, and further down ArtPicsIndicatorView and StatusView, are matched purely
            // by id; their types are checked only by the cast implied in each assignment.
            missingId = "mBannerView";
            BannerView bannerView = rootView.findViewById(R.id.mBannerView);
            if (bannerView == null) {
                break missingId;
            }

            missingId = "mCollToolLayout";
            CollapsingToolbarLayout collToolLayout = rootView.findViewById(R.id.mCollToolLayout);
            if (collToolLayout == null) {
                break missingId;
            }

            missingId = "mContainLayout";
            CoordinatorLayout containLayout = rootView.findViewById(R.id.mContainLayout);
            if (containLayout == null) {
                break missingId;
            }

            missingId = "mDigitalCreateLayout";
            RLinearLayout digitalCreateLayout = rootView.findViewById(R.id.mDigitalCreateLayout);
            if (digitalCreateLayout == null) {
                break missingId;
            }

            missingId = "mDownLoadPicLayout";
            LinearLayout downLoadPicLayout = rootView.findViewById(R.id.mDownLoadPicLayout);
            if (downLoadPicLayout == null) {
                break missingId;
            }

            missingId = "mIndicatorView";
            ArtPicsIndicatorView indicatorView = rootView.findViewById(R.id.mIndicatorView);
            if (indicatorView == null) {
                break missingId;
            }

            missingId = "mJoinMatchLayout";
            LinearLayout joinMatchLayout = rootView.findViewById(R.id.mJoinMatchLayout);
            if (joinMatchLayout == null) {
                break missingId;
            }

            missingId = "mJoinMatchTv";
            TextView joinMatchTv = rootView.findViewById(R.id.mJoinMatchTv);
            if (joinMatchTv == null) {
                break missingId;
            }

            missingId = "mLikeCntTv";
            TextView likeCntTv = rootView.findViewById(R.id.mLikeCntTv);
            if (likeCntTv == null) {
                break missingId;
            }

            missingId = "mLikeIv";
            ImageView likeIv = rootView.findViewById(R.id.mLikeIv);
            if (likeIv == null) {
                break missingId;
            }

            missingId = "mLikeLayout";
            LinearLayout likeLayout = rootView.findViewById(R.id.mLikeLayout);
            if (likeLayout == null) {
                break missingId;
            }

            missingId = "mOpenSwitchLayout";
            LinearLayout openSwitchLayout = rootView.findViewById(R.id.mOpenSwitchLayout);
            if (openSwitchLayout == null) {
                break missingId;
            }

            missingId = "mOpenSwitchTv";
            TextView openSwitchTv = rootView.findViewById(R.id.mOpenSwitchTv);
            if (openSwitchTv == null) {
                break missingId;
            }

            // The id mRootView fills rootContainer, which is separate from the rootView parameter;
            // because findViewById also tests the view it is called on, the two refer to the same
            // object only if the root itself carries this id.
            missingId = "mRootView";
            RelativeLayout rootContainer = rootView.findViewById(R.id.mRootView);
            if (rootContainer == null) {
                break missingId;
            }

            missingId = "mSchoolNameTv";
            TextView schoolNameTv = rootView.findViewById(R.id.mSchoolNameTv);
            if (schoolNameTv == null) {
                break missingId;
            }

            missingId = "mScrollLayout";
            LinearLayout scrollLayout = rootView.findViewById(R.id.mScrollLayout);
            if (scrollLayout == null) {
                break missingId;
            }

            missingId = "mShareActionLayout";
            LinearLayout shareActionLayout = rootView.findViewById(R.id.mShareActionLayout);
            if (shareActionLayout == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mSwitchIv";
            ImageView switchIv = rootView.findViewById(R.id.mSwitchIv);
            if (switchIv == null) {
                break missingId;
            }

            missingId = "mTabLayout";
            LinearLayout tabLayout = rootView.findViewById(R.id.mTabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            missingId = "mTeacherFlagTv";
            RTextView teacherFlagTv = rootView.findViewById(R.id.mTeacherFlagTv);
            if (teacherFlagTv == null) {
                break missingId;
            }

            missingId = "mTeacherLayout";
            LinearLayout teacherLayout = rootView.findViewById(R.id.mTeacherLayout);
            if (teacherLayout == null) {
                break missingId;
            }

            missingId = "mTeacherNameTv";
            TextView teacherNameTv = rootView.findViewById(R.id.mTeacherNameTv);
            if (teacherNameTv == null) {
                break missingId;
            }

            missingId = "mWorksActionRl";
            RelativeLayout worksActionRl = rootView.findViewById(R.id.mWorksActionRl);
            if (worksActionRl == null) {
                break missingId;
            }

            missingId = "mWorksMaterialTv";
            TextView worksMaterialTv = rootView.findViewById(R.id.mWorksMaterialTv);
            if (worksMaterialTv == null) {
                break missingId;
            }

            // The last of the thirty-two lookups; getting past it means every required id
            // resolved.
            missingId = "mWorksTitleTv";
            TextView worksTitleTv = rootView.findViewById(R.id.mWorksTitleTv);
            if (worksTitleTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The cast of rootView
            // happens only here, after every lookup, so a root of the wrong class is reported as a
            // ClassCastException only when all child ids are present; otherwise the missing-view
            // error comes first.
            return new ArtBigWorkDetailBinding((RelativeLayout) rootView, appriseLayout,
                    appriseTeacherNameTv, appriseTv, artWorksPicLayout, authorLayout,
                    authorsTitleTv, bannerView, collToolLayout, containLayout, digitalCreateLayout,
                    downLoadPicLayout, indicatorView, joinMatchLayout, joinMatchTv, likeCntTv,
                    likeIv, likeLayout, openSwitchLayout, openSwitchTv, rootContainer,
                    schoolNameTv, scrollLayout, shareActionLayout, statusView, switchIv, tabLayout,
                    teacherFlagTv, teacherLayout, teacherNameTv, worksActionRl, worksMaterialTv,
                    worksTitleTv);
        }
        // Reached only through a break; the message is the fixed prefix plus the id name, for
        // example Missing required view with ID: mLikeIv when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
