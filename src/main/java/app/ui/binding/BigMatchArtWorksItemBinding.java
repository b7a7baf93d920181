/*
 * Gives typed access to the views of the list_item_big_match_art_works_view layout: a
 * RelativeLayout root plus eighteen children found by id. Callers either use one of the two
 * inflate methods or pass an already inflated root to bind, and both routes end in bind. bind
 * resolves every child, then calls the constructor with the root and the children in one fixed
 * order. It throws a NullPointerException naming the first missing id, so it never returns a
 * partly bound instance. The fields are final and never reassigned after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class BigMatchArtWorksItemBinding implements ViewBinding {

    /**
     * Root of the inflated layout, typed as RelativeLayout because bind casts to that class;
     * getRoot returns this same reference.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RTextView albumNameTv;

    @NonNull
    public final ImageView artDigitalFlag;

    @NonNull
    public final RTextView awardNameTv;

    @NonNull
    public final RLinearLayout digitalCreateLayout;

    @NonNull
    public final TextView digitalCreatingTv;

    @NonNull
    public final RelativeLayout digitalIdLayout;

    @NonNull
    public final TextView digitalIdTv;

    @NonNull
    public final ImageView matchCupIv;

    @NonNull
    public final RelativeLayout matchInfoLayout;

    @NonNull
    public final RelativeLayout picLayout;

    @NonNull
    public final RTextView timePointTv;

    @NonNull
    public final RLinearLayout workMatchSingleLayout;

    @NonNull
    public final TextView workMatchSingleTitleTv;

    @NonNull
    public final TextView workMatchTitleTv;

    @NonNull
    public final TextView workTitleTv;

    @NonNull
    public final RLinearLayout worksInfoLayout;

    @NonNull
    public final RImageView worksPicIv;

    @NonNull
    public final RTextView worksTimeTv;

    /**
     * Stores each argument as given without checking it; bind is the path that makes sure every
     * one was found. Parameters follow the alphabetical order of the layout ids, matching the
     * lookup order in bind.
     */
    public BigMatchArtWorksItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RTextView albumNameTv, @NonNull ImageView artDigitalFlag,
            @NonNull RTextView awardNameTv, @NonNull RLinearLayout digitalCreateLayout,
            @NonNull TextView digitalCreatingTv, @NonNull RelativeLayout digitalIdLayout,
            @NonNull TextView digitalIdTv, @NonNull ImageView matchCupIv,
            @NonNull RelativeLayout matchInfoLayout, @NonNull RelativeLayout picLayout,
            @NonNull RTextView timePointTv, @NonNull RLinearLayout workMatchSingleLayout,
            @NonNull TextView workMatchSingleTitleTv, @NonNull TextView workMatchTitleTv,
            @NonNull TextView workTitleTv, @NonNull RLinearLayout worksInfoLayout,
            @NonNull RImageView worksPicIv, @NonNull RTextView worksTimeTv) {
        this.rootView = rootView;
        this.albumNameTv = albumNameTv;
        this.artDigitalFlag = artDigitalFlag;
        this.awardNameTv = awardNameTv;
        this.digitalCreateLayout = digitalCreateLayout;
        this.digitalCreatingTv = digitalCreatingTv;
        this.digitalIdLayout = digitalIdLayout;
        this.digitalIdTv = digitalIdTv;
        this.matchCupIv = matchCupIv;
        this.matchInfoLayout = matchInfoLayout;
        this.picLayout = picLayout;
        this.timePointTv = timePointTv;
        this.workMatchSingleLayout = workMatchSingleLayout;
        this.workMatchSingleTitleTv = workMatchSingleTitleTv;
        this.workMatchTitleTv = workMatchTitleTv;
        this.workTitleTv = workTitleTv;
        this.worksInfoLayout = worksInfoLayout;
        this.worksPicIv = worksPicIv;
        this.worksTimeTv = worksTimeTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BigMatchArtWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigMatchArtWorksItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent, if given, only shapes the root's
        // layout parameters. Attaching afterwards through addView keeps root pointing at the
        // layout's own top view, which bind needs for its cast. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_item_big_match_art_works_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigMatchArtWorksItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its name.
        String missingId;
        // A labelled block stands in for nested ifs: every failed lookup breaks out to the throw
        // below, and only the return inside the block avoids it.
        missingId: {
            // Lookups run in alphabetical order of the ids and stop at the first null. Example: if
            // mAlbumNameTv is found but mArtDigitalFlag is not, the message ends with
            // mArtDigitalFlag and the sixteen later ids are never searched.
            missingId = "mAlbumNameTv";
            // findViewById searches rootView and its descendants, and its generic result is cast
            // at this assignment. A view of another class under this id therefore raises
            // ClassCastException instead of the missing-id error.
            RTextView albumNameTv = rootView.findViewById(R.id.mAlbumNameTv);
            if (albumNameTv == null) {
                break missingId;
            }

            missingId = "mArtDigitalFlag";
            ImageView artDigitalFlag = rootView.findViewById(R.id.mArtDigitalFlag);
            if (artDigitalFlag == null) {
                break missingId;
            }

            missingId = "mAwardNameTv";
            RTextView awardNameTv = rootView.findViewById(R.id.mAwardNameTv);
            if (awardNameTv == null) {
                break missingId;
            }

            missingId = "mDigitalCreateLayout";
            RLinearLayout digitalCreateLayout = rootView.findViewById(R.id.mDigitalCreateLayout);
            if (digitalCreateLayout == null) {
                break missingId;
            }

            missingId = "mDigitalCreatingTv";
            TextView digitalCreatingTv = rootView.findViewById(R.id.mDigitalCreatingTv);
            if (digitalCreatingTv == null) {
                break missingId;
            }

            missingId = "mDigitalIdLayout";
            RelativeLayout digitalIdLayout = rootView.findViewById(R.id.mDigitalIdLayout);
            if (digitalIdLayout == null) {
                break missingId;
            }

            missingId = "mDigitalIdTv";
            TextView digitalIdTv = rootView.findViewById(R.id.mDigitalIdTv);
            if (digitalIdTv == null) {
                break missingId;
            }

            missingId = "mMatchCupIv";
            ImageView matchCupIv = rootView.findViewById(R.id.mMatchCupIv);
            if (matchCupIv == null) {
                break missingId;
            }

            missingId = "mMatchInfoLayout";
            RelativeLayout matchInfoLayout = rootView.findViewById(R.id.mMatchInfoLayout);
            if (matchInfoLayout == null) {
                break missingId;
            }

            // The message uses the resource id name, not the field name. A layout lacking both
            // mPicLayout and mWorksTimeTv reports only mPicLayout, since it is checked first.
            missingId = "mPicLayout";
            RelativeLayout picLayout = rootView.findViewById(R.id.mPicLayout);
            if (picLayout == null) {
                break missingId;
            }

            missingId = "mTimePointTv";
            RTextView timePointTv = rootView.findViewById(R.id.mTimePointTv);
            if (timePointTv == null) {
                break missingId;
            }

            missingId = "mWorkMatchSingleLayout";
            RLinearLayout workMatchSingleLayout = rootView.findViewById(R.id.mWorkMatchSingleLayout);
            if (workMatchSingleLayout == null) {
                break missingId;
            }

            missingId = "mWorkMatchSingleTitleTv";
            TextView workMatchSingleTitleTv = rootView.findViewById(R.id.mWorkMatchSingleTitleTv);
            if (workMatchSingleTitleTv == null) {
                break missingId;
            }

            missingId = "mWorkMatchTitleTv";
            TextView workMatchTitleTv = rootView.findViewById(R.id.mWorkMatchTitleTv);
            if (workMatchTitleTv == null) {
                break missingId;
            }

            missingId = "mWorkTitleTv";
            TextView workTitleTv = rootView.findViewById(R.id.mWorkTitleTv);
            if (workTitleTv == null) {
                break missingId;
            }

            missingId = "mWorksInfoLayout";
            RLinearLayout worksInfoLayout = rootView.findViewById(R.id.mWorksInfoLayout);
            if (worksInfoLayout == null) {
                break missingId;
            }

            missingId = "mWorksPicIv";
            RImageView worksPicIv = rootView.findViewById(R.id.mWorksPicIv);
            if (worksPicIv == null) {
                break missingId;
            }

            missingId = "mWorksTimeTv";
            RTextView worksTimeTv = rootView.findViewById(R.id.mWorksTimeTv);
            if (worksTimeTv == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The root is cast here,
            // after the children, so a missing child is reported before a root of the wrong class.
            return new BigMatchArtWorksItemBinding((RelativeLayout) rootView, albumNameTv,
                    artDigitalFlag, awardNameTv, digitalCreateLayout, digitalCreatingTv,
                    digitalIdLayout, digitalIdTv, matchCupIv, matchInfoLayout, picLayout,
                    timePointTv, workMatchSingleLayout, workMatchSingleTitleTv, workMatchTitleTv,
                    workTitleTv, worksInfoLayout, worksPicIv, worksTimeTv);
        }
        // Every break path lands here with missingId holding the id of the lookup that failed;
        // String.concat builds the full message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
