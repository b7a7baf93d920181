/*
 * Binds a screen layout, keeping the root plus twelve required child views: a
 * CollapsingToolbarLayout, a CoordinatorLayout, an AppBarLayout, a RoundedImageView, a
 * MagicIndicator, a ViewPager, five text views and a StatusView. inflate turns the layout into a
 * view tree and hands its root to bind. Bind resolves each child by id in the constructor's
 * parameter order. It either returns an instance with every field set or throws on the first child
 * it cannot find, naming that child.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CoursePackDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Resolved from id coll_tool_layout, while a missing-view error for it names "collToolLayout",
     * so searches in the layout file need the underscored id.
     */
    @NonNull
    public final CollapsingToolbarLayout collToolLayout;

    /**
     * Resolved from id mContainLayout, which differs from this field's name.
     */
    @NonNull
    public final CoordinatorLayout containerLayout;

    @NonNull
    public final RoundedImageView mCoursePicIv;

    @NonNull
    public final MagicIndicator mIndicator;

    @NonNull
    public final TextView mMoneyPriceTv;

    @NonNull
    public final TextView mOriginMoneyTv;

    @NonNull
    public final LinearLayout mPayLayout;

    @NonNull
    public final StatusView mStatusView;

    @NonNull
    public final TextView mStudyNumTv;

    /**
     * Typed as an AppBarLayout and found by id mThemeTitleLayout.
     */
    @NonNull
    public final AppBarLayout mThemeTitleLayout;

    @NonNull
    public final TextView mTomatoCoinNumTv;

    @NonNull
    public final ViewPager mViewPager;

    /**
     * Stores the views as given without checking them. Bind is the path that guarantees none is
     * null.
     */
    public CoursePackDetailBinding(@NonNull RelativeLayout rootView,
                                   @NonNull CollapsingToolbarLayout collToolLayout,
                                   @NonNull CoordinatorLayout containerLayout,
                                   @NonNull RoundedImageView mCoursePicIv,
                                   @NonNull MagicIndicator mIndicator, @NonNull TextView mMoneyPriceTv,
                                   @NonNull TextView mOriginMoneyTv, @NonNull LinearLayout mPayLayout,
                                   @NonNull StatusView mStatusView, @NonNull TextView mStudyNumTv,
                                   @NonNull AppBarLayout mThemeTitleLayout, @NonNull TextView mTomatoCoinNumTv,
                                   @NonNull ViewPager mViewPager) {
        this.rootView = rootView;
        this.collToolLayout = collToolLayout;
        this.containerLayout = containerLayout;
        this.mCoursePicIv = mCoursePicIv;
        this.mIndicator = mIndicator;
        this.mMoneyPriceTv = mMoneyPriceTv;
        this.mOriginMoneyTv = mOriginMoneyTv;
        this.mPayLayout = mPayLayout;
        this.mStatusView = mStatusView;
        this.mStudyNumTv = mStudyNumTv;
        this.mThemeTitleLayout = mThemeTitleLayout;
        this.mTomatoCoinNumTv = mTomatoCoinNumTv;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent. The root then has no container-derived layout
     * parameters and is not attached.
     */
    @NonNull
    public static CoursePackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return CoursePackDetailBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePackDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches here. Passing parent only lets the root's layout
        // attributes become parameters of the parent's type.
        View root = inflater.inflate(R.layout.course_pack_detail_activity_layout, parent, false);
        // attachToParent true with a null parent ends in a NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return CoursePackDetailBinding.bind(root);
    }

    @NonNull
    public static CoursePackDetailBinding bind(@NonNull View rootView) {
        // name of the required view currently being looked up, reported if it is missing
        String missingId;
        // Each step records a name before searching, so the throw below can report the step that
        // failed.
        missingId = "collToolLayout";
        CollapsingToolbarLayout collToolLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.coll_tool_layout);
        if (collToolLayout != null) {
            // This step records the resource id, mContainLayout, whereas the first step records
            // the field name rather than its id.
            missingId = "mContainLayout";
            CoordinatorLayout containerLayout = (CoordinatorLayout) rootView.findViewById(R.id.mContainLayout);
            if (containerLayout != null) {
                missingId = "mCoursePicIv";
                RoundedImageView mCoursePicIv = (RoundedImageView) rootView.findViewById(R.id.mCoursePicIv);
                if (mCoursePicIv != null) {
                    missingId = "mIndicator";
                    MagicIndicator mIndicator = (MagicIndicator) rootView.findViewById(R.id.mIndicator);
                    if (mIndicator != null) {
                        missingId = "mMoneyPriceTv";
                        TextView mMoneyPriceTv = (TextView) rootView.findViewById(R.id.mMoneyPriceTv);
                        if (mMoneyPriceTv != null) {
                            missingId = "mOriginMoneyTv";
                            TextView mOriginMoneyTv = (TextView) rootView.findViewById(R.id.mOriginMoneyTv);
                            if (mOriginMoneyTv != null) {
                                missingId = "mPayLayout";
                                LinearLayout mPayLayout = (LinearLayout) rootView.findViewById(R.id.mPayLayout);
                                if (mPayLayout != null) {
                                    missingId = "mStatusView";
                                    StatusView mStatusView = (StatusView) rootView.findViewById(R.id.mStatusView);
                                    if (mStatusView != null) {
                                        missingId = "mStudyNumTv";
                                        TextView mStudyNumTv = (TextView) rootView.findViewById(R.id.mStudyNumTv);
                                        if (mStudyNumTv != null) {
                                            missingId = "mThemeTitleLayout";
                                            // A view with this id that is not an AppBarLayout
                                            // makes the cast throw ClassCastException, which bind
                                            // does not catch.
                                            AppBarLayout mThemeTitleLayout = (AppBarLayout) rootView.findViewById(R.id.mThemeTitleLayout);
                                            if (mThemeTitleLayout != null) {
                                                missingId = "mTomatoCoinNumTv";
                                                TextView mTomatoCoinNumTv = (TextView) rootView.findViewById(R.id.mTomatoCoinNumTv);
                                                if (mTomatoCoinNumTv != null) {
                                                    missingId = "mViewPager";
                                                    ViewPager mViewPager = (ViewPager) rootView.findViewById(R.id.mViewPager);
                                                    if (mViewPager != null) {
                                                        // The root must itself be a RelativeLayout.
                                                        // Otherwise the cast fails even when all twelve
                                                        // children were found.
                                                        return new CoursePackDetailBinding((RelativeLayout) rootView,
                                                                collToolLayout,
                                                                containerLayout,
                                                                mCoursePicIv,
                                                                mIndicator,
                                                                mMoneyPriceTv,
                                                                mOriginMoneyTv,
                                                                mPayLayout,
                                                                mStatusView,
                                                                mStudyNumTv,
                                                                mThemeTitleLayout,
                                                                mTomatoCoinNumTv,
                                                                mViewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. For example, if every view through
        // mStatusView resolves but mStudyNumTv does not, missingId holds "mStudyNumTv" and the
        // remaining three lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
