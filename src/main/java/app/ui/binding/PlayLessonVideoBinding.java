/*
 * Binds the play_lesson_video_layout layout and exposes its RelativeLayout root, an inner
 * RelativeLayout found under mRootView, the VideoPlayer and a TextView. Inflation goes through
 * bind. bind resolves the three children by id and throws NullPointerException with the first
 * missing id before any instance is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.play.player.VideoPlayer;

public final class PlayLessonVideoBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * These field names keep the m prefix of their ids, unlike rootContainer, which is found
     * through mRootView.
     */
    @NonNull
    public final VideoPlayer mVideoPlayer;

    @NonNull
    public final TextView mVideoRemarkTv;

    public PlayLessonVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer, @NonNull VideoPlayer mVideoPlayer,
            @NonNull TextView mVideoRemarkTv) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.mVideoPlayer = mVideoPlayer;
        this.mVideoRemarkTv = mVideoRemarkTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayLessonVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayLessonVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept separate from inflation so the returned view is the layout root
        // itself; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.play_lesson_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayLessonVideoBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its name.
        String missingId;
        missingId: {
            // Example: with mRootView present and mVideoPlayer absent, the thrown message ends
            // with mVideoPlayer and mVideoRemarkTv is never looked up.
            missingId = "mRootView";
            RelativeLayout rootContainer = rootView.findViewById(R.id.mRootView);
            if (rootContainer == null) {
                break missingId;
            }

            missingId = "mVideoPlayer";
            VideoPlayer mVideoPlayer = rootView.findViewById(R.id.mVideoPlayer);
            if (mVideoPlayer == null) {
                break missingId;
            }

            missingId = "mVideoRemarkTv";
            TextView mVideoRemarkTv = rootView.findViewById(R.id.mVideoRemarkTv);
            if (mVideoRemarkTv == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a missing id is
            // reported ahead of a root of the wrong class.
            return new PlayLessonVideoBinding((RelativeLayout) rootView, rootContainer, mVideoPlayer,
                    mVideoRemarkTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
