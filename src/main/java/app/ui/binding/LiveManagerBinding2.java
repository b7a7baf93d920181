/*
 * Wraps the tc_new_live_manager_layout layout in a holder of twelve typed view references plus its
 * RelativeLayout root. Callers either inflate, which builds the tree and passes its root on, or
 * call bind directly on an existing tree. bind finds each view by id in field order, throws
 * NullPointerException naming the first missing one, and only then constructs the holder. All
 * fields are final and set once by the constructor.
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
import com.alteto.tomato.art.module.live.extendview.LiveMsgEditView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LiveManagerBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mBottomActionLayout;

    /**
     * Typed as LiveMsgEditView, so the view under this id must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final LiveMsgEditView mLiveMsgEditView;

    @NonNull
    public final ImageView mLiveNoticeIv;

    @NonNull
    public final ImageView mLotteryIv;

    @NonNull
    public final RelativeLayout mLotteryRl;

    @NonNull
    public final TextView mMsgTv;

    @NonNull
    public final RoundedImageView mNewPicIv;

    @NonNull
    public final ImageView mRedPkgIv;

    @NonNull
    public final LinearLayout mRightActionLayout;

    /**
     * Distinct from rootView. It comes from findViewById on the mRootView id, which matches the
     * root itself when the root carries that id, otherwise a descendant.
     */
    @NonNull
    public final RelativeLayout mRootView;

    @NonNull
    public final TextView mStartLotteryTimeTv;

    @NonNull
    public final ImageView mTouPingIv;

    /**
     * Arguments are positional and several share a type, such as four ImageView and three
     * RelativeLayout parameters after the root. Swapping two of them still compiles but stores the
     * wrong views.
     */
    public LiveManagerBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomActionLayout, @NonNull LiveMsgEditView mLiveMsgEditView, @NonNull ImageView mLiveNoticeIv, @NonNull ImageView mLotteryIv, @NonNull RelativeLayout mLotteryRl, @NonNull TextView mMsgTv, @NonNull RoundedImageView mNewPicIv, @NonNull ImageView mRedPkgIv, @NonNull LinearLayout mRightActionLayout, @NonNull RelativeLayout mRootView, @NonNull TextView mStartLotteryTimeTv, @NonNull ImageView mTouPingIv) {
        this.rootView = rootView;
        this.mBottomActionLayout = bottomActionLayout;
        this.mLiveMsgEditView = mLiveMsgEditView;
        this.mLiveNoticeIv = mLiveNoticeIv;
        this.mLotteryIv = mLotteryIv;
        this.mLotteryRl = mLotteryRl;
        this.mMsgTv = mMsgTv;
        this.mNewPicIv = mNewPicIv;
        this.mRedPkgIv = mRedPkgIv;
        this.mRightActionLayout = mRightActionLayout;
        this.mRootView = mRootView;
        this.mStartLotteryTimeTv = mStartLotteryTimeTv;
        this.mTouPingIv = mTouPingIv;
    }

    @NonNull
    public static LiveManagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LiveManagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflate; the root is added by addView below when requested. A
        // non-null parent still shapes its layout params. attachToParent true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.tc_new_live_manager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveManagerBinding2 bind(@NonNull View rootView) {
        // findViewById searches the root and then its descendants. A hit of the wrong class throws
        // ClassCastException at the cast, before this null check.
        RelativeLayout mBottomActionLayout = (RelativeLayout) rootView.findViewById(R.id.mBottomActionLayout);
        if (mBottomActionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mBottomActionLayout"));
        }

        LiveMsgEditView mLiveMsgEditView = (LiveMsgEditView) rootView.findViewById(R.id.mLiveMsgEditView);
        if (mLiveMsgEditView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mLiveMsgEditView"));
        }

        ImageView mLiveNoticeIv = (ImageView) rootView.findViewById(R.id.mLiveNoticeIv);
        if (mLiveNoticeIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mLiveNoticeIv"));
        }

        ImageView mLotteryIv = (ImageView) rootView.findViewById(R.id.mLotteryIv);
        if (mLotteryIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mLotteryIv"));
        }

        RelativeLayout mLotteryRl = (RelativeLayout) rootView.findViewById(R.id.mLotteryRl);
        if (mLotteryRl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mLotteryRl"));
        }

        TextView mMsgTv = (TextView) rootView.findViewById(R.id.mMsgTv);
        if (mMsgTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mMsgTv"));
        }

        RoundedImageView mNewPicIv = (RoundedImageView) rootView.findViewById(R.id.mNewPicIv);
        if (mNewPicIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mNewPicIv"));
        }

        ImageView mRedPkgIv = (ImageView) rootView.findViewById(R.id.mRedPkgIv);
        if (mRedPkgIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mRedPkgIv"));
        }

        LinearLayout mRightActionLayout = (LinearLayout) rootView.findViewById(R.id.mRightActionLayout);
        if (mRightActionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mRightActionLayout"));
        }

        RelativeLayout mRootView = (RelativeLayout) rootView.findViewById(R.id.mRootView);
        if (mRootView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mRootView"));
        }

        TextView mStartLotteryTimeTv = (TextView) rootView.findViewById(R.id.mStartLotteryTimeTv);
        if (mStartLotteryTimeTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mStartLotteryTimeTv"));
        }

        // Last check. A layout lacking both mMsgTv and mTouPingIv reports only mMsgTv, the earlier
        // field.
        ImageView mTouPingIv = (ImageView) rootView.findViewById(R.id.mTouPingIv);
        if (mTouPingIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mTouPingIv"));
        }

        // Runs only after all twelve lookups succeed. The root itself must be a RelativeLayout, or
        // this cast throws ClassCastException.
        return new LiveManagerBinding2((RelativeLayout) rootView, mBottomActionLayout, mLiveMsgEditView, mLiveNoticeIv, mLotteryIv, mLotteryRl, mMsgTv, mNewPicIv, mRedPkgIv, mRightActionLayout, mRootView, mStartLotteryTimeTv, mTouPingIv);
    }
}
