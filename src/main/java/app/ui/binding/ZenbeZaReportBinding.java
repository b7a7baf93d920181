/*
 * Gives typed access to the ai_course_report_layout layout: a RelativeLayout root and twenty-two
 * child views, including a StatusView and a CircleImageView avatar. Both inflate overloads produce
 * the root and pass it to bind. bind finds each child by id in alphabetical order of the ids and
 * stops at the first one missing with a NullPointerException naming it. Otherwise it builds the
 * instance in one constructor call. The instance only holds references; it sets no text, images or
 * listeners.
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
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.alteto.tomato.art.widget.StatusView;

public final class ZenbeZaReportBinding implements ViewBinding {

    /**
     * Top view of the inflated layout; rootContainerLayout is looked up separately through
     * mRootContainerRl.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Like every field here, this is set once in the constructor and never reassigned, so a
     * binding keeps pointing at the views it was built with.
     */
    @NonNull
    public final TextView addCoinCntTv;

    @NonNull
    public final TextView audioDurationTv;

    @NonNull
    public final ImageView audioPlayIv;

    /**
     * audioPlayLayout and playAudioLayout are separate fields bound to separate ids,
     * mAudioPlayLayout and mPlayAudioLayout; keep them apart when editing.
     */
    @NonNull
    public final LinearLayout audioPlayLayout;

    /**
     * Typed as CircleImageView from the circleimageview library, so the view under mAvatarIv must
     * be that class or a subclass.
     */
    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final LinearLayout bottomActionLayout;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView courseNameTv;

    @NonNull
    public final TextView learnCntTv;

    @NonNull
    public final TextView masterCntTv;

    @NonNull
    public final LinearLayout picContainerLayout;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final LinearLayout playAudioLayout;

    @NonNull
    public final RelativeLayout rootContainerLayout;

    @NonNull
    public final TextView savePhotoTv;

    @NonNull
    public final TextView shareReportTv;

    /**
     * The field name shareLayout comes from the id mShareRl; a missing view is reported as
     * mShareRl.
     */
    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final TextView shareWxPyqTv;

    @NonNull
    public final TextView shareWxTv;

    /**
     * StatusView is a widget class from the app's own package. The lookup under mStatusView casts
     * to it at assignment, so any other view class under that id fails with ClassCastException.
     */
    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView stuNameTv;

    @NonNull
    public final TextView worksCntTv;

    /**
     * Stores every argument as given without checks; bind supplies them in the same alphabetical
     * id order it uses for its lookups.
     */
    public ZenbeZaReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCoinCntTv,
            @NonNull TextView audioDurationTv, @NonNull ImageView audioPlayIv,
            @NonNull LinearLayout audioPlayLayout, @NonNull CircleImageView avatarIv,
            @NonNull LinearLayout bottomActionLayout, @NonNull TextView cancelTv,
            @NonNull TextView courseNameTv, @NonNull TextView learnCntTv,
            @NonNull TextView masterCntTv, @NonNull LinearLayout picContainerLayout,
            @NonNull ImageView picIv, @NonNull LinearLayout playAudioLayout,
            @NonNull RelativeLayout rootContainerLayout, @NonNull TextView savePhotoTv,
            @NonNull TextView shareReportTv, @NonNull RelativeLayout shareLayout,
            @NonNull TextView shareWxPyqTv, @NonNull TextView shareWxTv,
            @NonNull StatusView statusView, @NonNull TextView stuNameTv,
            @NonNull TextView worksCntTv) {
        this.rootView = rootView;
        this.addCoinCntTv = addCoinCntTv;
        this.audioDurationTv = audioDurationTv;
        this.audioPlayIv = audioPlayIv;
        this.audioPlayLayout = audioPlayLayout;
        this.avatarIv = avatarIv;
        this.bottomActionLayout = bottomActionLayout;
        this.cancelTv = cancelTv;
        this.courseNameTv = courseNameTv;
        this.learnCntTv = learnCntTv;
        this.masterCntTv = masterCntTv;
        this.picContainerLayout = picContainerLayout;
        this.picIv = picIv;
        this.playAudioLayout = playAudioLayout;
        this.rootContainerLayout = rootContainerLayout;
        this.savePhotoTv = savePhotoTv;
        this.shareReportTv = shareReportTv;
        this.shareLayout = shareLayout;
        this.shareWxPyqTv = shareWxPyqTv;
        this.shareWxTv = shareWxTv;
        this.statusView = statusView;
        this.stuNameTv = stuNameTv;
        this.worksCntTv = worksCntTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenbeZaReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes get no container to apply to, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenbeZaReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; addView below does it only on request, and a true
        // attachToParent requires a non-null parent. A non-null parent with false still lends
        // layout parameters to the root.
        View root = inflater.inflate(R.layout.ai_course_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenbeZaReportBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its name.
        String missingId;
        // Each failed lookup breaks out of this labelled block to the throw; only the return at
        // the end of the block skips it.
        missingId: {
            // Example: if mAddCoinCntTv through mAvatarIv are found but mBottomActionLayout is
            // not, the message ends with mBottomActionLayout and the sixteen ids after it are not
            // searched.
            missingId = "mAddCoinCntTv";
            TextView addCoinCntTv = rootView.findViewById(R.id.mAddCoinCntTv);
            if (addCoinCntTv == null) {
                break missingId;
            }

            missingId = "mAudioDurationTv";
            TextView audioDurationTv = rootView.findViewById(R.id.mAudioDurationTv);
            if (audioDurationTv == null) {
                break missingId;
            }

            missingId = "mAudioPlayIv";
            ImageView audioPlayIv = rootView.findViewById(R.id.mAudioPlayIv);
            if (audioPlayIv == null) {
                break missingId;
            }

            missingId = "mAudioPlayLayout";
            LinearLayout audioPlayLayout = rootView.findViewById(R.id.mAudioPlayLayout);
            if (audioPlayLayout == null) {
                break missingId;
            }

            missingId = "mAvatarIv";
            CircleImageView avatarIv = rootView.findViewById(R.id.mAvatarIv);
            if (avatarIv == null) {
                break missingId;
            }

            missingId = "mBottomActionLayout";
            LinearLayout bottomActionLayout = rootView.findViewById(R.id.mBottomActionLayout);
            if (bottomActionLayout == null) {
                break missingId;
            }

            missingId = "mCancelTv";
            TextView cancelTv = rootView.findViewById(R.id.mCancelTv);
            if (cancelTv == null) {
                break missingId;
            }

            missingId = "mCourseNameTv";
            TextView courseNameTv = rootView.findViewById(R.id.mCourseNameTv);
            if (courseNameTv == null) {
                break missingId;
            }

            missingId = "mLearnCntTv";
            TextView learnCntTv = rootView.findViewById(R.id.mLearnCntTv);
            if (learnCntTv == null) {
                break missingId;
            }

            missingId = "mMasterCntTv";
            TextView masterCntTv = rootView.findViewById(R.id.mMasterCntTv);
            if (masterCntTv == null) {
                break missingId;
            }

            missingId = "mPicContainerLayout";
            LinearLayout picContainerLayout = rootView.findViewById(R.id.mPicContainerLayout);
            if (picContainerLayout == null) {
                break missingId;
            }

            missingId = "mPicIv";
            ImageView picIv = rootView.findViewById(R.id.mPicIv);
            if (picIv == null) {
                break missingId;
            }

            missingId = "mPlayAudioLayout";
            LinearLayout playAudioLayout = rootView.findViewById(R.id.mPlayAudioLayout);
            if (playAudioLayout == null) {
                break missingId;
            }

            // The id name mRootContainerRl differs from the field rootContainerLayout; the message
            // carries the id name.
            missingId = "mRootContainerRl";
            RelativeLayout rootContainerLayout = rootView.findViewById(R.id.mRootContainerRl);
            if (rootContainerLayout == null) {
                break missingId;
            }

            missingId = "mSavePhotoTv";
            TextView savePhotoTv = rootView.findViewById(R.id.mSavePhotoTv);
            if (savePhotoTv == null) {
                break missingId;
            }

            missingId = "mShareReportTv";
            TextView shareReportTv = rootView.findViewById(R.id.mShareReportTv);
            if (shareReportTv == null) {
                break missingId;
            }

            // Because of the alphabetical order, a layout missing both mShareRl and mStuNameTv
            // reports only mShareRl.
            missingId = "mShareRl";
            RelativeLayout shareLayout = rootView.findViewById(R.id.mShareRl);
            if (shareLayout == null) {
                break missingId;
            }

            missingId = "mShareWxPyqTv";
            TextView shareWxPyqTv = rootView.findViewById(R.id.mShareWxPyqTv);
            if (shareWxPyqTv == null) {
                break missingId;
            }

            missingId = "mShareWxTv";
            TextView shareWxTv = rootView.findViewById(R.id.mShareWxTv);
            if (shareWxTv == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mStuNameTv";
            TextView stuNameTv = rootView.findViewById(R.id.mStuNameTv);
            if (stuNameTv == null) {
                break missingId;
            }

            missingId = "mWorksCntTv";
            TextView worksCntTv = rootView.findViewById(R.id.mWorksCntTv);
            if (worksCntTv == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed. The cast of the root to
            // RelativeLayout comes last, so a missing child is reported before a root of another
            // class.
            return new ZenbeZaReportBinding((RelativeLayout) rootView, addCoinCntTv,
                    audioDurationTv, audioPlayIv, audioPlayLayout, avatarIv, bottomActionLayout,
                    cancelTv, courseNameTv, learnCntTv, masterCntTv, picContainerLayout, picIv,
                    playAudioLayout, rootContainerLayout, savePhotoTv, shareReportTv, shareLayout,
                    shareWxPyqTv, shareWxTv, statusView, stuNameTv, worksCntTv);
        }
        // missingId still holds the id set just before the failed lookup, since each assignment
        // comes before its findViewById call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
