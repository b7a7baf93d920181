/*
 * Binds a video option layout to typed fields. bind finds an add-video layout, a remove icon, an
 * upload tip text, a video image, a play icon, a video player view and a status text beneath a
 * LinearLayout root. It throws a NullPointerException naming the first missing one. inflate
 * inflates the layout detached, adds it to a parent on request, and hands the view to bind; the
 * holder only stores these references and sets no listeners or content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.play.player.VideoPlayer;

/**
 * 视频选项 VB 对象
 */
public final class IncludeSubjectVideoLayerBinding implements ViewBinding {
    /**
     * Root view of this {@code include_subject_video_layer}.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout addVideoLayout;

    @NonNull
    public final ImageView removeIv;

    @NonNull
    public final TextView uploadVideoTipTv;

    @NonNull
    public final ImageView videoIv;

    @NonNull
    public final ImageView videoPlayIv;

    /**
     * A custom player view found like any other child; the view under its id must be a VideoPlayer
     * or subclass.
     */
    @NonNull
    public final VideoPlayer videoPlayer;

    @NonNull
    public final TextView videoStatusTv;

    public IncludeSubjectVideoLayerBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout addVideoLayout,
            @NonNull ImageView removeIv,
            @NonNull TextView uploadVideoTipTv,
            @NonNull ImageView videoIv,
            @NonNull ImageView videoPlayIv,
            @NonNull VideoPlayer videoPlayer,
            @NonNull TextView videoStatusTv) {
        this.rootView = rootView;
        this.addVideoLayout = addVideoLayout;
        this.removeIv = removeIv;
        this.uploadVideoTipTv = uploadVideoTipTv;
        this.videoIv = videoIv;
        this.videoPlayIv = videoPlayIv;
        this.videoPlayer = videoPlayer;
        this.videoStatusTv = videoStatusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSubjectVideoLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSubjectVideoLayerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Handing parent to the inflater with attachToRoot false lets it build layout params for
        // parent while returning the new root itself.
        View root = inflater.inflate(R.layout.include_subject_video_layer, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSubjectVideoLayerBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so a missing one is reported by that name.
        String missingId;
        missingId:
        {
            missingId = "mAddVideoLayout";
            LinearLayout addVideoLayout = rootView.findViewById(2131296712);
            if (addVideoLayout == null) {
                break missingId;
            }

            missingId = "mRemoveIv";
            ImageView removeIv = rootView.findViewById(2131297295);
            if (removeIv == null) {
                break missingId;
            }

            missingId = "mUploadVideoTipTv";
            // The only lookup here that uses a generated R.id constant; the rest pass numeric
            // literals.
            TextView uploadVideoTipTv = rootView.findViewById(R.id.mUploadVideoTipTv);
            if (uploadVideoTipTv == null) {
                break missingId;
            }

            missingId = "mVideoIv";
            ImageView videoIv = rootView.findViewById(2131297539);
            if (videoIv == null) {
                break missingId;
            }

            missingId = "mVideoPlayIv";
            ImageView videoPlayIv = rootView.findViewById(2131297544);
            if (videoPlayIv == null) {
                break missingId;
            }

            missingId = "mVideoPlayer";
            // A view of the wrong class under this id throws ClassCastException at this
            // assignment, before the null check.
            VideoPlayer videoPlayer = rootView.findViewById(2131297545);
            if (videoPlayer == null) {
                break missingId;
            }

            missingId = "mVideoStatusTv";
            TextView videoStatusTv = rootView.findViewById(2131297548);
            if (videoStatusTv == null) {
                break missingId;
            }

            // Reached with all seven views found; the root cast needs a LinearLayout.
            return new IncludeSubjectVideoLayerBinding((LinearLayout) rootView, addVideoLayout,
                    removeIv, uploadVideoTipTv, videoIv, videoPlayIv, videoPlayer, videoStatusTv);
        }
        // For instance, if only the player is missing, the five lookups before it pass, the status
        // text is never searched, and the message ends in "mVideoPlayer".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
