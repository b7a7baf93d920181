/*
 * Binds a layout rooted in a LinearLayout to five TextViews found by id. Either inflate overload
 * creates the tree and passes it to bind. bind verifies each view in a fixed order and builds the
 * binding only when all five are present; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludeRecomTaskActionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView mRecomCoinNumTv;
    @NonNull
    public final TextView mRecomFriendTv;
    @NonNull
    public final TextView mRecomListTv;
    @NonNull
    public final TextView mRecomTaskNameTv;
    @NonNull
    public final TextView mRecomTaskSubNameTv;

    /**
     * Assigns the views without any check. Instances from bind always have all five set, but a
     * direct caller takes on that duty.
     */
    public IncludeRecomTaskActionItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView recomCoinNumTv, @NonNull TextView recomFriendTv,
            @NonNull TextView recomListTv, @NonNull TextView recomTaskNameTv,
            @NonNull TextView recomTaskSubNameTv) {
        this.rootView = rootView;
        this.mRecomCoinNumTv = recomCoinNumTv;
        this.mRecomFriendTv = recomFriendTv;
        this.mRecomListTv = recomListTv;
        this.mRecomTaskNameTv = recomTaskNameTv;
        this.mRecomTaskSubNameTv = recomTaskSubNameTv;
    }

    @NonNull
    public static IncludeRecomTaskActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRecomTaskActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root, which is what bind must
        // receive for its cast to hold.
        View root = inflater.inflate(R.layout.include_recom_task_action_item_layout, parent, false);
        if (attachToParent) {
            // The view is added only on request; a true attachToParent with a null parent cannot
            // be honoured here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRecomTaskActionItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The five TextViews are checked in this order, and the first miss skips the rest. For
            // example, if mRecomListTv and mRecomTaskNameTv are both absent, only mRecomListTv is
            // reported.
            TextView mRecomCoinNumTv = rootView.findViewById(R.id.mRecomCoinNumTv);
            if (mRecomCoinNumTv == null) {
                missingId = "mRecomCoinNumTv";
                break missingId;
            }
            TextView mRecomFriendTv = rootView.findViewById(R.id.mRecomFriendTv);
            if (mRecomFriendTv == null) {
                missingId = "mRecomFriendTv";
                break missingId;
            }
            TextView mRecomListTv = rootView.findViewById(R.id.mRecomListTv);
            if (mRecomListTv == null) {
                missingId = "mRecomListTv";
                break missingId;
            }
            TextView mRecomTaskNameTv = rootView.findViewById(R.id.mRecomTaskNameTv);
            if (mRecomTaskNameTv == null) {
                missingId = "mRecomTaskNameTv";
                break missingId;
            }
            // This is the final check. Past it, every constructor argument is non-null.
            TextView mRecomTaskSubNameTv = rootView.findViewById(R.id.mRecomTaskSubNameTv);
            if (mRecomTaskSubNameTv == null) {
                missingId = "mRecomTaskSubNameTv";
                break missingId;
            }
            // The cast comes last, so a root that is not a LinearLayout gives a
            // ClassCastException, not the missing-view message.
            return new IncludeRecomTaskActionItemBinding((LinearLayout) rootView, mRecomCoinNumTv,
                    mRecomFriendTv, mRecomListTv, mRecomTaskNameTv, mRecomTaskSubNameTv);
        }
        // Only a break reaches here, so missingId is always set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
