/*
 * Gives typed access to the eight children of the include_art_student_dialog layout (five
 * TextViews, an ImageView, a CircleImageView and a RelativeLayout) under a RelativeLayout root.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds each child
 * by ID in a fixed order and builds the object, or throws naming the first absent ID. The fields
 * are final, and getRoot returns the view that bind received.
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
import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeArtStudentDialogBinding implements ViewBinding {

    @NonNull
    public final TextView lessonAddressTv;

    @NonNull
    public final TextView lessonGradeTv;

    @NonNull
    public final TextView lessonTimeTv;

    @NonNull
    public final ImageView sexFlagIv;

    @NonNull
    public final TextView studentAgeTv;

    @NonNull
    public final TextView studentNameTv;

    @NonNull
    public final CircleImageView studentPicIv;

    @NonNull
    public final RelativeLayout studentSexRl;

    /**
     * Not looked up by ID; this is the view bind received, while studentSexRl is a separate
     * RelativeLayout found by its own ID.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Takes the root first, then the children in the same order that bind looks them up.
     */
    public IncludeArtStudentDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView lessonAddressTv, @NonNull TextView lessonGradeTv, @NonNull TextView lessonTimeTv, @NonNull ImageView sexFlagIv, @NonNull TextView studentAgeTv, @NonNull TextView studentNameTv, @NonNull CircleImageView studentPicIv, @NonNull RelativeLayout studentSexRl) {
        this.rootView = rootView;
        this.lessonAddressTv = lessonAddressTv;
        this.lessonGradeTv = lessonGradeTv;
        this.lessonTimeTv = lessonTimeTv;
        this.sexFlagIv = sexFlagIv;
        this.studentAgeTv = studentAgeTv;
        this.studentNameTv = studentNameTv;
        this.studentPicIv = studentPicIv;
        this.studentSexRl = studentSexRl;
    }

    /**
     * Each lookup sits inside the null check of the one before it, so a failure stops the search
     * and later IDs are never queried.
     */
    @NonNull
    public static IncludeArtStudentDialogBinding bind(@NonNull View view) {
        // Name of the view being looked up, reported when it is missing
        String missingId = "mLessonAddressTv";
        TextView lessonAddressTv = (TextView) view.findViewById(R.id.mLessonAddressTv);
        if (lessonAddressTv != null) {
            // Reassigned just before each lookup so the exception text names whichever ID returned
            // null; with mLessonAddressTv present but mLessonGradeTv absent, the message ends in
            // mLessonGradeTv.
            missingId = "mLessonGradeTv";
            TextView lessonGradeTv = (TextView) view.findViewById(R.id.mLessonGradeTv);
            if (lessonGradeTv != null) {
                missingId = "mLessonTimeTv";
                TextView lessonTimeTv = (TextView) view.findViewById(R.id.mLessonTimeTv);
                if (lessonTimeTv != null) {
                    missingId = "mSexFlagIv";
                    ImageView sexFlagIv = (ImageView) view.findViewById(R.id.mSexFlagIv);
                    if (sexFlagIv != null) {
                        missingId = "mStudentAgeTv";
                        TextView studentAgeTv = (TextView) view.findViewById(R.id.mStudentAgeTv);
                        if (studentAgeTv != null) {
                            missingId = "mStudentNameTv";
                            TextView studentNameTv = (TextView) view.findViewById(R.id.mStudentNameTv);
                            if (studentNameTv != null) {
                                missingId = "mStudentPicIv";
                                // The cast requires the view with ID mStudentPicIv to be a
                                // CircleImageView; any other view type there throws
                                // ClassCastException instead of the missing-ID exception.
                                CircleImageView studentPicIv = (CircleImageView) view.findViewById(R.id.mStudentPicIv);
                                if (studentPicIv != null) {
                                    missingId = "mStudentSexRl";
                                    RelativeLayout studentSexRl = (RelativeLayout) view.findViewById(R.id.mStudentSexRl);
                                    if (studentSexRl != null) {
                                        return new IncludeArtStudentDialogBinding((RelativeLayout) view, lessonAddressTv, lessonGradeTv, lessonTimeTv, sexFlagIv, studentAgeTv, studentNameTv, studentPicIv, studentSexRl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reachable only when some lookup returned null; concat appends the ID name that was
        // recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeArtStudentDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeArtStudentDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root, while a given
        // parent still supplies its layout params.
        View root = layoutInflater.inflate(R.layout.include_art_student_dialog, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
