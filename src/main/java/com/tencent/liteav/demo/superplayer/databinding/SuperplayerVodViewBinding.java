/*
 * Wraps the superplayer_vod_view layout: a RelativeLayout root holding a video rendering view and
 * three player controllers typed FloatPlayer, FullScreenPlayer and WindowPlayer. inflate builds
 * the layout and calls bind, which finds the four children by ID in a fixed order and passes them
 * with the root to the constructor. If a child cannot be found, bind throws a NullPointerException
 * naming the first one missing.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.WindowPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVodViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each of the four fields is found by ID anywhere under the root, so the video view and the
     * controllers need not be direct children of it.
     */
    @NonNull
    public final TXCloudVideoView superplayerCloudVideoView;

    @NonNull
    public final FloatPlayer superplayerControllerFloat;

    @NonNull
    public final FullScreenPlayer superplayerControllerLarge;

    @NonNull
    public final WindowPlayer superplayerControllerSmall;

    /**
     * Keeps the references unchecked; only bind ensures none of them is null.
     */
    public SuperplayerVodViewBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TXCloudVideoView superplayerCloudVideoView,
                                      @NonNull FloatPlayer superplayerControllerFloat,
                                      @NonNull FullScreenPlayer superplayerControllerLarge,
                                      @NonNull WindowPlayer superplayerControllerSmall) {
        this.rootView = rootView;
        this.superplayerCloudVideoView = superplayerCloudVideoView;
        this.superplayerControllerFloat = superplayerControllerFloat;
        this.superplayerControllerLarge = superplayerControllerLarge;
        this.superplayerControllerSmall = superplayerControllerSmall;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerVodViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Holds the name of the view just requested, so the first null result names that view in
        // the exception; for example, with superplayer_controller_large absent, the first two
        // lookups succeed and the message ends with superplayerControllerLarge.
        String missingId;
        missingId:
        {
            id = R.id.superplayer_cloud_video_view;
            missingId = "superplayerCloudVideoView";
            TXCloudVideoView superplayerCloudVideoView = rootView.findViewById(id);
            if (superplayerCloudVideoView != null) {
                id = R.id.superplayer_controller_float;
                missingId = "superplayerControllerFloat";
                FloatPlayer superplayerControllerFloat = rootView.findViewById(id);
                if (superplayerControllerFloat != null) {
                    id = R.id.superplayer_controller_large;
                    missingId = "superplayerControllerLarge";
                    FullScreenPlayer superplayerControllerLarge = rootView.findViewById(id);
                    if (superplayerControllerLarge != null) {
                        id = R.id.superplayer_controller_small;
                        missingId = "superplayerControllerSmall";
                        WindowPlayer superplayerControllerSmall = rootView.findViewById(id);
                        if (superplayerControllerSmall != null) {
                            // The root is cast only here, after all four lookups succeed, so a
                            // root that is not a RelativeLayout fails with ClassCastException.
                            return new SuperplayerVodViewBinding((RelativeLayout) rootView,
                                    superplayerCloudVideoView, superplayerControllerFloat,
                                    superplayerControllerLarge, superplayerControllerSmall);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not parent, is returned, while parent
        // only supplies layout params; attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
