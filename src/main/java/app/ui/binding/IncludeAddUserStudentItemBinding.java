/*
 * Binds the include_add_user_student_item_layout layout, whose LinearLayout root must contain one
 * required RRelativeLayout with id mItemRl; inflate builds the tree, and bind looks that view up
 * and wraps both in a binding whose fields never change.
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
import com.ruffian.library.widget.RRelativeLayout;

public final class IncludeAddUserStudentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RRelativeLayout itemRl;

    public IncludeAddUserStudentItemBinding(@NonNull LinearLayout rootView,
            @NonNull RRelativeLayout itemRl) {
        this.rootView = rootView;
        this.itemRl = itemRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAddUserStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAddUserStudentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent by hand, so bind always gets this
        // layout's own root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.include_add_user_student_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAddUserStudentItemBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        missingId: {
            // With a single required view, the only possible failure message is Missing required
            // view with ID: mItemRl.
            missingId = "mItemRl";
            RRelativeLayout itemRl = rootView.findViewById(R.id.mItemRl);
            if (itemRl == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after mItemRl is found, so a root of another
            // class fails here with a ClassCastException.
            return new IncludeAddUserStudentItemBinding((LinearLayout) rootView, itemRl);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
