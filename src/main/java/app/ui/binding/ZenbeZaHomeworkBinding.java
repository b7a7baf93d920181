/*
 * Binds fragment_ai_course_homework_layout into an object holding a LinearLayout root, two
 * TextViews and a SubjectCoursePhotosLayout. inflate builds the tree and hands its root to bind,
 * which resolves the three children by ID in order. bind either returns the binding or throws for
 * the first child that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.course.SubjectCoursePhotosLayout;

public final class ZenbeZaHomeworkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView commitTipTv;

    @NonNull
    public final SubjectCoursePhotosLayout coursePhotosLayout;

    @NonNull
    public final TextView homeWorkTipTv;

    public ZenbeZaHomeworkBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTipTv,
            @NonNull SubjectCoursePhotosLayout coursePhotosLayout,
            @NonNull TextView homeWorkTipTv) {
        this.rootView = rootView;
        this.commitTipTv = commitTipTv;
        this.coursePhotosLayout = coursePhotosLayout;
        this.homeWorkTipTv = homeWorkTipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenbeZaHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenbeZaHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attachToRoot false gives the root parent-based layout params while
        // leaving it detached. attachToParent set to true then adds it by hand, so parent must not
        // be null in that case.
        View root = inflater.inflate(R.layout.fragment_ai_course_homework_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenbeZaHomeworkBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        missingId: {
            // These IDs carry no m prefix, so the resource names, the messages and the field names
            // all match (commitTipTv, coursePhotosLayout, homeWorkTipTv).
            id = R.id.commitTipTv;
            TextView commitTipTv = rootView.findViewById(id);
            if (commitTipTv == null) {
                missingId = "commitTipTv";
                break missingId;
            }

            id = R.id.coursePhotosLayout;
            SubjectCoursePhotosLayout coursePhotosLayout = rootView.findViewById(id);
            if (coursePhotosLayout == null) {
                missingId = "coursePhotosLayout";
                break missingId;
            }

            id = R.id.homeWorkTipTv;
            TextView homeWorkTipTv = rootView.findViewById(id);
            if (homeWorkTipTv == null) {
                missingId = "homeWorkTipTv";
                break missingId;
            }

            // Reached only when all three views were found. The layout root must be a LinearLayout
            // for this cast to succeed.
            return new ZenbeZaHomeworkBinding((LinearLayout) rootView, commitTipTv,
                    coursePhotosLayout, homeWorkTipTv);
        }
        // Reached only through a break. For example, a layout lacking homeWorkTipTv yields
        // "Missing required view with ID: homeWorkTipTv" after the first two lookups succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
