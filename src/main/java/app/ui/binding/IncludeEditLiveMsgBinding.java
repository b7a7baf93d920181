/*
 * Gives typed access to the include_edit_live_msg_layout views: an EditText, two RelativeLayout
 * containers and two TextViews under a RelativeLayout root. inflate builds the layout and hands
 * its root to bind. bind resolves the five ids in order and constructs the binding only when all
 * are present, otherwise it throws naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludeEditLiveMsgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText mChatMsgEdt;

    @NonNull
    public final RelativeLayout mContainerView;

    @NonNull
    public final RelativeLayout mEditRlayout;

    @NonNull
    public final TextView mHideView;

    @NonNull
    public final TextView mSendMsgTv;

    /**
     * mContainerView and mEditRlayout share a type, as do mHideView and mSendMsgTv, so swapped
     * arguments compile without error; the order follows the alphabetical order of the ids.
     */
    public IncludeEditLiveMsgBinding(@NonNull RelativeLayout rootView, @NonNull EditText mChatMsgEdt, @NonNull RelativeLayout mContainerView, @NonNull RelativeLayout mEditRlayout, @NonNull TextView mHideView, @NonNull TextView mSendMsgTv) {
        this.rootView = rootView;
        this.mChatMsgEdt = mChatMsgEdt;
        this.mContainerView = mContainerView;
        this.mEditRlayout = mEditRlayout;
        this.mHideView = mHideView;
        this.mSendMsgTv = mSendMsgTv;
    }

    @NonNull
    public static IncludeEditLiveMsgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout_* attributes get no parent LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeEditLiveMsgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to create LayoutParams; attachToRoot stays false so that inflate
        // returns the layout root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.include_edit_live_msg_layout, viewGroup, false);
        // Adding the view before bind means a missing id throws only after the view is already in
        // viewGroup, which must be non-null here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeEditLiveMsgBinding bind(@NonNull View view) {
        // missingId is updated before each lookup, so the exception names the exact id that
        // failed, for example mHideView when it alone is absent.
        String missingId = "mChatMsgEdt";
        EditText editText = (EditText) view.findViewById(R.id.mChatMsgEdt);
        if (editText != null) {
            missingId = "mContainerView";
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mContainerView);
            if (relativeLayout != null) {
                missingId = "mEditRlayout";
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mEditRlayout);
                if (relativeLayout2 != null) {
                    missingId = "mHideView";
                    TextView textView = (TextView) view.findViewById(R.id.mHideView);
                    if (textView != null) {
                        missingId = "mSendMsgTv";
                        TextView textView2 = (TextView) view.findViewById(R.id.mSendMsgTv);
                        if (textView2 != null) {
                            // Casting view requires the layout root to be a RelativeLayout; it is
                            // stored as rootView, apart from the two containers found by id.
                            return new IncludeEditLiveMsgBinding((RelativeLayout) view, editText, relativeLayout, relativeLayout2, textView, textView2);
                        }
                    }
                }
            }
        }
        // All failed lookups converge here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
