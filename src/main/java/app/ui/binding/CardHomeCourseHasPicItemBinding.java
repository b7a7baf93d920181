/*
 * Holds typed references to the views of one course card layout with a picture, built either by
 * inflating that layout or by binding a view that is already inflated. Both inflate overloads
 * funnel into bind, which looks up each child by ID, stops at the first absent one and otherwise
 * passes the root and all nine children to the constructor. The resulting instance only stores
 * references and returns the root through getRoot, so callers reach the views through its public
 * final fields.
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

/**
 * Every field is final and set once by the constructor, so one instance stays tied to one inflated
 * view tree.
 */
public final class CardHomeCourseHasPicItemBinding implements ViewBinding {

    /**
     * Top of the bound tree; bind casts the passed view to RelativeLayout, so a root of any other
     * type throws ClassCastException instead of producing a binding.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView cardItemIv;

    @NonNull
    public final TextView flagTv;

    @NonNull
    public final TextView originPriceTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView studyTv;

    @NonNull
    public final TextView subTitleTv;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView videoCntTv;

    public CardHomeCourseHasPicItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView cardItemIv,
            @NonNull TextView flagTv, @NonNull TextView originPriceTv, @NonNull TextView priceTv,
            @NonNull TextView studyTv, @NonNull TextView subTitleTv, @NonNull LinearLayout titleLayout,
            @NonNull TextView titleTv, @NonNull TextView videoCntTv) {
        this.rootView = rootView;
        this.cardItemIv = cardItemIv;
        this.flagTv = flagTv;
        this.originPriceTv = originPriceTv;
        this.priceTv = priceTv;
        this.studyTv = studyTv;
        this.subTitleTv = subTitleTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.videoCntTv = videoCntTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHomeCourseHasPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: there is no parent, so nothing is attached and the inflater has no
        // parent from which to build layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHomeCourseHasPicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it only supplies layout parameters for
        // the root; attaching is done separately below, which keeps the returned view the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.include_card_home_course_has_pic_item_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHomeCourseHasPicItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID name.
        String missingId;
        missingId: {
            // missingId is set before each lookup, so when a break leaves the block it still names
            // the lookup that just failed; e.g. if mFlagTv is absent the message ends with
            // mFlagTv, and the later IDs are never checked.
            missingId = "mCardItemIv";
            RoundedImageView cardItemIv = rootView.findViewById(R.id.mCardItemIv);
            if (cardItemIv == null) {
                break missingId;
            }

            missingId = "mFlagTv";
            TextView flagTv = rootView.findViewById(R.id.mFlagTv);
            if (flagTv == null) {
                break missingId;
            }

            missingId = "mOriginPriceTv";
            TextView originPriceTv = rootView.findViewById(R.id.mOriginPriceTv);
            if (originPriceTv == null) {
                break missingId;
            }

            missingId = "mPriceTv";
            TextView priceTv = rootView.findViewById(R.id.mPriceTv);
            if (priceTv == null) {
                break missingId;
            }

            missingId = "mStudyTv";
            TextView studyTv = rootView.findViewById(R.id.mStudyTv);
            if (studyTv == null) {
                break missingId;
            }

            missingId = "mSubTitleTv";
            TextView subTitleTv = rootView.findViewById(R.id.mSubTitleTv);
            if (subTitleTv == null) {
                break missingId;
            }

            missingId = "mTitleLayout";
            LinearLayout titleLayout = rootView.findViewById(R.id.mTitleLayout);
            if (titleLayout == null) {
                break missingId;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(R.id.mTitleTv);
            if (titleTv == null) {
                break missingId;
            }

            missingId = "mVideoCntTv";
            TextView videoCntTv = rootView.findViewById(R.id.mVideoCntTv);
            if (videoCntTv == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their views.
            return new CardHomeCourseHasPicItemBinding((RelativeLayout) rootView, cardItemIv, flagTv, originPriceTv,
                    priceTv, studyTv, subTitleTv, titleLayout, titleTv, videoCntTv);
        }
        // Failure is an unchecked NullPointerException carrying the ID name, not a null return, so
        // callers get either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
