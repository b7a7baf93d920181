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

import d.b.g0;
import d.b.h0;
import d.d0.b;

public final class SuperplayerVodViewBinding implements b {
    @g0
    public final RelativeLayout rootView;

    @g0
    public final TXCloudVideoView superplayerCloudVideoView;

    @g0
    public final FloatPlayer superplayerControllerFloat;

    @g0
    public final FullScreenPlayer superplayerControllerLarge;

    @g0
    public final WindowPlayer superplayerControllerSmall;

    public SuperplayerVodViewBinding(@g0 RelativeLayout rootView,
                                      @g0 TXCloudVideoView superplayerCloudVideoView,
                                      @g0 FloatPlayer superplayerControllerFloat,
                                      @g0 FullScreenPlayer superplayerControllerLarge,
                                      @g0 WindowPlayer superplayerControllerSmall) {
        this.rootView = rootView;
        this.superplayerCloudVideoView = superplayerCloudVideoView;
        this.superplayerControllerFloat = superplayerControllerFloat;
        this.superplayerControllerLarge = superplayerControllerLarge;
        this.superplayerControllerSmall = superplayerControllerSmall;
    }

    @Override
    @g0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @g0
    public static SuperplayerVodViewBinding bind(@g0 View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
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

    @g0
    public static SuperplayerVodViewBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0
    public static SuperplayerVodViewBinding inflate(@g0 LayoutInflater inflater,
                                                    @h0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
