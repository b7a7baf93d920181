/*
 * Binds the play_course_list_video_layout layout, giving typed access to its title row, video
 * count text, list, status view and video player. The inflate overloads build the tree and pass it
 * to bind. bind resolves seven child IDs in order and throws, naming the first one it cannot find.
 * The instance keeps the root view plus those children in final fields, so it stays tied to one
 * inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.play.player.VideoPlayer;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class CoursePlayListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout coursePackTitleLayout;
    @NonNull
    public final TextView coursePackTitleTv;
    @NonNull
    public final TextView courseVideoCntTv;
    @NonNull
    public final CommonRecView recView;
    /**
     * Child found by the ID mRootView, kept apart from the rootView field: rootView is the view
     * handed to bind, while this is whatever findViewById returns for that ID when searching from
     * the root downward.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final StatusView statusView;
    /**
     * Typed as the project's VideoPlayer; bind casts the mVideoPlayer lookup to it, so a layout
     * declaring a different class under that ID throws ClassCastException.
     */
    @NonNull
    public final VideoPlayer videoPlayer;

    public CoursePlayListBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CommonRecView commonRecView, @NonNull RelativeLayout relativeLayout2, @NonNull StatusView statusView2, @NonNull VideoPlayer videoPlayer2) {
        this.rootView = relativeLayout;
        this.coursePackTitleLayout = linearLayout;
        this.coursePackTitleTv = textView;
        this.courseVideoCntTv = textView2;
        this.recView = commonRecView;
        this.rootLayout = relativeLayout2;
        this.statusView = statusView2;
        this.videoPlayer = videoPlayer2;
    }

    @NonNull
    public static CoursePlayListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the inflated root is added to viewGroup as its last child, so viewGroup must
     * then be non-null; inflating against viewGroup with attachToRoot false still lets it supply
     * layout params for the root.
     */
    @NonNull
    public static CoursePlayListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.play_course_list_video_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Accepts any view whose subtree holds the seven IDs, for example a tree inflated by another
     * path; the root itself must be a RelativeLayout because of the final cast.
     */
    @NonNull
    public static CoursePlayListBinding bind(@NonNull View view) {
        String str;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mCoursePackTitleLayout);
        if (linearLayout != null) {
            TextView textView = (TextView) view.findViewById(R.id.mCoursePackTitleTv);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.mCourseVideoCntTv);
                if (textView2 != null) {
                    CommonRecView commonRecView = (CommonRecView) view.findViewById(R.id.mRecView);
                    if (commonRecView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mRootView);
                        if (relativeLayout != null) {
                            StatusView statusView2 = (StatusView) view.findViewById(R.id.mStatusView);
                            if (statusView2 != null) {
                                VideoPlayer videoPlayer2 = (VideoPlayer) view.findViewById(R.id.mVideoPlayer);
                                if (videoPlayer2 != null) {
                                    return new CoursePlayListBinding((RelativeLayout) view, linearLayout, textView, textView2, commonRecView, relativeLayout, statusView2, videoPlayer2);
                                }
                                str = "mVideoPlayer";
                            } else {
                                str = "mStatusView";
                            }
                        } else {
                            str = "mRootView";
                        }
                    } else {
                        str = "mRecView";
                    }
                } else {
                    str = "mCourseVideoCntTv";
                }
            } else {
                str = "mCoursePackTitleTv";
            }
        } else {
            str = "mCoursePackTitleLayout";
        }
        // Only reached after a failed lookup; the message carries the ID name set in the matching
        // else branch, e.g. a missing mStatusView gives 'Missing required view with ID:
        // mStatusView'.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
