/*
 * Binds a screen layout made of a RelativeLayout root, a CommonRecView and a StatusView, the last
 * two both required. inflate builds the view tree and passes its root to bind. Bind looks the two
 * children up by id, list first, and returns a binding only when both exist; otherwise it throws,
 * naming the first one missing.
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
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class MyCourseListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CommonRecView mRecView;

    @NonNull
    public final StatusView mStatusView;

    public MyCourseListBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView mRecView,
                               @NonNull StatusView mStatusView) {
        this.rootView = rootView;
        this.mRecView = mRecView;
        this.mStatusView = mStatusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached tree with no parent, so the caller is responsible for adding getRoot() to
     * a container.
     */
    @NonNull
    public static MyCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return MyCourseListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MyCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attach stays false, so adding happens only below and only when attachToParent is true.
        // That branch requires a non-null parent.
        View root = inflater.inflate(R.layout.my_course_list_activity_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MyCourseListBinding.bind(root);
    }

    @NonNull
    public static MyCourseListBinding bind(@NonNull View rootView) {
        // name of the required view currently being looked up, reported if it is missing
        String missingId;
        missingId = "mRecView";
        CommonRecView mRecView = (CommonRecView) rootView.findViewById(R.id.mRecView);
        if (mRecView != null) {
            missingId = "mStatusView";
            StatusView mStatusView = (StatusView) rootView.findViewById(R.id.mStatusView);
            if (mStatusView != null) {
                // A root that is not a RelativeLayout makes this cast throw ClassCastException
                // rather than the missing-view error.
                return new MyCourseListBinding((RelativeLayout) rootView,
                        mRecView,
                        mStatusView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
