/*
 * Maps the views of the digital_works_detail_activity_layout layout onto typed fields, one for
 * each required child plus the RelativeLayout root. inflate builds the tree and passes its root to
 * bind. bind resolves thirty-six children by ID one after another and stops at the first lookup
 * that returns null; if all are found, it hands them to the constructor in the order of its
 * parameters. Several fields have names that differ from their IDs, so the lookups in bind, not
 * the field names, show which layout element each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.base.BaseTitleBar;
import com.alteto.tomato.art.card.CardWorksStudentView;
import com.alteto.tomato.art.widget.StatusView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DigitalWorksDetailActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree: bind casts the view it receives to RelativeLayout and stores that
     * same object here, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * Looked up under mAppriseLayout as an RLinearLayout from the ruffian widget library. The
     * generic findViewById result is cast on assignment, so an element with this ID but a
     * different class throws ClassCastException.
     */
    @NonNull
    public final RLinearLayout appriseLayout;
    @NonNull
    public final RTextView appriseTeacherNameTv;
    @NonNull
    public final RTextView appriseTv;
    @NonNull
    public final TextView artHisTv;
    @NonNull
    public final RLinearLayout authoTotalLayout;
    @NonNull
    public final ScrollView containerScrollView;
    @NonNull
    public final RLinearLayout createConceptLayout;
    @NonNull
    public final TextView createConceptTv;
    /**
     * Bound from ID mDIgitalIdRl. That spelling, including the capital I, has to match the layout
     * exactly, because resource IDs are case sensitive.
     */
    @NonNull
    public final LinearLayout digitalIdLayout;
    @NonNull
    public final TextView digitalCertTv;
    @NonNull
    public final TextView digitalCreateTimeTv;
    /**
     * Bound from ID mDigitalDetailRl, not from an ID that matches the field name.
     */
    @NonNull
    public final RLinearLayout digitalDetailLayout;
    /**
     * This view and digitalIdTv are separate required views under the IDs mDigitalIdEmptyTv and
     * mDigitalIdTv; bind fails if either one is absent.
     */
    @NonNull
    public final TextView digitalIdEmptyTv;
    @NonNull
    public final TextView digitalIdTv;
    @NonNull
    public final ImageView digitalStatusIv;
    @NonNull
    public final ImageView digitalWorksBackIv;
    @NonNull
    public final ImageView digitalWorksPicIv;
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
    @NonNull
    public final LinearLayout shareActionLayout;
    /**
     * bind only checks that an element of this class exists under mStatusView. The same check
     * applies to studentView under mStudentView and titleBar under mTitleBar.
     */
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final CardWorksStudentView studentView;
    @NonNull
    public final ImageView switchIv;
    @NonNull
    public final TextView teacherInfoTv;
    @NonNull
    public final BaseTitleBar titleBar;
    /**
     * Bound from ID mWorksActionRl.
     */
    @NonNull
    public final RelativeLayout worksActionLayout;
    @NonNull
    public final TextView worksMaterialTv;
    /**
     * Bound from ID mWorksPicRl.
     */
    @NonNull
    public final RelativeLayout worksPicLayout;
    @NonNull
    public final LinearLayout worksSizeLayout;
    @NonNull
    public final TextView worksSizeTv;
    @NonNull
    public final TextView worksTitleTv;

    public DigitalWorksDetailActivityBinding(@NonNull RelativeLayout root, @NonNull RLinearLayout appriseLayout, @NonNull RTextView appriseTeacherNameTv, @NonNull RTextView appriseTv, @NonNull TextView artHisTv, @NonNull RLinearLayout authoTotalLayout, @NonNull ScrollView containerScrollView, @NonNull RLinearLayout createConceptLayout, @NonNull TextView createConceptTv, @NonNull LinearLayout digitalIdLayout, @NonNull TextView digitalCertTv, @NonNull TextView digitalCreateTimeTv, @NonNull RLinearLayout digitalDetailLayout, @NonNull TextView digitalIdEmptyTv, @NonNull TextView digitalIdTv, @NonNull ImageView digitalStatusIv, @NonNull ImageView digitalWorksBackIv, @NonNull ImageView digitalWorksPicIv, @NonNull LinearLayout joinMatchLayout, @NonNull TextView joinMatchTv, @NonNull TextView likeCntTv, @NonNull ImageView likeIv, @NonNull LinearLayout likeLayout, @NonNull LinearLayout openSwitchLayout, @NonNull TextView openSwitchTv, @NonNull LinearLayout shareActionLayout, @NonNull StatusView statusView, @NonNull CardWorksStudentView studentView, @NonNull ImageView switchIv, @NonNull TextView teacherInfoTv, @NonNull BaseTitleBar titleBar, @NonNull RelativeLayout worksActionLayout, @NonNull TextView worksMaterialTv, @NonNull RelativeLayout worksPicLayout, @NonNull LinearLayout worksSizeLayout, @NonNull TextView worksSizeTv, @NonNull TextView worksTitleTv) {
        this.root = root;
        this.appriseLayout = appriseLayout;
        this.appriseTeacherNameTv = appriseTeacherNameTv;
        this.appriseTv = appriseTv;
        this.artHisTv = artHisTv;
        this.authoTotalLayout = authoTotalLayout;
        this.containerScrollView = containerScrollView;
        this.createConceptLayout = createConceptLayout;
        this.createConceptTv = createConceptTv;
        this.digitalIdLayout = digitalIdLayout;
        this.digitalCertTv = digitalCertTv;
        this.digitalCreateTimeTv = digitalCreateTimeTv;
        this.digitalDetailLayout = digitalDetailLayout;
        this.digitalIdEmptyTv = digitalIdEmptyTv;
        this.digitalIdTv = digitalIdTv;
        this.digitalStatusIv = digitalStatusIv;
        this.digitalWorksBackIv = digitalWorksBackIv;
        this.digitalWorksPicIv = digitalWorksPicIv;
        this.joinMatchLayout = joinMatchLayout;
        this.joinMatchTv = joinMatchTv;
        this.likeCntTv = likeCntTv;
        this.likeIv = likeIv;
        this.likeLayout = likeLayout;
        this.openSwitchLayout = openSwitchLayout;
        this.openSwitchTv = openSwitchTv;
        this.shareActionLayout = shareActionLayout;
        this.statusView = statusView;
        this.studentView = studentView;
        this.switchIv = switchIv;
        this.teacherInfoTv = teacherInfoTv;
        this.titleBar = titleBar;
        this.worksActionLayout = worksActionLayout;
        this.worksMaterialTv = worksMaterialTv;
        this.worksPicLayout = worksPicLayout;
        this.worksSizeLayout = worksSizeLayout;
        this.worksSizeTv = worksSizeTv;
        this.worksTitleTv = worksTitleTv;
    }

    @NonNull
    public static DigitalWorksDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout root's layout_ attributes are not turned into layout
        // parameters, and the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DigitalWorksDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand here; with
        // attachToParent true and parent null, addView throws before bind runs.
        View root = inflater.inflate(R.layout.digital_works_detail_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Meets the ViewBinding contract by returning the stored root, which is the view that inflate
     * created or the view passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DigitalWorksDetailActivityBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, for the error message.
        String missingId;
        // Each step sets missingId before its lookup. When a lookup returns null, the break leaves
        // this labelled block and the throw after it reports exactly that ID.
        missing: {
            missingId = "mAppriseLayout";
            // findViewById searches rootView and all of its descendants. If an ID occurs more than
            // once, the first match it finds is the one bound.
            RLinearLayout appriseLayout = rootView.findViewById(R.id.mAppriseLayout);
            if (appriseLayout == null) {
                break missing;
            }

            missingId = "mAppriseTeacherNameTv";
            RTextView appriseTeacherNameTv = rootView.findViewById(R.id.mAppriseTeacherNameTv);
            if (appriseTeacherNameTv == null) {
                break missing;
            }

            missingId = "mAppriseTv";
            RTextView appriseTv = rootView.findViewById(R.id.mAppriseTv);
            if (appriseTv == null) {
                break missing;
            }

            missingId = "mArtHisTv";
            TextView artHisTv = rootView.findViewById(R.id.mArtHisTv);
            if (artHisTv == null) {
                break missing;
            }

            missingId = "mAuthoTotalLayout";
            RLinearLayout authoTotalLayout = rootView.findViewById(R.id.mAuthoTotalLayout);
            if (authoTotalLayout == null) {
                break missing;
            }

            // Every lookup in this sequence is required, and none is optional. Removing any of
            // these elements from the layout makes bind fail at that element's step.
            missingId = "mContainerScrollView";
            ScrollView containerScrollView = rootView.findViewById(R.id.mContainerScrollView);
            if (containerScrollView == null) {
                break missing;
            }

            missingId = "mCreateConceptLayout";
            RLinearLayout createConceptLayout = rootView.findViewById(R.id.mCreateConceptLayout);
            if (createConceptLayout == null) {
                break missing;
            }

            missingId = "mCreateConceptTv";
            TextView createConceptTv = rootView.findViewById(R.id.mCreateConceptTv);
            if (createConceptTv == null) {
                break missing;
            }

            // The message string keeps the same mDIgitalIdRl spelling as the ID constant, so the
            // error text matches the layout's ID.
            missingId = "mDIgitalIdRl";
            LinearLayout digitalIdLayout = rootView.findViewById(R.id.mDIgitalIdRl);
            if (digitalIdLayout == null) {
                break missing;
            }

            missingId = "mDigitalCertTv";
            TextView digitalCertTv = rootView.findViewById(R.id.mDigitalCertTv);
            if (digitalCertTv == null) {
                break missing;
            }

            missingId = "mDigitalCreateTimeTv";
            TextView digitalCreateTimeTv = rootView.findViewById(R.id.mDigitalCreateTimeTv);
            if (digitalCreateTimeTv == null) {
                break missing;
            }

            // The local variable is named after the field, while the ID ends in Rl; the
            // mWorksActionRl and mWorksPicRl steps below follow the same pattern.
            missingId = "mDigitalDetailRl";
            RLinearLayout digitalDetailLayout = rootView.findViewById(R.id.mDigitalDetailRl);
            if (digitalDetailLayout == null) {
                break missing;
            }

            missingId = "mDigitalIdEmptyTv";
            TextView digitalIdEmptyTv = rootView.findViewById(R.id.mDigitalIdEmptyTv);
            if (digitalIdEmptyTv == null) {
                break missing;
            }

            missingId = "mDigitalIdTv";
            TextView digitalIdTv = rootView.findViewById(R.id.mDigitalIdTv);
            if (digitalIdTv == null) {
                break missing;
            }

            missingId = "mDigitalStatusIv";
            ImageView digitalStatusIv = rootView.findViewById(R.id.mDigitalStatusIv);
            if (digitalStatusIv == null) {
                break missing;
            }

            missingId = "mDigitalWorksBackIv";
            ImageView digitalWorksBackIv = rootView.findViewById(R.id.mDigitalWorksBackIv);
            if (digitalWorksBackIv == null) {
                break missing;
            }

            missingId = "mDigitalWorksPicIv";
            ImageView digitalWorksPicIv = rootView.findViewById(R.id.mDigitalWorksPicIv);
            if (digitalWorksPicIv == null) {
                break missing;
            }

            missingId = "mJoinMatchLayout";
            LinearLayout joinMatchLayout = rootView.findViewById(R.id.mJoinMatchLayout);
            if (joinMatchLayout == null) {
                break missing;
            }

            missingId = "mJoinMatchTv";
            TextView joinMatchTv = rootView.findViewById(R.id.mJoinMatchTv);
            if (joinMatchTv == null) {
                break missing;
            }

            missingId = "mLikeCntTv";
            TextView likeCntTv = rootView.findViewById(R.id.mLikeCntTv);
            if (likeCntTv == null) {
                break missing;
            }

            missingId = "mLikeIv";
            ImageView likeIv = rootView.findViewById(R.id.mLikeIv);
            if (likeIv == null) {
                break missing;
            }

            missingId = "mLikeLayout";
            LinearLayout likeLayout = rootView.findViewById(R.id.mLikeLayout);
            if (likeLayout == null) {
                break missing;
            }

            missingId = "mOpenSwitchLayout";
            LinearLayout openSwitchLayout = rootView.findViewById(R.id.mOpenSwitchLayout);
            if (openSwitchLayout == null) {
                break missing;
            }

            missingId = "mOpenSwitchTv";
            TextView openSwitchTv = rootView.findViewById(R.id.mOpenSwitchTv);
            if (openSwitchTv == null) {
                break missing;
            }

            missingId = "mShareActionLayout";
            LinearLayout shareActionLayout = rootView.findViewById(R.id.mShareActionLayout);
            if (shareActionLayout == null) {
                break missing;
            }

            // The result is cast to StatusView on assignment, so an element with this ID but of
            // another class throws ClassCastException rather than reaching the break.
            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missing;
            }

            missingId = "mStudentView";
            CardWorksStudentView studentView = rootView.findViewById(R.id.mStudentView);
            if (studentView == null) {
                break missing;
            }

            missingId = "mSwitchIv";
            ImageView switchIv = rootView.findViewById(R.id.mSwitchIv);
            if (switchIv == null) {
                break missing;
            }

            missingId = "mTeacherInfoTv";
            TextView teacherInfoTv = rootView.findViewById(R.id.mTeacherInfoTv);
            if (teacherInfoTv == null) {
                break missing;
            }

            // This is the thirtieth lookup, so a missing mTitleBar is reported only if all
            // twenty-nine earlier lookups succeeded.
            missingId = "mTitleBar";
            BaseTitleBar titleBar = rootView.findViewById(R.id.mTitleBar);
            if (titleBar == null) {
                break missing;
            }

            missingId = "mWorksActionRl";
            RelativeLayout worksActionLayout = rootView.findViewById(R.id.mWorksActionRl);
            if (worksActionLayout == null) {
                break missing;
            }

            missingId = "mWorksMaterialTv";
            TextView worksMaterialTv = rootView.findViewById(R.id.mWorksMaterialTv);
            if (worksMaterialTv == null) {
                break missing;
            }

            missingId = "mWorksPicRl";
            RelativeLayout worksPicLayout = rootView.findViewById(R.id.mWorksPicRl);
            if (worksPicLayout == null) {
                break missing;
            }

            missingId = "mWorksSizeLayout";
            LinearLayout worksSizeLayout = rootView.findViewById(R.id.mWorksSizeLayout);
            if (worksSizeLayout == null) {
                break missing;
            }

            missingId = "mWorksSizeTv";
            TextView worksSizeTv = rootView.findViewById(R.id.mWorksSizeTv);
            if (worksSizeTv == null) {
                break missing;
            }

            missingId = "mWorksTitleTv";
            TextView worksTitleTv = rootView.findViewById(R.id.mWorksTitleTv);
            if (worksTitleTv == null) {
                break missing;
            }

            return new DigitalWorksDetailActivityBinding((RelativeLayout) rootView, appriseLayout,
                    appriseTeacherNameTv, appriseTv, artHisTv, authoTotalLayout, containerScrollView,
                    createConceptLayout, createConceptTv, digitalIdLayout, digitalCertTv,
                    digitalCreateTimeTv, digitalDetailLayout, digitalIdEmptyTv, digitalIdTv,
                    digitalStatusIv, digitalWorksBackIv, digitalWorksPicIv, joinMatchLayout,
                    joinMatchTv, likeCntTv, likeIv, likeLayout, openSwitchLayout, openSwitchTv,
                    shareActionLayout, statusView, studentView, switchIv, teacherInfoTv, titleBar,
                    worksActionLayout, worksMaterialTv, worksPicLayout, worksSizeLayout, worksSizeTv,
                    worksTitleTv);
        }
        // Reachable only through a break. For example, with both mLikeIv and mTitleBar absent, the
        // message is "Missing required view with ID: mLikeIv", because mLikeIv is tried first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
