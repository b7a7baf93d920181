/*
 * Binds a topic item layout. It has a LinearLayout root with a title layout and title text, a text
 * at mRightTopTv, a divider image, two LinearLayouts and four CardPlayListView views. The tree
 * reaches bind from inflate or from a view the caller supplies. bind finds ten children by id, in
 * alphabetical order of their id names, and either throws a NullPointerException naming the first
 * absent one or returns a binding made of final fields.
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
import com.alteto.tomato.art.card.CardPlayListView;

public final class TopicItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivDivider;

    /**
     * Found by the ll_first_pl id and reported as llFirstPl when missing.
     */
    @NonNull
    public final LinearLayout firstPlLayout;

    @NonNull
    public final LinearLayout secondPlLayout;

    /**
     * Fields are declared in the order of their id names, not in numeric order, so fourthPlView
     * comes before secondPlView and thirdPlView.
     */
    @NonNull
    public final CardPlayListView firstPlView;

    @NonNull
    public final CardPlayListView fourthPlView;

    @NonNull
    public final TextView rightTopTv;

    @NonNull
    public final CardPlayListView secondPlView;

    @NonNull
    public final CardPlayListView thirdPlView;

    @NonNull
    public final RelativeLayout topicTitleLayout;

    @NonNull
    public final TextView topicTitleTv;

    /**
     * The argument order follows the field order, so fourthPlView is the sixth argument and
     * secondPlView the eighth. Swapping arguments of the same type still compiles but binds the
     * wrong view.
     */
    public TopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDivider,
                            @NonNull LinearLayout firstPlLayout, @NonNull LinearLayout secondPlLayout,
                            @NonNull CardPlayListView firstPlView,
                            @NonNull CardPlayListView fourthPlView, @NonNull TextView rightTopTv,
                            @NonNull CardPlayListView secondPlView,
                            @NonNull CardPlayListView thirdPlView,
                            @NonNull RelativeLayout topicTitleLayout, @NonNull TextView topicTitleTv) {
        this.root = rootView;
        this.ivDivider = ivDivider;
        this.firstPlLayout = firstPlLayout;
        this.secondPlLayout = secondPlLayout;
        this.firstPlView = firstPlView;
        this.fourthPlView = fourthPlView;
        this.rightTopTv = rightTopTv;
        this.secondPlView = secondPlView;
        this.thirdPlView = thirdPlView;
        this.topicTitleLayout = topicTitleLayout;
        this.topicTitleTv = topicTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself; parent is used
        // only for layout parameters.
        View root = inflater.inflate(R.layout.include_topic_item, parent, false);
        // Requires a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            // missingId is overwritten before every lookup, so after a break it names the lookup
            // just made. An id that was found is never reported.
            missingId = "ivDivider";
            ImageView ivDivider = rootView.findViewById(R.id.iv_divider);
            if (ivDivider == null) {
                break missingId;
            }

            missingId = "llFirstPl";
            LinearLayout firstPlLayout = rootView.findViewById(R.id.ll_first_pl);
            if (firstPlLayout == null) {
                break missingId;
            }

            missingId = "llSecondPl";
            LinearLayout secondPlLayout = rootView.findViewById(R.id.ll_second_pl);
            if (secondPlLayout == null) {
                break missingId;
            }

            // Four lookups of the same type follow. A missing mFourthPlView is reported before
            // mSecondPlView and mThirdPlView are even looked up.
            missingId = "mFirstPlView";
            CardPlayListView firstPlView = rootView.findViewById(R.id.mFirstPlView);
            if (firstPlView == null) {
                break missingId;
            }

            missingId = "mFourthPlView";
            CardPlayListView fourthPlView = rootView.findViewById(R.id.mFourthPlView);
            if (fourthPlView == null) {
                break missingId;
            }

            missingId = "mRightTopTv";
            TextView rightTopTv = rootView.findViewById(R.id.mRightTopTv);
            if (rightTopTv == null) {
                break missingId;
            }

            missingId = "mSecondPlView";
            CardPlayListView secondPlView = rootView.findViewById(R.id.mSecondPlView);
            if (secondPlView == null) {
                break missingId;
            }

            missingId = "mThirdPlView";
            CardPlayListView thirdPlView = rootView.findViewById(R.id.mThirdPlView);
            if (thirdPlView == null) {
                break missingId;
            }

            missingId = "mTopicTitleRl";
            RelativeLayout topicTitleLayout = rootView.findViewById(R.id.mTopicTitleRl);
            if (topicTitleLayout == null) {
                break missingId;
            }

            missingId = "mTopicTitleTv";
            TextView topicTitleTv = rootView.findViewById(R.id.mTopicTitleTv);
            if (topicTitleTv == null) {
                break missingId;
            }

            // Casting to LinearLayout is the last check. A root of another type throws
            // ClassCastException instead of the NullPointerException below.
            return new TopicItemBinding((LinearLayout) rootView, ivDivider, firstPlLayout,
                    secondPlLayout, firstPlView, fourthPlView, rightTopTv, secondPlView, thirdPlView,
                    topicTitleLayout, topicTitleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
