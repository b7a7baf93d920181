/*
 * Binds the aic_include_ai_player_view layout, rooted at a RelativeLayout, to two required
 * children: the landscape controller view and a TXCloudVideoView from the com.tencent.rtmp
 * package. inflate creates the view tree and delegates to bind. bind looks up both children in
 * field order and either builds the binding or throws, naming the first one that is missing. The
 * returned binding holds typed references, so callers need no further id lookups.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alteto.module.zenbeza.R;
import com.alteto.module.zenbeza.player.AiLandscapeControllerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AicIncludeAiPlayerViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AiLandscapeControllerView aiPlayerControllerView;

    @NonNull
    public final TXCloudVideoView txCloudVideoView;

    /**
     * Stores the views as given without any checks; bind is the path that guarantees none of them
     * is null.
     */
    public AicIncludeAiPlayerViewBinding(@NonNull RelativeLayout rootView,
                                         @NonNull AiLandscapeControllerView aiPlayerControllerView,
                                         @NonNull TXCloudVideoView txCloudVideoView) {
        this.rootView = rootView;
        this.aiPlayerControllerView = aiPlayerControllerView;
        this.txCloudVideoView = txCloudVideoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AicIncludeAiPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AicIncludeAiPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent, when given, is used only for layout params here. Attachment happens next and
        // only when asked, and asking with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.aic_include_ai_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AicIncludeAiPlayerViewBinding bind(@NonNull View rootView) {
        // Reports the first missing view by its field name.
        int id;
        String missingId;
        // Lookups run in this order, so when both views are absent the message names
        // aiPlayerControllerView, not txCloudVideoView.
        missingId: {
            id = R.id.ai_player_controller_view;
            missingId = "aiPlayerControllerView";
            AiLandscapeControllerView aiPlayerControllerView = rootView.findViewById(id);
            if (aiPlayerControllerView == null) {
                break missingId;
            }

            id = R.id.tx_cloud_video_view;
            missingId = "txCloudVideoView";
            TXCloudVideoView txCloudVideoView = rootView.findViewById(id);
            if (txCloudVideoView == null) {
                break missingId;
            }

            return new AicIncludeAiPlayerViewBinding((RelativeLayout) rootView, aiPlayerControllerView,
                    txCloudVideoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
