/*
 * Gives typed access to the live-pull layer layout, a RelativeLayout root with eight required
 * children: a RelativeLayout and a FrameLayout container, a cover ImageView, a ProgressBar and a
 * RelativeLayout for loading, an inner RelativeLayout under mRootView, and two app-defined views,
 * TcLiveManagerView and LivePlayer. The inflate overloads create the layout and hand its root to
 * bind, which resolves the children by ID in a fixed order and builds the instance only when all
 * are found. A missing ID raises a NullPointerException naming it; a view of the wrong class
 * raises ClassCastException at its cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.live.tencent.extendView.TcLiveManagerView;
import com.alteto.tomato.art.widget.liveplayer.LivePlayer;

public final class TcLivePullLayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView liveCoverPic;

    /**
     * Cast to TcLiveManagerView, so the layout must declare that class or a subclass under
     * mLiveManagerView.
     */
    @NonNull
    public final TcLiveManagerView liveManagerView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RelativeLayout loadingLayout;

    /**
     * Cast to LivePlayer from the app's live player widget package; bound from mPullLivePlayer.
     */
    @NonNull
    public final LivePlayer pullLivePlayer;

    /**
     * Found under mRootView and distinct in name from rootView, the view bind was given; since
     * findViewById matches the view itself, the two are the same object if the layout root holds
     * that ID.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    /**
     * Stores the nine views without checks; bind is the path that guarantees each was found.
     */
    public TcLivePullLayerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout containerLayout, @NonNull FrameLayout frameContainer, @NonNull ImageView liveCoverPic, @NonNull TcLiveManagerView liveManagerView, @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout loadingLayout, @NonNull LivePlayer pullLivePlayer, @NonNull RelativeLayout contentRoot) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.frameContainer = frameContainer;
        this.liveCoverPic = liveCoverPic;
        this.liveManagerView = liveManagerView;
        this.loadingProgress = loadingProgress;
        this.loadingLayout = loadingLayout;
        this.pullLivePlayer = pullLivePlayer;
        this.contentRoot = contentRoot;
    }

    /**
     * Uses no parent and does not attach, so the root gets no container LayoutParams here.
     */
    @NonNull
    public static TcLivePullLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so LayoutInflater returns the layout root rather than the parent; the
     * parent, when given, still supplies LayoutParams. The addView that follows requires a
     * non-null viewGroup whenever attachToParent is true.
     */
    @NonNull
    public static TcLivePullLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tc_live_pull_activity_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order: mContainerRl, mFrameContainerView, mLiveCoverPicIv, mLiveManagerView,
     * mLoadingPb, mLoadingRl, mPullLivePlayer, mRootView. If mLoadingPb and mPullLivePlayer are
     * both absent, the message names mLoadingPb.
     */
    @NonNull
    public static TcLivePullLayerBinding bind(@NonNull View view) {
        String str;
        RelativeLayout containerLayout = (RelativeLayout) view.findViewById(R.id.mContainerRl);
        if (containerLayout != null) {
            FrameLayout frameContainer = (FrameLayout) view.findViewById(R.id.mFrameContainerView);
            if (frameContainer != null) {
                ImageView liveCoverPic = (ImageView) view.findViewById(R.id.mLiveCoverPicIv);
                if (liveCoverPic != null) {
                    TcLiveManagerView liveManagerView = (TcLiveManagerView) view.findViewById(R.id.mLiveManagerView);
                    if (liveManagerView != null) {
                        ProgressBar loadingProgress = (ProgressBar) view.findViewById(R.id.mLoadingPb);
                        if (loadingProgress != null) {
                            RelativeLayout loadingLayout = (RelativeLayout) view.findViewById(R.id.mLoadingRl);
                            if (loadingLayout != null) {
                                LivePlayer pullLivePlayer = (LivePlayer) view.findViewById(R.id.mPullLivePlayer);
                                if (pullLivePlayer != null) {
                                    RelativeLayout contentRoot = (RelativeLayout) view.findViewById(R.id.mRootView);
                                    if (contentRoot != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // cast throws ClassCastException if the view is not a
                                        // RelativeLayout.
                                        return new TcLivePullLayerBinding((RelativeLayout) view, containerLayout, frameContainer, liveCoverPic, liveManagerView, loadingProgress, loadingLayout, pullLivePlayer, contentRoot);
                                    }
                                    str = "mRootView";
                                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                                }
                                str = "mPullLivePlayer";
                                throw new NullPointerException("Missing required view with ID: ".concat(str));
                            }
                            str = "mLoadingRl";
                            throw new NullPointerException("Missing required view with ID: ".concat(str));
                        }
                        str = "mLoadingPb";
                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                    }
                    str = "mLiveManagerView";
                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                }
                str = "mLiveCoverPicIv";
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
            str = "mFrameContainerView";
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        str = "mContainerRl";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
