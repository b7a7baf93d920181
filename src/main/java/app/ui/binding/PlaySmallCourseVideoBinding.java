/*
 * Binds a small course-video layout whose children are a container, a course-days view, a status
 * view, a card holding a video player, and a videos row. inflate creates the tree from
 * play_small_course_video_layout, and bind resolves the seven children in order and fails with the
 * first missing ID. Project-specific views are resolved by the same lookups, so each must exist
 * under its ID with a compatible class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.course.widgets.CourseVideoDaysView;
import com.alteto.tomato.art.module.play.player.VideoPlayer;
import com.alteto.tomato.art.widget.StatusView;

public final class PlaySmallCourseVideoBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout containerRl;

    @NonNull
    public final CourseVideoDaysView daysView;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * StatusView and VideoPlayer are project classes; bind casts the found views to them, so a
     * layout using another class under the same ID throws ClassCastException.
     */
    @NonNull
    public final StatusView statusView;

    @NonNull
    public final CardView videoCardView;

    @NonNull
    public final VideoPlayer videoPlayer;

    @NonNull
    public final LinearLayout videosLayout;

    public PlaySmallCourseVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout containerRl,
            @NonNull CourseVideoDaysView daysView, @NonNull RelativeLayout contentLayout,
            @NonNull StatusView statusView, @NonNull CardView videoCardView, @NonNull VideoPlayer videoPlayer,
            @NonNull LinearLayout videosLayout) {
        this.rootView = rootView;
        this.containerRl = containerRl;
        this.daysView = daysView;
        this.contentLayout = contentLayout;
        this.statusView = statusView;
        this.videoCardView = videoCardView;
        this.videoPlayer = videoPlayer;
        this.videosLayout = videosLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaySmallCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the returned root is detached and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaySmallCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached in every case; attaching, when wanted, is a separate
        // addView, so the method always returns the layout's own root.
        View root = inflater.inflate(R.layout.play_small_course_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaySmallCourseVideoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID name.
        String missingId;
        missingId: {
            missingId = "mContainerRl";
            RelativeLayout containerRl = rootView.findViewById(R.id.mContainerRl);
            if (containerRl == null) {
                break missingId;
            }

            missingId = "mDaysView";
            // mDaysView is checked second, after mContainerRl, so a missing days view is reported
            // only when the container exists.
            CourseVideoDaysView daysView = rootView.findViewById(R.id.mDaysView);
            if (daysView == null) {
                break missingId;
            }

            missingId = "mRootView";
            // mRootView identifies contentLayout; if the root itself has that ID, findViewById
            // returns the root and the two fields refer to one view.
            RelativeLayout contentLayout = rootView.findViewById(R.id.mRootView);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mVideoCardView";
            CardView videoCardView = rootView.findViewById(R.id.mVideoCardView);
            if (videoCardView == null) {
                break missingId;
            }

            missingId = "mVideoPlayer";
            // The player is looked up from the top view, not from videoCardView, so it is found
            // wherever it sits in the tree.
            VideoPlayer videoPlayer = rootView.findViewById(R.id.mVideoPlayer);
            if (videoPlayer == null) {
                break missingId;
            }

            missingId = "mVideosLayout";
            LinearLayout videosLayout = rootView.findViewById(R.id.mVideosLayout);
            if (videosLayout == null) {
                break missingId;
            }

            return new PlaySmallCourseVideoBinding((RelativeLayout) rootView, containerRl, daysView, contentLayout,
                    statusView, videoCardView, videoPlayer, videosLayout);
        }
        // Thrown with the last ID assigned before the break; no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
