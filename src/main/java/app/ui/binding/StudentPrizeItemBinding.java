/*
 * Binds include_student_prize_item_layout into an object holding a LinearLayout root, an RTextView
 * and a TextView. inflate builds the tree and calls bind, which resolves both children by ID and
 * throws on the first missing one. getRoot returns the root that was given to bind.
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
import com.ruffian.library.widget.RTextView;

public final class StudentPrizeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RTextView pointTv;

    @NonNull
    public final TextView prizeTv;

    public StudentPrizeItemBinding(@NonNull LinearLayout rootView, @NonNull RTextView pointTv,
            @NonNull TextView prizeTv) {
        this.rootView = rootView;
        this.pointTv = pointTv;
        this.prizeTv = prizeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent-based layout params while leaving it
        // detached. addView below then runs only when attachToParent is true, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_student_prize_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentPrizeItemBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        missingId: {
            id = R.id.mPointTv;
            // Typed as the library's RTextView, so the view under mPointTv must be that class or a
            // subclass. Any other class makes the assignment throw ClassCastException.
            RTextView pointTv = rootView.findViewById(id);
            if (pointTv == null) {
                missingId = "mPointTv";
                break missingId;
            }

            id = R.id.mPrizeTv;
            TextView prizeTv = rootView.findViewById(id);
            if (prizeTv == null) {
                missingId = "mPrizeTv";
                break missingId;
            }

            // Reached only when both views were found. The layout root must be a LinearLayout for
            // this cast to succeed.
            return new StudentPrizeItemBinding((LinearLayout) rootView, pointTv, prizeTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
