/*
 * Keeps typed references to the twenty-two required views of the
 * include_card_home_mix_course_item_layout layout, whose root is a LinearLayout. Many views come
 * in parallel pairs, one with the noPic prefix and one without, for example noPicNumTv and numTv,
 * along with hasNoPicTimeRlayout and hasPicTimeRlayout. bind requires every view, so both members
 * of each pair must exist in the layout whichever is used. Inflation hands the root to bind, which
 * looks each view up by id in alphabetical order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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
import com.ruffian.library.widget.RTextView;

/**
 * Exposes views only through public final fields and getRoot, and holds no state beyond the
 * references set once in the constructor.
 */
public final class IncludeCardHomeMixCourseItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView cardPicIv;

    @NonNull
    public final TextView cardSubTitleTv;

    @NonNull
    public final TextView cardTitleTv;

    @NonNull
    public final TextView dividerTv;

    @NonNull
    public final TextView freeFlagTv;

    /**
     * Declared as a LinearLayout, so TextView methods are not available on it without a cast; the
     * same holds for noPicGetCourseNumTv.
     */
    @NonNull
    public final LinearLayout getCourseNumTv;

    /**
     * hasNoPicTimeRlayout and hasPicTimeRlayout are separate RelativeLayouts bound from distinct
     * ids; nothing in this class links or toggles them, so any switching between them is left to
     * code that uses the binding.
     */
    @NonNull
    public final RelativeLayout hasNoPicTimeRlayout;

    @NonNull
    public final RelativeLayout hasPicTimeRlayout;

    @NonNull
    public final TextView leftDayTv;

    @NonNull
    public final TextView leftHourTimeTv;

    @NonNull
    public final LinearLayout leftTimeLayout;

    @NonNull
    public final TextView noPicFreeFlagTv;

    @NonNull
    public final LinearLayout noPicGetCourseNumTv;

    @NonNull
    public final TextView noPicLeftDayTv;

    @NonNull
    public final TextView noPicLeftHourTimeTv;

    @NonNull
    public final LinearLayout noPicLeftTimeLayout;

    @NonNull
    public final TextView noPicNumTv;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView originPriceTv;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final RTextView tipTv;

    /**
     * Takes the views in the same order bind passes them. Since most parameters are TextView or
     * LinearLayout, a swapped pair such as numTv and noPicNumTv would compile and silently bind
     * the wrong views. No argument is checked here.
     */
    public IncludeCardHomeMixCourseItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView cardPicIv,
            @NonNull TextView cardSubTitleTv,
            @NonNull TextView cardTitleTv,
            @NonNull TextView dividerTv,
            @NonNull TextView freeFlagTv,
            @NonNull LinearLayout getCourseNumTv,
            @NonNull RelativeLayout hasNoPicTimeRlayout,
            @NonNull RelativeLayout hasPicTimeRlayout,
            @NonNull TextView leftDayTv,
            @NonNull TextView leftHourTimeTv,
            @NonNull LinearLayout leftTimeLayout,
            @NonNull TextView noPicFreeFlagTv,
            @NonNull LinearLayout noPicGetCourseNumTv,
            @NonNull TextView noPicLeftDayTv,
            @NonNull TextView noPicLeftHourTimeTv,
            @NonNull LinearLayout noPicLeftTimeLayout,
            @NonNull TextView noPicNumTv,
            @NonNull TextView numTv,
            @NonNull TextView originPriceTv,
            @NonNull LinearLayout priceLayout,
            @NonNull TextView priceTv,
            @NonNull RTextView tipTv) {
        this.rootView = rootView;
        this.cardPicIv = cardPicIv;
        this.cardSubTitleTv = cardSubTitleTv;
        this.cardTitleTv = cardTitleTv;
        this.dividerTv = dividerTv;
        this.freeFlagTv = freeFlagTv;
        this.getCourseNumTv = getCourseNumTv;
        this.hasNoPicTimeRlayout = hasNoPicTimeRlayout;
        this.hasPicTimeRlayout = hasPicTimeRlayout;
        this.leftDayTv = leftDayTv;
        this.leftHourTimeTv = leftHourTimeTv;
        this.leftTimeLayout = leftTimeLayout;
        this.noPicFreeFlagTv = noPicFreeFlagTv;
        this.noPicGetCourseNumTv = noPicGetCourseNumTv;
        this.noPicLeftDayTv = noPicLeftDayTv;
        this.noPicLeftHourTimeTv = noPicLeftHourTimeTv;
        this.noPicLeftTimeLayout = noPicLeftTimeLayout;
        this.noPicNumTv = noPicNumTv;
        this.numTv = numTv;
        this.originPriceTv = originPriceTv;
        this.priceLayout = priceLayout;
        this.priceTv = priceTv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCardHomeMixCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams; the
        // container it is added to later decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCardHomeMixCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; parent only supplies
        // LayoutParams here, and must be non-null when attachToParent is true, since addView is
        // then called on it.
        View root = inflater.inflate(R.layout.include_card_home_mix_course_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCardHomeMixCourseItemBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // Every break leaves the labeled block for the throw, so the return inside is reached only
        // once all twenty-two lookups succeed.
        missingId: {
            // missingId is updated before each lookup, so a break reports the id just tried; with
            // mCardPicIv present and mCardSubTitleTv missing, the message ends in mCardSubTitleTv.
            missingId = "mCardPicIv";
            RoundedImageView cardPicIv = rootView.findViewById(R.id.mCardPicIv);
            if (cardPicIv == null) {
                break missingId;
            }

            missingId = "mCardSubTitleTv";
            TextView cardSubTitleTv = rootView.findViewById(R.id.mCardSubTitleTv);
            if (cardSubTitleTv == null) {
                break missingId;
            }

            missingId = "mCardTitleTv";
            TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
            if (cardTitleTv == null) {
                break missingId;
            }

            missingId = "mDividerTv";
            TextView dividerTv = rootView.findViewById(R.id.mDividerTv);
            if (dividerTv == null) {
                break missingId;
            }

            missingId = "mFreeFlagTv";
            TextView freeFlagTv = rootView.findViewById(R.id.mFreeFlagTv);
            if (freeFlagTv == null) {
                break missingId;
            }

            // The declared local type must match the layout: a view with this id that is not a
            // LinearLayout makes this assignment throw ClassCastException rather than take the
            // missing-view path.
            missingId = "mGetCourseNumTv";
            LinearLayout getCourseNumTv = rootView.findViewById(R.id.mGetCourseNumTv);
            if (getCourseNumTv == null) {
                break missingId;
            }

            // Lookups go alphabetically by id, so mHasNoPicTimeRlayout is checked before
            // mHasPicTimeRlayout and is the one reported if both are absent.
            missingId = "mHasNoPicTimeRlayout";
            RelativeLayout hasNoPicTimeRlayout = rootView.findViewById(R.id.mHasNoPicTimeRlayout);
            if (hasNoPicTimeRlayout == null) {
                break missingId;
            }

            missingId = "mHasPicTimeRlayout";
            RelativeLayout hasPicTimeRlayout = rootView.findViewById(R.id.mHasPicTimeRlayout);
            if (hasPicTimeRlayout == null) {
                break missingId;
            }

            missingId = "mLeftDayTv";
            TextView leftDayTv = rootView.findViewById(R.id.mLeftDayTv);
            if (leftDayTv == null) {
                break missingId;
            }

            missingId = "mLeftHourTimeTv";
            TextView leftHourTimeTv = rootView.findViewById(R.id.mLeftHourTimeTv);
            if (leftHourTimeTv == null) {
                break missingId;
            }

            missingId = "mLeftTimeLayout";
            LinearLayout leftTimeLayout = rootView.findViewById(R.id.mLeftTimeLayout);
            if (leftTimeLayout == null) {
                break missingId;
            }

            // The noPic group comes after the unprefixed left-time views and before mNumTv only
            // because of alphabetical order; a layout lacking the whole noPic group, with
            // everything earlier present, is reported as missing mNoPicFreeFlagTv.
            missingId = "mNoPicFreeFlagTv";
            TextView noPicFreeFlagTv = rootView.findViewById(R.id.mNoPicFreeFlagTv);
            if (noPicFreeFlagTv == null) {
                break missingId;
            }

            missingId = "mNoPicGetCourseNumTv";
            LinearLayout noPicGetCourseNumTv = rootView.findViewById(R.id.mNoPicGetCourseNumTv);
            if (noPicGetCourseNumTv == null) {
                break missingId;
            }

            missingId = "mNoPicLeftDayTv";
            TextView noPicLeftDayTv = rootView.findViewById(R.id.mNoPicLeftDayTv);
            if (noPicLeftDayTv == null) {
                break missingId;
            }

            missingId = "mNoPicLeftHourTimeTv";
            TextView noPicLeftHourTimeTv = rootView.findViewById(R.id.mNoPicLeftHourTimeTv);
            if (noPicLeftHourTimeTv == null) {
                break missingId;
            }

            missingId = "mNoPicLeftTimeLayout";
            LinearLayout noPicLeftTimeLayout = rootView.findViewById(R.id.mNoPicLeftTimeLayout);
            if (noPicLeftTimeLayout == null) {
                break missingId;
            }

            missingId = "mNoPicNumTv";
            TextView noPicNumTv = rootView.findViewById(R.id.mNoPicNumTv);
            if (noPicNumTv == null) {
                break missingId;
            }

            missingId = "mNumTv";
            TextView numTv = rootView.findViewById(R.id.mNumTv);
            if (numTv == null) {
                break missingId;
            }

            missingId = "mOriginPriceTv";
            TextView originPriceTv = rootView.findViewById(R.id.mOriginPriceTv);
            if (originPriceTv == null) {
                break missingId;
            }

            missingId = "mPriceLayout";
            LinearLayout priceLayout = rootView.findViewById(R.id.mPriceLayout);
            if (priceLayout == null) {
                break missingId;
            }

            missingId = "mPriceTv";
            TextView priceTv = rootView.findViewById(R.id.mPriceTv);
            if (priceTv == null) {
                break missingId;
            }

            // The last lookup; tipTv is the only RTextView in this binding, and the id must
            // resolve to that class or a subclass.
            missingId = "mTipTv";
            RTextView tipTv = rootView.findViewById(R.id.mTipTv);
            if (tipTv == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after every child is found, so a root of
            // the wrong class is reported only when no child id is missing.
            return new IncludeCardHomeMixCourseItemBinding((LinearLayout) rootView, cardPicIv,
                    cardSubTitleTv, cardTitleTv, dividerTv, freeFlagTv, getCourseNumTv,
                    hasNoPicTimeRlayout, hasPicTimeRlayout, leftDayTv, leftHourTimeTv,
                    leftTimeLayout, noPicFreeFlagTv, noPicGetCourseNumTv, noPicLeftDayTv,
                    noPicLeftHourTimeTv, noPicLeftTimeLayout, noPicNumTv, numTv, originPriceTv,
                    priceLayout, priceTv, tipTv);
        }
        // Only a break reaches this line; the message is the fixed prefix followed by the id name,
        // for example Missing required view with ID: mTipTv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
