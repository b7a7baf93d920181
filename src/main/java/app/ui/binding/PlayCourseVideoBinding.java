/*
 * Holds typed references to the views of the play_course_video_layout layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands its root to bind, which resolves eleven
 * descendant views by id, including a VideoPlayer and a SubjectCoursePhotosLayout, and passes them
 * with the root to the constructor. The lookups are nested, so each one runs only after the
 * previous view was found, and the first absent id ends the process with an exception. Once built,
 * the instance just exposes these fixed references to whoever drives the screen.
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
import com.alteto.tomato.art.module.course.SubjectCoursePhotosLayout;
import com.alteto.tomato.art.module.play.player.VideoPlayer;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PlayCourseVideoBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout coursePackLayout;

    @NonNull
    public final RoundedImageView coursePackPicIv;

    @NonNull
    public final TextView courseTitleTv;

    @NonNull
    public final TextView courseVideoContentTv;

    @NonNull
    public final TextView courseVideoNameTv;

    @NonNull
    public final LinearLayout courseWorksLayout;

    @NonNull
    public final TextView courseWorksTv;

    /**
     * Bound from the id mRootView, so despite its name it is not the same field as rootView. It
     * can still be the same object if the layout root itself carries that id, because findViewById
     * checks the root too.
     */
    @NonNull
    public final RelativeLayout innerRootLayout;

    @NonNull
    public final TextView subTitleTv;

    @NonNull
    public final SubjectCoursePhotosLayout uploadCoursePhotoLayout;

    /**
     * Looked up last, so a layout missing several ids reports this one only if every earlier view
     * was found.
     */
    @NonNull
    public final VideoPlayer videoPlayer;

    /**
     * Seven of the parameters are TextView or LinearLayout, so the compiler cannot catch a
     * mismatched order. bind must pass its locals in exactly this sequence.
     */
    public PlayCourseVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout coursePackLayout, @NonNull RoundedImageView coursePackPicIv, @NonNull TextView courseTitleTv, @NonNull TextView courseVideoContentTv, @NonNull TextView courseVideoNameTv, @NonNull LinearLayout courseWorksLayout, @NonNull TextView courseWorksTv, @NonNull RelativeLayout innerRootLayout, @NonNull TextView subTitleTv, @NonNull SubjectCoursePhotosLayout uploadCoursePhotoLayout, @NonNull VideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.coursePackLayout = coursePackLayout;
        this.coursePackPicIv = coursePackPicIv;
        this.courseTitleTv = courseTitleTv;
        this.courseVideoContentTv = courseVideoContentTv;
        this.courseVideoNameTv = courseVideoNameTv;
        this.courseWorksLayout = courseWorksLayout;
        this.courseWorksTv = courseWorksTv;
        this.innerRootLayout = innerRootLayout;
        this.subTitleTv = subTitleTv;
        this.uploadCoursePhotoLayout = uploadCoursePhotoLayout;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static PlayCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated without layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayCourseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which is
        // what bind expects to receive. parent, when given, only provides layout parameters here.
        final View root = inflater.inflate(R.layout.play_course_video_layout, parent, false);
        if (attachToParent) {
            // Callers passing true must also pass a non-null parent, since addView is called on it
            // unguarded.
            parent.addView(root);
        }
        return PlayCourseVideoBinding.bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayCourseVideoBinding bind(@NonNull View rootView) {
        // Holds the id of the first view that could not be found. For example, if mSubTitleTv is
        // absent, the eight lookups before it succeed, this is set to "mSubTitleTv", and
        // mUploadCoursePhotoLayout and mVideoPlayer are never searched.
        String missingId = null;
        final LinearLayout mCoursePackLayout;
        mCoursePackLayout = rootView.findViewById(R.id.mCoursePackLayout);
        if (mCoursePackLayout == null) {
            missingId = "mCoursePackLayout";
        } else {
            final RoundedImageView mCoursePackPicIv;
            mCoursePackPicIv = rootView.findViewById(R.id.mCoursePackPicIv);
            if (mCoursePackPicIv == null) {
                missingId = "mCoursePackPicIv";
            } else {
                final TextView mCourseTitleTv;
                mCourseTitleTv = rootView.findViewById(R.id.mCourseTitleTv);
                if (mCourseTitleTv == null) {
                    missingId = "mCourseTitleTv";
                } else {
                    final TextView mCourseVideoContentTv;
                    mCourseVideoContentTv = rootView.findViewById(R.id.mCourseVideoContentTv);
                    if (mCourseVideoContentTv == null) {
                        missingId = "mCourseVideoContentTv";
                    } else {
                        final TextView mCourseVideoNameTv;
                        mCourseVideoNameTv = rootView.findViewById(R.id.mCourseVideoNameTv);
                        if (mCourseVideoNameTv == null) {
                            missingId = "mCourseVideoNameTv";
                        } else {
                            final LinearLayout mCourseWorksLayout;
                            mCourseWorksLayout = rootView.findViewById(R.id.mCourseWorksLayout);
                            if (mCourseWorksLayout == null) {
                                missingId = "mCourseWorksLayout";
                            } else {
                                final TextView mCourseWorksTv;
                                mCourseWorksTv = rootView.findViewById(R.id.mCourseWorksTv);
                                if (mCourseWorksTv == null) {
                                    missingId = "mCourseWorksTv";
                                } else {
                                    final RelativeLayout mRootView;
                                    // Typed as RelativeLayout, so the view found under this id
                                    // must be a RelativeLayout (or subclass) for the assignment to
                                    // hold at runtime.
                                    mRootView = rootView.findViewById(R.id.mRootView);
                                    if (mRootView == null) {
                                        missingId = "mRootView";
                                    } else {
                                        final TextView mSubTitleTv;
                                        mSubTitleTv = rootView.findViewById(R.id.mSubTitleTv);
                                        if (mSubTitleTv == null) {
                                            missingId = "mSubTitleTv";
                                        } else {
                                            final SubjectCoursePhotosLayout mUploadCoursePhotoLayout;
                                            mUploadCoursePhotoLayout = rootView.findViewById(R.id.mUploadCoursePhotoLayout);
                                            if (mUploadCoursePhotoLayout == null) {
                                                missingId = "mUploadCoursePhotoLayout";
                                            } else {
                                                final VideoPlayer mVideoPlayer;
                                                mVideoPlayer = rootView.findViewById(R.id.mVideoPlayer);
                                                if (mVideoPlayer == null) {
                                                    missingId = "mVideoPlayer";
                                                } else {
                                                    // The cast fixes the root type to RelativeLayout; a
                                                    // layout whose top element is anything else fails
                                                    // here with ClassCastException.
                                                    return new PlayCourseVideoBinding((RelativeLayout) rootView, mCoursePackLayout, mCoursePackPicIv, mCourseTitleTv, mCourseVideoContentTv, mCourseVideoNameTv, mCourseWorksLayout, mCourseWorksTv, mRootView, mSubTitleTv, mUploadCoursePhotoLayout, mVideoPlayer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup, so missingId is always set and the message names a
        // single id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
