/*
 * Holds direct references to the views of the pay_detail_fragment layout: a RelativeLayout root
 * plus 24 required child views. The inflate overloads create the tree from that layout and pass
 * its root to bind. bind looks up each child by resource ID, stops at the first one that is absent
 * and throws with its name, or else builds the holder. Once built, every field is final and
 * non-null, and getRoot returns the root given to the constructor.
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

/**
 * Follows the same pattern as DigitalInfoEditBinding. The public constructor only stores
 * references, so inflate or bind is the way to get an instance whose fields have all been found.
 */
public final class PayDetailBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts its argument to RelativeLayout only after all child lookups
     * succeed, so a root of another class throws ClassCastException at that last step.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each child field's declared type must match the class of its view in the layout, since bind
     * assigns findViewById results through an unchecked cast that throws ClassCastException on a
     * mismatch.
     */
    @NonNull
    public final ImageView mAliFlagIv;

    @NonNull
    public final RelativeLayout mAliPayRlayout;

    @NonNull
    public final ImageView mAliPaySelectIv;

    @NonNull
    public final ImageView mCoinFlagIv;

    @NonNull
    public final LinearLayout mCoinPayLayout;

    @NonNull
    public final RelativeLayout mCoinPayRlayout;

    @NonNull
    public final ImageView mCoinPaySelectIv;

    @NonNull
    public final LinearLayout mContainerLayout;

    /**
     * Filled from R.id.mCourseDetaiLayout, so the field name and the resource ID name are spelled
     * differently.
     */
    @NonNull
    public final LinearLayout mCourseDetailLayout;

    @NonNull
    public final ImageView mCourseFlagIv;

    @NonNull
    public final RelativeLayout mCoursePayRlayout;

    /**
     * Spelled mCousePaySelectIv in the field, the resource ID and the name string in bind alike,
     * so a rename must change all three together.
     */
    @NonNull
    public final ImageView mCousePaySelectIv;

    @NonNull
    public final TextView mCurrentCoinTv;

    @NonNull
    public final TextView mCurrentCourseTv;

    @NonNull
    public final TextView mDealMoneyTv;

    @NonNull
    public final TextView mDealNameTv;

    @NonNull
    public final TextView mDealPriceTv;

    @NonNull
    public final LinearLayout mOrderDetaiLayout;

    @NonNull
    public final TextView mPayCoinTv;

    @NonNull
    public final TextView mPayCourseTv;

    @NonNull
    public final TextView mPayTv;

    @NonNull
    public final ImageView mWxFlagIv;

    @NonNull
    public final RelativeLayout mWxPayRlayout;

    @NonNull
    public final ImageView mWxPaySelectIv;

    /**
     * Stores the 25 given views with no checks. bind supplies them positionally, and several
     * parameters share ImageView or TextView, so a reordering here would still compile but put
     * views in the wrong fields unless bind is changed to match.
     */
    public PayDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mAliFlagIv,
            @NonNull RelativeLayout mAliPayRlayout, @NonNull ImageView mAliPaySelectIv,
            @NonNull ImageView mCoinFlagIv, @NonNull LinearLayout mCoinPayLayout,
            @NonNull RelativeLayout mCoinPayRlayout, @NonNull ImageView mCoinPaySelectIv,
            @NonNull LinearLayout mContainerLayout, @NonNull LinearLayout mCourseDetailLayout,
            @NonNull ImageView mCourseFlagIv, @NonNull RelativeLayout mCoursePayRlayout,
            @NonNull ImageView mCousePaySelectIv, @NonNull TextView mCurrentCoinTv,
            @NonNull TextView mCurrentCourseTv, @NonNull TextView mDealMoneyTv, @NonNull TextView mDealNameTv,
            @NonNull TextView mDealPriceTv, @NonNull LinearLayout mOrderDetaiLayout, @NonNull TextView mPayCoinTv,
            @NonNull TextView mPayCourseTv, @NonNull TextView mPayTv, @NonNull ImageView mWxFlagIv,
            @NonNull RelativeLayout mWxPayRlayout, @NonNull ImageView mWxPaySelectIv) {
        this.rootView = rootView;
        this.mAliFlagIv = mAliFlagIv;
        this.mAliPayRlayout = mAliPayRlayout;
        this.mAliPaySelectIv = mAliPaySelectIv;
        this.mCoinFlagIv = mCoinFlagIv;
        this.mCoinPayLayout = mCoinPayLayout;
        this.mCoinPayRlayout = mCoinPayRlayout;
        this.mCoinPaySelectIv = mCoinPaySelectIv;
        this.mContainerLayout = mContainerLayout;
        this.mCourseDetailLayout = mCourseDetailLayout;
        this.mCourseFlagIv = mCourseFlagIv;
        this.mCoursePayRlayout = mCoursePayRlayout;
        this.mCousePaySelectIv = mCousePaySelectIv;
        this.mCurrentCoinTv = mCurrentCoinTv;
        this.mCurrentCourseTv = mCurrentCourseTv;
        this.mDealMoneyTv = mDealMoneyTv;
        this.mDealNameTv = mDealNameTv;
        this.mDealPriceTv = mDealPriceTv;
        this.mOrderDetaiLayout = mOrderDetaiLayout;
        this.mPayCoinTv = mPayCoinTv;
        this.mPayCourseTv = mPayCourseTv;
        this.mPayTv = mPayTv;
        this.mWxFlagIv = mWxFlagIv;
        this.mWxPayRlayout = mWxPayRlayout;
        this.mWxPaySelectIv = mWxPaySelectIv;
    }

    /**
     * Returns the stored root without any lookup, so every call yields the same instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied and the view is
     * returned unattached.
     */
    @NonNull
    public static PayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is then called on it.
     */
    @NonNull
    public static PayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's root instead of the parent. Here
        // the parent only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.pay_detail_fragment, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so a missing child view throws after the root
            // is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the given view and all its descendants. Only the 24 IDs below are required, and any
     * other views in the tree are ignored.
     */
    @NonNull
    public static PayDetailBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID name.
        String missingId;
        // A failed check breaks out of this block to the throw, skipping construction. missingId
        // then names the lookup that failed.
        missingId: {
            // Each name is set before its lookup, so the value at a break is always the one whose
            // lookup just returned null.
            missingId = "mAliFlagIv";
            ImageView mAliFlagIv = rootView.findViewById(R.id.mAliFlagIv);
            if (mAliFlagIv == null) {
                break missingId;
            }

            missingId = "mAliPayRlayout";
            RelativeLayout mAliPayRlayout = rootView.findViewById(R.id.mAliPayRlayout);
            if (mAliPayRlayout == null) {
                break missingId;
            }

            missingId = "mAliPaySelectIv";
            ImageView mAliPaySelectIv = rootView.findViewById(R.id.mAliPaySelectIv);
            if (mAliPaySelectIv == null) {
                break missingId;
            }

            missingId = "mCoinFlagIv";
            ImageView mCoinFlagIv = rootView.findViewById(R.id.mCoinFlagIv);
            if (mCoinFlagIv == null) {
                break missingId;
            }

            missingId = "mCoinPayLayout";
            LinearLayout mCoinPayLayout = rootView.findViewById(R.id.mCoinPayLayout);
            if (mCoinPayLayout == null) {
                break missingId;
            }

            missingId = "mCoinPayRlayout";
            RelativeLayout mCoinPayRlayout = rootView.findViewById(R.id.mCoinPayRlayout);
            if (mCoinPayRlayout == null) {
                break missingId;
            }

            missingId = "mCoinPaySelectIv";
            ImageView mCoinPaySelectIv = rootView.findViewById(R.id.mCoinPaySelectIv);
            if (mCoinPaySelectIv == null) {
                break missingId;
            }

            missingId = "mContainerLayout";
            LinearLayout mContainerLayout = rootView.findViewById(R.id.mContainerLayout);
            if (mContainerLayout == null) {
                break missingId;
            }

            // This string matches the resource ID rather than the field name mCourseDetailLayout,
            // so the error message for this view reads mCourseDetaiLayout.
            missingId = "mCourseDetaiLayout";
            LinearLayout mCourseDetailLayout = rootView.findViewById(R.id.mCourseDetaiLayout);
            if (mCourseDetailLayout == null) {
                break missingId;
            }

            missingId = "mCourseFlagIv";
            ImageView mCourseFlagIv = rootView.findViewById(R.id.mCourseFlagIv);
            if (mCourseFlagIv == null) {
                break missingId;
            }

            missingId = "mCoursePayRlayout";
            RelativeLayout mCoursePayRlayout = rootView.findViewById(R.id.mCoursePayRlayout);
            if (mCoursePayRlayout == null) {
                break missingId;
            }

            missingId = "mCousePaySelectIv";
            ImageView mCousePaySelectIv = rootView.findViewById(R.id.mCousePaySelectIv);
            if (mCousePaySelectIv == null) {
                break missingId;
            }

            missingId = "mCurrentCoinTv";
            TextView mCurrentCoinTv = rootView.findViewById(R.id.mCurrentCoinTv);
            if (mCurrentCoinTv == null) {
                break missingId;
            }

            missingId = "mCurrentCourseTv";
            TextView mCurrentCourseTv = rootView.findViewById(R.id.mCurrentCourseTv);
            if (mCurrentCourseTv == null) {
                break missingId;
            }

            missingId = "mDealMoneyTv";
            TextView mDealMoneyTv = rootView.findViewById(R.id.mDealMoneyTv);
            if (mDealMoneyTv == null) {
                break missingId;
            }

            missingId = "mDealNameTv";
            TextView mDealNameTv = rootView.findViewById(R.id.mDealNameTv);
            if (mDealNameTv == null) {
                break missingId;
            }

            missingId = "mDealPriceTv";
            TextView mDealPriceTv = rootView.findViewById(R.id.mDealPriceTv);
            if (mDealPriceTv == null) {
                break missingId;
            }

            missingId = "mOrderDetaiLayout";
            LinearLayout mOrderDetaiLayout = rootView.findViewById(R.id.mOrderDetaiLayout);
            if (mOrderDetaiLayout == null) {
                break missingId;
            }

            missingId = "mPayCoinTv";
            TextView mPayCoinTv = rootView.findViewById(R.id.mPayCoinTv);
            if (mPayCoinTv == null) {
                break missingId;
            }

            missingId = "mPayCourseTv";
            TextView mPayCourseTv = rootView.findViewById(R.id.mPayCourseTv);
            if (mPayCourseTv == null) {
                break missingId;
            }

            missingId = "mPayTv";
            TextView mPayTv = rootView.findViewById(R.id.mPayTv);
            if (mPayTv == null) {
                break missingId;
            }

            missingId = "mWxFlagIv";
            ImageView mWxFlagIv = rootView.findViewById(R.id.mWxFlagIv);
            if (mWxFlagIv == null) {
                break missingId;
            }

            missingId = "mWxPayRlayout";
            RelativeLayout mWxPayRlayout = rootView.findViewById(R.id.mWxPayRlayout);
            if (mWxPayRlayout == null) {
                break missingId;
            }

            // Final check. Passing it leads straight to construction with all 24 children found.
            missingId = "mWxPaySelectIv";
            ImageView mWxPaySelectIv = rootView.findViewById(R.id.mWxPaySelectIv);
            if (mWxPaySelectIv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root is cast to
            // RelativeLayout only here.
            return new PayDetailBinding((RelativeLayout) rootView, mAliFlagIv, mAliPayRlayout, mAliPaySelectIv,
                    mCoinFlagIv, mCoinPayLayout, mCoinPayRlayout, mCoinPaySelectIv, mContainerLayout,
                    mCourseDetailLayout, mCourseFlagIv, mCoursePayRlayout, mCousePaySelectIv, mCurrentCoinTv,
                    mCurrentCourseTv, mDealMoneyTv, mDealNameTv, mDealPriceTv, mOrderDetaiLayout, mPayCoinTv,
                    mPayCourseTv, mPayTv, mWxFlagIv, mWxPayRlayout, mWxPaySelectIv);
        }
        // Reached only via break. For example, if mPayTv is absent, all earlier lookups have
        // succeeded and the message is "Missing required view with ID: mPayTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
