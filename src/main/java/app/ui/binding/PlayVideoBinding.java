/*
 * Binds a video screen rooted in a RelativeLayout to four children: a CommentEditView, a
 * CommonRecView, a RelativeLayout exposed as mRootView and a VideoPlayer. inflate builds the tree
 * and hands it to bind. bind finds each child in a fixed order and returns a fully set binding, or
 * throws naming the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.extendview.CommentEditView;
import com.alteto.tomato.art.module.play.player.VideoPlayer;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class PlayVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CommentEditView mCommentEditView;
    @NonNull
    public final CommonRecView mRecView;
    /**
     * Found by the id mRootView, so it may be the root itself: findViewById checks the view's own
     * id before searching its children.
     */
    @NonNull
    public final RelativeLayout mRootView;
    @NonNull
    public final VideoPlayer mVideoPlayer;

    public PlayVideoBinding(@NonNull RelativeLayout rootView, @NonNull CommentEditView commentEditView,
            @NonNull CommonRecView recView, @NonNull RelativeLayout rootView1,
            @NonNull VideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.mCommentEditView = commentEditView;
        this.mRecView = recView;
        this.mRootView = rootView1;
        this.mVideoPlayer = videoPlayer;
    }

    @NonNull
    public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated layout rather than the parent, which keeps the
        // cast in bind valid.
        View root = inflater.inflate(R.layout.play_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayVideoBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Children are checked in this order and the first miss stops the search. For example,
            // a root lacking mRecView and mVideoPlayer reports only mRecView.
            CommentEditView mCommentEditView = rootView.findViewById(R.id.mCommentEditView);
            if (mCommentEditView == null) {
                missingId = "mCommentEditView";
                break missingId;
            }
            CommonRecView mRecView = rootView.findViewById(R.id.mRecView);
            if (mRecView == null) {
                missingId = "mRecView";
                break missingId;
            }
            RelativeLayout mRootView = rootView.findViewById(R.id.mRootView);
            if (mRootView == null) {
                missingId = "mRootView";
                break missingId;
            }
            // This is the last lookup. When it passes, all four constructor arguments are
            // non-null.
            VideoPlayer mVideoPlayer = rootView.findViewById(R.id.mVideoPlayer);
            if (mVideoPlayer == null) {
                missingId = "mVideoPlayer";
                break missingId;
            }
            // The cast runs after the lookups, so a root that is not a RelativeLayout fails with
            // ClassCastException.
            return new PlayVideoBinding((RelativeLayout) rootView, mCommentEditView, mRecView,
                    mRootView, mVideoPlayer);
        }
        // Reached only by a break, so missingId is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
