/*
 * Gives typed access to the eleven child views of a layout whose root is a RelativeLayout. The
 * layout mixes platform widgets with LivePlayer, TcNewLiveManagerView, BaseTitleBar,
 * MagicIndicator and ViewPager. Both inflate methods inflate the layout and hand it to bind, which
 * also accepts a view inflated elsewhere. bind looks the IDs up in a fixed order and throws at the
 * first absent one. Otherwise it builds the binding, whose final fields keep pointing at the views
 * of that one inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.base.BaseTitleBar;
import com.alteto.tomato.art.module.live.tencent.extendView.TcNewLiveManagerView;
import com.alteto.tomato.art.widget.liveplayer.LivePlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PullLiveLayerBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout containerRl;

    @NonNull
    public final FrameLayout frameContainerView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TcNewLiveManagerView liveManagerView;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final RelativeLayout loadingRl;

    @NonNull
    public final LivePlayer pullLivePlayer;

    /**
     * Found under the ID mRootView; because findViewById also tests the view it starts from, this
     * is rootView itself when the root carries that ID.
     */
    @NonNull
    public final RelativeLayout mRootView;

    @NonNull
    public final BaseTitleBar titleBar;

    @NonNull
    public final RelativeLayout titleBarRl;

    @NonNull
    public final ViewPager viewPager;

    public PullLiveLayerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout containerRl,
            @NonNull FrameLayout frameContainerView, @NonNull MagicIndicator indicator,
            @NonNull TcNewLiveManagerView liveManagerView, @NonNull ProgressBar loadingPb,
            @NonNull RelativeLayout loadingRl, @NonNull LivePlayer pullLivePlayer,
            @NonNull RelativeLayout mRootView, @NonNull BaseTitleBar titleBar,
            @NonNull RelativeLayout titleBarRl, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.containerRl = containerRl;
        this.frameContainerView = frameContainerView;
        this.indicator = indicator;
        this.liveManagerView = liveManagerView;
        this.loadingPb = loadingPb;
        this.loadingRl = loadingRl;
        this.pullLivePlayer = pullLivePlayer;
        this.mRootView = mRootView;
        this.titleBar = titleBar;
        this.titleBarRl = titleBarRl;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullLiveLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are made for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullLiveLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a non-null parent still supplies the root's layout params,
        // and the addView below attaches only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.tc_new_live_pull_activity_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullLiveLayerBinding bind(@NonNull View rootView) {
        // The ID name of each view is noted before its lookup, for the error on a missing view.
        String missingId;
        // Any null lookup breaks to the throw with missingId naming it; if mLoadingRl is missing,
        // for example, five views were already found, the five later IDs are never searched, and
        // the message ends in mLoadingRl.
        missingId: {
            missingId = "mContainerRl";
            RelativeLayout containerRl = rootView.findViewById(R.id.mContainerRl);
            if (containerRl == null) {
                break missingId;
            }

            missingId = "mFrameContainerView";
            FrameLayout frameContainerView = rootView.findViewById(R.id.mFrameContainerView);
            if (frameContainerView == null) {
                break missingId;
            }

            missingId = "mIndicator";
            MagicIndicator indicator = rootView.findViewById(R.id.mIndicator);
            if (indicator == null) {
                break missingId;
            }

            missingId = "mLiveManagerView";
            TcNewLiveManagerView liveManagerView = rootView.findViewById(R.id.mLiveManagerView);
            if (liveManagerView == null) {
                break missingId;
            }

            missingId = "mLoadingPb";
            ProgressBar loadingPb = rootView.findViewById(R.id.mLoadingPb);
            if (loadingPb == null) {
                break missingId;
            }

            missingId = "mLoadingRl";
            RelativeLayout loadingRl = rootView.findViewById(R.id.mLoadingRl);
            if (loadingRl == null) {
                break missingId;
            }

            missingId = "mPullLivePlayer";
            // The typed assignment casts the result, so a view under mPullLivePlayer that is not a
            // LivePlayer throws ClassCastException before the null check.
            LivePlayer pullLivePlayer = rootView.findViewById(R.id.mPullLivePlayer);
            if (pullLivePlayer == null) {
                break missingId;
            }

            missingId = "mRootView";
            RelativeLayout mRootView = rootView.findViewById(R.id.mRootView);
            if (mRootView == null) {
                break missingId;
            }

            missingId = "mTitleBar";
            BaseTitleBar titleBar = rootView.findViewById(R.id.mTitleBar);
            if (titleBar == null) {
                break missingId;
            }

            missingId = "mTitleBarRl";
            RelativeLayout titleBarRl = rootView.findViewById(R.id.mTitleBarRl);
            if (titleBarRl == null) {
                break missingId;
            }

            missingId = "mViewPager";
            ViewPager viewPager = rootView.findViewById(R.id.mViewPager);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a RelativeLayout;
            // containerRl, loadingRl, mRootView and titleBarRl share one type, so their places in
            // the argument list must match the constructor.
            return new PullLiveLayerBinding((RelativeLayout) rootView, containerRl, frameContainerView,
                    indicator, liveManagerView, loadingPb, loadingRl, pullLivePlayer, mRootView, titleBar,
                    titleBarRl, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
