/*
 * Wraps a layout whose root is a LinearLayout holding one CommonRecView, found by ID in bind,
 * which both inflate methods reach after inflating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class ClassesViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonRecView recView;

    public ClassesViewBinding(@NonNull LinearLayout rootView, @NonNull CommonRecView recView) {
        this.rootView = rootView;
        this.recView = recView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a given parent only shapes the root's layout params, and the
        // addView below attaches it only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_classes_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassesViewBinding bind(@NonNull View rootView) {
        // The ID name of each view is noted before its lookup, for the error on a missing view.
        String missingId;
        // With a single lookup, the only failure message this block can produce names mRecView.
        missingId: {
            missingId = "mRecView";
            CommonRecView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingId;
            }

            return new ClassesViewBinding((LinearLayout) rootView, recView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
