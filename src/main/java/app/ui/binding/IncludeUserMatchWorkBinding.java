/*
 * Binds include_user_match_work_layout: a LinearLayout root with twelve typed children, including
 * two RLinearLayout groups, two RTextViews, several TextViews, two ImageViews and a nested
 * LinearLayout. inflate creates the tree and hands it to bind. bind performs twelve ID lookups in
 * a fixed order and builds the binding only after all of them succeed. A failed lookup stops the
 * sequence at once and throws with that ID, so later IDs are never checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class IncludeUserMatchWorkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RLinearLayout albumLayout;

    @NonNull
    public final TextView albumNameTv;

    @NonNull
    public final ImageView artDigitalFlag;

    @NonNull
    public final RLinearLayout awardLayout;

    @NonNull
    public final TextView awardMsgTv;

    @NonNull
    public final TextView cardTitleTv;

    @NonNull
    public final RTextView timePointTv;

    @NonNull
    public final TextView workMatchTitleTv;

    @NonNull
    public final TextView workTitleTv;

    @NonNull
    public final LinearLayout worksInfoLayout;

    @NonNull
    public final ImageView worksPicIv;

    @NonNull
    public final RTextView worksTimeTv;

    public IncludeUserMatchWorkBinding(@NonNull LinearLayout rootView, @NonNull RLinearLayout albumLayout,
                                       @NonNull TextView albumNameTv, @NonNull ImageView artDigitalFlag,
                                       @NonNull RLinearLayout awardLayout, @NonNull TextView awardMsgTv,
                                       @NonNull TextView cardTitleTv, @NonNull RTextView timePointTv,
                                       @NonNull TextView workMatchTitleTv, @NonNull TextView workTitleTv,
                                       @NonNull LinearLayout worksInfoLayout, @NonNull ImageView worksPicIv,
                                       @NonNull RTextView worksTimeTv) {
        this.rootView = rootView;
        this.albumLayout = albumLayout;
        this.albumNameTv = albumNameTv;
        this.artDigitalFlag = artDigitalFlag;
        this.awardLayout = awardLayout;
        this.awardMsgTv = awardMsgTv;
        this.cardTitleTv = cardTitleTv;
        this.timePointTv = timePointTv;
        this.workMatchTitleTv = workMatchTitleTv;
        this.workTitleTv = workTitleTv;
        this.worksInfoLayout = worksInfoLayout;
        this.worksPicIv = worksPicIv;
        this.worksTimeTv = worksTimeTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeUserMatchWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeUserMatchWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates against parent only for layout params, so the returned view is this layout's
        // root and never parent; attaching happens below if requested.
        View root = inflater.inflate(R.layout.include_user_match_work_layout, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeUserMatchWorkBinding bind(@NonNull View rootView) {
        // Each lookup records the ID name first, so a missing view can be reported by name.
        String missingId;
        missingView:
        {
            // Of twelve lookups, only the first failing one is reported. For example, a tree
            // missing mAwardMsgTv and mWorksPicIv yields a message naming mAwardMsgTv, since it
            // comes fifth and mWorksPicIv eleventh.
            missingId = "mAlbumLayout";
            RLinearLayout albumLayout = rootView.findViewById(R.id.mAlbumLayout);
            if (albumLayout == null) {
                break missingView;
            }

            missingId = "mAlbumNameTv";
            TextView albumNameTv = rootView.findViewById(R.id.mAlbumNameTv);
            if (albumNameTv == null) {
                break missingView;
            }

            // IncludeArtWorksBinding uses the same R.id.mArtDigitalFlag constant. findViewById
            // searches only under this rootView, so the shared ID does not mix up views from
            // different layouts.
            missingId = "mArtDigitalFlag";
            ImageView artDigitalFlag = rootView.findViewById(R.id.mArtDigitalFlag);
            if (artDigitalFlag == null) {
                break missingView;
            }

            missingId = "mAwardLayout";
            RLinearLayout awardLayout = rootView.findViewById(R.id.mAwardLayout);
            if (awardLayout == null) {
                break missingView;
            }

            missingId = "mAwardMsgTv";
            TextView awardMsgTv = rootView.findViewById(R.id.mAwardMsgTv);
            if (awardMsgTv == null) {
                break missingView;
            }

            // R.id.mCardTitleTv is shared with IncludeCardHomeModelComposeBinding; as with other
            // shared IDs, the search stays within this root.
            missingId = "mCardTitleTv";
            TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
            if (cardTitleTv == null) {
                break missingView;
            }

            missingId = "mTimePointTv";
            RTextView timePointTv = rootView.findViewById(R.id.mTimePointTv);
            if (timePointTv == null) {
                break missingView;
            }

            missingId = "mWorkMatchTitleTv";
            TextView workMatchTitleTv = rootView.findViewById(R.id.mWorkMatchTitleTv);
            if (workMatchTitleTv == null) {
                break missingView;
            }

            missingId = "mWorkTitleTv";
            TextView workTitleTv = rootView.findViewById(R.id.mWorkTitleTv);
            if (workTitleTv == null) {
                break missingView;
            }

            missingId = "mWorksInfoLayout";
            LinearLayout worksInfoLayout = rootView.findViewById(R.id.mWorksInfoLayout);
            if (worksInfoLayout == null) {
                break missingView;
            }

            missingId = "mWorksPicIv";
            ImageView worksPicIv = rootView.findViewById(R.id.mWorksPicIv);
            if (worksPicIv == null) {
                break missingView;
            }

            missingId = "mWorksTimeTv";
            RTextView worksTimeTv = rootView.findViewById(R.id.mWorksTimeTv);
            if (worksTimeTv == null) {
                break missingView;
            }

            // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
            return new IncludeUserMatchWorkBinding((LinearLayout) rootView, albumLayout, albumNameTv, artDigitalFlag,
                    awardLayout, awardMsgTv, cardTitleTv, timePointTv, workMatchTitleTv, workTitleTv, worksInfoLayout,
                    worksPicIv, worksTimeTv);
        }
        // Reached only by a break; the message is the fixed prefix plus missingId, for example
        // "Missing required view with ID: mWorksTimeTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
