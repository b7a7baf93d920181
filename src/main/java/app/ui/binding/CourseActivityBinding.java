/*
 * Holds direct references to the root LinearLayout and three child views of
 * all_course_activity_layout, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by ID in a fixed
 * order and builds the holder only when all three are found. A missing child stops the search at
 * that point and ends in a NullPointerException that names it, while a root that is not a
 * LinearLayout fails the cast with a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.extendview.SingleTypeTagView;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

/**
 * Every field is final and set once by the constructor, so a binding always points at the views it
 * was built from.
 */
public final class CourseActivityBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final CommonRecView recView;

    @androidx.annotation.NonNull
    public final StatusView statusView;

    @androidx.annotation.NonNull
    public final SingleTypeTagView typeTagsView;

    public CourseActivityBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull CommonRecView recView,
            @androidx.annotation.NonNull StatusView statusView,
            @androidx.annotation.NonNull SingleTypeTagView typeTagsView) {
        this.rootView = rootView;
        this.recView = recView;
        this.statusView = statusView;
        this.typeTagsView = typeTagsView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CourseActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CourseActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params for the
        // root from parent without adding it; the add happens below only when asked.
        View root = inflater.inflate(R.layout.all_course_activity_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CourseActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        // A failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the throw, with missingId still set to the name assigned just before that
        // lookup.
        missingId: {
            missingId = "mRecView";
            CommonRecView recView = rootView.findViewById(2131297269);
            if (recView == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(2131297401);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mTypeTagsView";
            SingleTypeTagView typeTagsView = rootView.findViewById(2131297507);
            if (typeTagsView == null) {
                break missingId;
            }

            return new CourseActivityBinding(
                (LinearLayout) rootView,
                recView,
                statusView,
                typeTagsView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
