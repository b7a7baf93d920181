/*
 * Holds typed references to the views of the include_course_video_item layout. The static inflate
 * methods build the view tree from that layout and pass its root to bind, which looks up nine
 * child views by ID and hands them, with the root, to the constructor. Every reference is final
 * and set once, so a binding always reflects the tree it was built from. A missing child makes
 * bind throw a NullPointerException naming the first absent ID, and a root that is not a
 * RelativeLayout fails on the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class CourseVideoItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView playingTv;

    /**
     * Found through the mRootView ID, which is separate from rootView; since findViewById also
     * checks the view it is called on, this can be the root itself when the root carries that ID.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RTextView videoDurationTv;
    @NonNull
    public final ImageView videoLockedIv;
    @NonNull
    public final RImageView videoPicIv;
    @NonNull
    public final RelativeLayout videoPicLayout;

    @NonNull
    public final RTextView videoStatusTv;


    @NonNull
    public final TextView videoTimeTv;

    @NonNull
    public final TextView videoTitleTv;

    /**
     * Stores the given views as they are, with no checks; bind is the path that verifies each one
     * exists before calling here.
     */
    public CourseVideoItemBinding(@NonNull RelativeLayout rootView,
                                  @NonNull TextView playingTv, @NonNull RelativeLayout rootLayout
            , @NonNull RTextView videoDurationTv,
                                  @NonNull ImageView videoLockedIv, @NonNull RImageView videoPicIv
            , @NonNull RelativeLayout videoPicLayout
            , @NonNull RTextView videoStatusTv,
                                  @NonNull TextView videoTimeTv, @NonNull TextView videoTitleTv) {
        this.rootView = rootView;
        this.playingTv = playingTv;
        this.rootLayout = rootLayout;
        this.videoDurationTv = videoDurationTv;
        this.videoLockedIv = videoLockedIv;
        this.videoPicIv = videoPicIv;
        this.videoPicLayout = videoPicLayout;
        this.videoStatusTv = videoStatusTv;
        this.videoTimeTv = videoTimeTv;
        this.videoTitleTv = videoTitleTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static CourseVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static CourseVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching afterwards keeps inflation and attachment separate,
        // while a non-null parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.include_course_video_item, parent, false);
        // When attachToParent is true the parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the layout.
     *
     * @param rootView The root {@code View} of the layout.
     * @return A new instance of the layout.
     * @throws NullPointerException If any of the required views could not be bound.
     */

    @NonNull
    public static CourseVideoItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID name in missingId.
        String missingId;
        // Each lookup sets missingId before searching, so a break always leaves the name of the
        // view that was not found; for example, if mVideoPicIv is absent, the four earlier lookups
        // succeed and the message ends with mVideoPicIv.
        missingId:
        {
            missingId = "mPlayingTv";
            TextView playingTv = rootView.findViewById(R.id.mPlayingTv);
            if (null == playingTv) {
                break missingId;
            }

            missingId = "mRootView";
            RelativeLayout rootLayout = rootView.findViewById(R.id.mRootView);
            if (null == rootLayout) {
                break missingId;
            }

            missingId = "mVideoDurationTv";
            RTextView videoDurationTv = rootView.findViewById(R.id.mVideoDurationTv);
            if (null == videoDurationTv) {
                break missingId;
            }

            missingId = "mVideoLockedIv";
            ImageView videoLockedIv = rootView.findViewById(R.id.mVideoLockedIv);
            if (null == videoLockedIv) {
                break missingId;
            }

            missingId = "mVideoPicIv";
            RImageView videoPicIv = rootView.findViewById(R.id.mVideoPicIv);
            if (null == videoPicIv) {
                break missingId;
            }

            missingId = "mVideoPicLayout";
            RelativeLayout videoPicLayout = rootView.findViewById(R.id.mVideoPicLayout);
            if (null == videoPicLayout) {
                break missingId;
            }

            missingId = "mVideoStatusTv";
            RTextView videoStatusTv = rootView.findViewById(R.id.mVideoStatusTv);
            if (null == videoStatusTv) {
                break missingId;
            }

            missingId = "mVideoTimeTv";
            TextView videoTimeTv = rootView.findViewById(R.id.mVideoTimeTv);
            if (null == videoTimeTv) {
                break missingId;
            }

            missingId = "mVideoTitleTv";
            TextView videoTitleTv = rootView.findViewById(R.id.mVideoTitleTv);
            if (null == videoTitleTv) {
                break missingId;
            }

            // Reached only when all nine lookups found a view; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new CourseVideoItemBinding((RelativeLayout) rootView, playingTv, rootLayout, videoDurationTv, videoLockedIv,
                    videoPicIv, videoPicLayout, videoStatusTv, videoTimeTv, videoTitleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
