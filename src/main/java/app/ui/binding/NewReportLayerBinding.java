/*
 * Gives typed access to the report layer layout, a RelativeLayout root with thirteen required
 * children: a NestedScrollView, a rounded image, an ImageView, several TextViews and several
 * container layouts. Both inflate overloads end in bind, which looks each child up by ID in a
 * fixed sequence and builds the instance only after all succeed. The first absent ID aborts with a
 * NullPointerException carrying that ID, so IDs after it go unchecked. Callers use the public
 * final fields; getRoot returns the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewReportLayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView audioPlayIv;

    @NonNull
    public final TextView audioTimeTv;

    /**
     * Found under the ID mContentPariseRl; that spelling, not the field name, appears in the error
     * message when it is missing.
     */
    @NonNull
    public final RelativeLayout contentPraiseLayout;

    /**
     * Bound from the ID mLessonReportRl, so searching the layout for the field name finds nothing.
     */
    @NonNull
    public final RelativeLayout lessonReportLayout;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final LinearLayout praiseAudioLayout;

    @NonNull
    public final LinearLayout reportListLayout;

    /**
     * Typed as the AndroidX NestedScrollView; the layout must declare that class or a subclass
     * under mScrollView, or bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textPraiseTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Bound from mWorkPicContentRl, distinct from workPicLayout, which comes from mWorkPicLayout.
     */
    @NonNull
    public final RelativeLayout workPicContentLayout;

    /**
     * Cast to RoundedImageView, so a plain ImageView under mWorkPicIv fails the cast in bind.
     */
    @NonNull
    public final RoundedImageView workPicIv;

    @NonNull
    public final RelativeLayout workPicLayout;

    /**
     * Assigns the fourteen views as given with no null check; the non-null guarantee comes from
     * bind, not from this constructor.
     */
    public NewReportLayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audioPlayIv, @NonNull TextView audioTimeTv, @NonNull RelativeLayout contentPraiseLayout, @NonNull RelativeLayout lessonReportLayout, @NonNull TextView nameTv, @NonNull LinearLayout praiseAudioLayout, @NonNull LinearLayout reportListLayout, @NonNull NestedScrollView scrollView, @NonNull TextView textPraiseTv, @NonNull TextView titleTv, @NonNull RelativeLayout workPicContentLayout, @NonNull RoundedImageView workPicIv, @NonNull RelativeLayout workPicLayout) {
        this.rootView = rootView;
        this.audioPlayIv = audioPlayIv;
        this.audioTimeTv = audioTimeTv;
        this.contentPraiseLayout = contentPraiseLayout;
        this.lessonReportLayout = lessonReportLayout;
        this.nameTv = nameTv;
        this.praiseAudioLayout = praiseAudioLayout;
        this.reportListLayout = reportListLayout;
        this.scrollView = scrollView;
        this.textPraiseTv = textPraiseTv;
        this.titleTv = titleTv;
        this.workPicContentLayout = workPicContentLayout;
        this.workPicIv = workPicIv;
        this.workPicLayout = workPicLayout;
    }

    /**
     * Inflates without a parent, so the root receives no LayoutParams from a container at this
     * point.
     */
    @NonNull
    public static NewReportLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * LayoutInflater is told not to attach so it returns the layout root, which bind needs; the
     * parent, if given, still shapes the root's LayoutParams. Attachment happens afterwards
     * through addView, which needs viewGroup non-null when attachToParent is true.
     */
    @NonNull
    public static NewReportLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_new_report_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Order of checks: mAudioPlayIv, mAudioTimeTv, mContentPariseRl, mLessonReportRl, mNameTv,
     * mPraiseAudioLayout, mReportListLayout, mScrollView, mTextPraiseTv, mTitleTv,
     * mWorkPicContentRl, mWorkPicIv, mWorkPicLayout. A layout missing mNameTv and mTitleTv reports
     * mNameTv, the earlier of the two.
     */
    @NonNull
    public static NewReportLayerBinding bind(@NonNull View view) {
        String str;
        ImageView audioPlayIv = (ImageView) view.findViewById(R.id.mAudioPlayIv);
        if (audioPlayIv != null) {
            TextView audioTimeTv = (TextView) view.findViewById(R.id.mAudioTimeTv);
            if (audioTimeTv != null) {
                RelativeLayout contentPraiseLayout = (RelativeLayout) view.findViewById(R.id.mContentPariseRl);
                if (contentPraiseLayout != null) {
                    RelativeLayout lessonReportLayout = (RelativeLayout) view.findViewById(R.id.mLessonReportRl);
                    if (lessonReportLayout != null) {
                        TextView nameTv = (TextView) view.findViewById(R.id.mNameTv);
                        if (nameTv != null) {
                            LinearLayout praiseAudioLayout = (LinearLayout) view.findViewById(R.id.mPraiseAudioLayout);
                            if (praiseAudioLayout != null) {
                                LinearLayout reportListLayout = (LinearLayout) view.findViewById(R.id.mReportListLayout);
                                if (reportListLayout != null) {
                                    // findViewById walks the whole subtree under the root, so
                                    // views nested inside the scroll view or any other container
                                    // resolve the same way as direct children.
                                    NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.mScrollView);
                                    if (scrollView != null) {
                                        TextView textPraiseTv = (TextView) view.findViewById(R.id.mTextPraiseTv);
                                        if (textPraiseTv != null) {
                                            TextView titleTv = (TextView) view.findViewById(R.id.mTitleTv);
                                            if (titleTv != null) {
                                                RelativeLayout workPicContentLayout = (RelativeLayout) view.findViewById(R.id.mWorkPicContentRl);
                                                if (workPicContentLayout != null) {
                                                    RoundedImageView workPicIv = (RoundedImageView) view.findViewById(R.id.mWorkPicIv);
                                                    if (workPicIv != null) {
                                                        RelativeLayout workPicLayout = (RelativeLayout) view.findViewById(R.id.mWorkPicLayout);
                                                        if (workPicLayout != null) {
                                                            // Runs only after all thirteen lookups succeed; the
                                                            // root itself is cast to RelativeLayout, which
                                                            // throws ClassCastException for another root type.
                                                            return new NewReportLayerBinding((RelativeLayout) view, audioPlayIv, audioTimeTv, contentPraiseLayout, lessonReportLayout, nameTv, praiseAudioLayout, reportListLayout, scrollView, textPraiseTv, titleTv, workPicContentLayout, workPicIv, workPicLayout);
                                                        }
                                                        // Every failure branch follows this shape: store the
                                                        // ID's resource name in str and throw with the fixed
                                                        // message prefix joined to it.
                                                        str = "mWorkPicLayout";
                                                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                                                    }
                                                    str = "mWorkPicIv";
                                                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                                                }
                                                str = "mWorkPicContentRl";
                                                throw new NullPointerException("Missing required view with ID: ".concat(str));
                                            }
                                            str = "mTitleTv";
                                            throw new NullPointerException("Missing required view with ID: ".concat(str));
                                        }
                                        str = "mTextPraiseTv";
                                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                                    }
                                    str = "mScrollView";
                                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                                }
                                str = "mReportListLayout";
                                throw new NullPointerException("Missing required view with ID: ".concat(str));
                            }
                            str = "mPraiseAudioLayout";
                            throw new NullPointerException("Missing required view with ID: ".concat(str));
                        }
                        str = "mNameTv";
                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                    }
                    str = "mLessonReportRl";
                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                }
                str = "mContentPariseRl";
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
            str = "mAudioTimeTv";
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        // The outermost branch: the very first lookup failed, so no other ID was looked up.
        str = "mAudioPlayIv";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
