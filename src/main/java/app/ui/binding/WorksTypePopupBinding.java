/*
 * Gives typed access to the three text views of the include_works_type_popupwindow resource and to
 * its RLinearLayout root. inflate builds the tree and passes it to bind. bind finds each id and
 * throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RLinearLayout;

public final class WorksTypePopupBinding implements ViewBinding {
    @NonNull
    public final TextView mWorksAllTv;
    @NonNull
    public final TextView mWorksMatchTv;
    @NonNull
    public final TextView mWorksNormalTv;
    /**
     * This is the view passed to bind. Its type is RLinearLayout, so getRoot exposes that type
     * rather than a plain LinearLayout.
     */
    @NonNull
    public final RLinearLayout rootView;

    /**
     * The three TextView arguments follow field-name order: textView is mWorksAllTv, textView2 is
     * mWorksMatchTv and textView3 is mWorksNormalTv.
     */
    public WorksTypePopupBinding(@NonNull RLinearLayout rLinearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rLinearLayout;
        this.mWorksAllTv = textView;
        this.mWorksMatchTv = textView2;
        this.mWorksNormalTv = textView3;
    }

    @NonNull
    public static WorksTypePopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when z is true, which then requires a non-null parent.
     */
    @NonNull
    public static WorksTypePopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_works_type_popupwindow, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks mWorksAllTv, then mWorksMatchTv, then mWorksNormalTv. If the first two are both
     * missing, only mWorksAllTv is named.
     */
    @NonNull
    public static WorksTypePopupBinding bind(@NonNull View view) {
        String str;
        TextView textView = (TextView) view.findViewById(R.id.mWorksAllTv);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.mWorksMatchTv);
            if (textView2 != null) {
                TextView textView3 = (TextView) view.findViewById(R.id.mWorksNormalTv);
                if (textView3 != null) {
                    // The view passed in must itself be an RLinearLayout, or this cast throws a
                    // ClassCastException.
                    return new WorksTypePopupBinding((RLinearLayout) view, textView, textView2, textView3);
                }
                str = "mWorksNormalTv";
            } else {
                str = "mWorksMatchTv";
            }
        } else {
            str = "mWorksAllTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
