/*
 * Binds tc_live_push_activity_layer into an object holding a RelativeLayout root plus a
 * FrameLayout, a TcLiveManagerView, a ProgressBar, two more RelativeLayouts and a
 * TXCloudVideoView. inflate creates the tree and passes its root to bind, which resolves six
 * children by ID in a fixed order. The binding is returned only when all six resolve. Otherwise
 * the first missing ID is reported in a NullPointerException and no binding is produced.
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

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.live.tencent.extendView.TcLiveManagerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TcLivePushBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameContainerView;

    @NonNull
    public final TcLiveManagerView liveManagerView;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final RelativeLayout loadingLayout;

    /**
     * Resolved from the ID mRootView. Because findViewById also tests rootView's own ID, this
     * equals rootView when the root carries that ID.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final TXCloudVideoView videoView;

    public TcLivePushBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameContainerView, @NonNull TcLiveManagerView liveManagerView,
            @NonNull ProgressBar loadingPb, @NonNull RelativeLayout loadingLayout,
            @NonNull RelativeLayout contentRoot, @NonNull TXCloudVideoView videoView) {
        this.rootView = rootView;
        this.frameContainerView = frameContainerView;
        this.liveManagerView = liveManagerView;
        this.loadingPb = loadingPb;
        this.loadingLayout = loadingLayout;
        this.contentRoot = contentRoot;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcLivePushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcLivePushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply parent's layout params without
        // attaching the view. The manual attach below requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tc_live_push_activity_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcLivePushBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        // Each failed lookup records its ID name and breaks out of this labeled block, which skips
        // the return and lands on the throw. Lookups after the failing one are not made; for
        // example, a missing mLoadingPb means mLoadingRl is never searched.
        missingId: {
            id = R.id.mFrameContainerView;
            FrameLayout frameContainerView = rootView.findViewById(id);
            if (frameContainerView == null) {
                missingId = "mFrameContainerView";
                break missingId;
            }

            id = R.id.mLiveManagerView;
            TcLiveManagerView liveManagerView = rootView.findViewById(id);
            if (liveManagerView == null) {
                missingId = "mLiveManagerView";
                break missingId;
            }

            id = R.id.mLoadingPb;
            ProgressBar loadingPb = rootView.findViewById(id);
            if (loadingPb == null) {
                missingId = "mLoadingPb";
                break missingId;
            }

            id = R.id.mLoadingRl;
            RelativeLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                missingId = "mLoadingRl";
                break missingId;
            }

            id = R.id.mRootView;
            RelativeLayout contentRoot = rootView.findViewById(id);
            if (contentRoot == null) {
                missingId = "mRootView";
                break missingId;
            }

            // TXCloudVideoView comes from the imported video SDK. The view found under
            // mTXCloudVideoView must be of that class, or the assignment throws
            // ClassCastException.
            id = R.id.mTXCloudVideoView;
            TXCloudVideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                missingId = "mTXCloudVideoView";
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout's top-level
            // element to be a RelativeLayout.
            return new TcLivePushBinding((RelativeLayout) rootView, frameContainerView,
                    liveManagerView, loadingPb, loadingLayout, contentRoot, videoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
