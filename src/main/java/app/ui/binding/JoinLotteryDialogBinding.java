/*
 * Binds the views of a lottery join dialog layout. These are a LinearLayout root, a nested
 * LinearLayout found by the id mRootView, a RelativeLayout, three TextViews and an ImageView. The
 * inflate overloads build R.layout.include_join_lottery_dialog_layout and pass it to bind. bind
 * finds the six ids in alphabetical order and stops at the first one that is absent. The resulting
 * instance holds only final references into that tree.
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

public final class JoinLotteryDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout joinLotteryRl;
    @NonNull
    public final TextView joinLotteryTv;
    @NonNull
    public final TextView lotteryNameTv;
    @NonNull
    public final ImageView packBgIv;
    /**
     * Found by the id mRootView and kept apart from root, which is the view handed to bind.
     * findViewById tests the view itself first, so this is the same object as root when the top
     * tag carries that id, and a nested view otherwise.
     */
    @NonNull
    public final LinearLayout rootView2;
    @NonNull
    public final TextView startLotteryTimeTv;
    @NonNull
    public final LinearLayout root;

    public JoinLotteryDialogBinding(@NonNull LinearLayout root,
            @NonNull RelativeLayout joinLotteryRl, @NonNull TextView joinLotteryTv,
            @NonNull TextView lotteryNameTv, @NonNull ImageView packBgIv,
            @NonNull LinearLayout rootView2, @NonNull TextView startLotteryTimeTv) {
        this.root = root;
        this.joinLotteryRl = joinLotteryRl;
        this.joinLotteryTv = joinLotteryTv;
        this.lotteryNameTv = lotteryNameTv;
        this.packBgIv = packBgIv;
        this.rootView2 = rootView2;
        this.startLotteryTimeTv = startLotteryTimeTv;
    }

    @NonNull
    public static JoinLotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to build layout params here; attaching happens through addView below,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.include_join_lottery_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinLotteryDialogBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // The first required view that is not found ends the lookup and is named in the exception.
        missingId: {
        id = R.id.mJoinLotteryRl;
        RelativeLayout joinLotteryRl = rootView.findViewById(id);
        if (joinLotteryRl == null) {
            missingName = "mJoinLotteryRl";
            break missingId;
        }

        id = R.id.mJoinLotteryTv;
        TextView joinLotteryTv = rootView.findViewById(id);
        if (joinLotteryTv == null) {
            missingName = "mJoinLotteryTv";
            break missingId;
        }

        id = R.id.mLotteryNameTv;
        TextView lotteryNameTv = rootView.findViewById(id);
        if (lotteryNameTv == null) {
            missingName = "mLotteryNameTv";
            break missingId;
        }

        id = R.id.mPackBgIv;
        ImageView packBgIv = rootView.findViewById(id);
        if (packBgIv == null) {
            missingName = "mPackBgIv";
            break missingId;
        }

        // The local is named rootView2 because rootView is already the parameter, while
        // missingName keeps the id's own name, mRootView.
        id = R.id.mRootView;
        LinearLayout rootView2 = rootView.findViewById(id);
        if (rootView2 == null) {
            missingName = "mRootView";
            break missingId;
        }

        id = R.id.mStartLotteryTimeTv;
        TextView startLotteryTimeTv = rootView.findViewById(id);
        if (startLotteryTimeTv == null) {
            missingName = "mStartLotteryTimeTv";
            break missingId;
        }

        // rootView is cast to LinearLayout, so a different top tag throws ClassCastException after
        // all six lookups have passed.
        return new JoinLotteryDialogBinding((LinearLayout) rootView, joinLotteryRl, joinLotteryTv,
                lotteryNameTv, packBgIv, rootView2, startLotteryTimeTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
