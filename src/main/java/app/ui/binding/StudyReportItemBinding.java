/*
 * Binds a study report list item rooted in a RelativeLayout to its report name text, its publish
 * time text and an inner RelativeLayout. inflate loads the item layout and bind resolves the three
 * children, returning the binding or throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class StudyReportItemBinding implements ViewBinding {
    /**
     * The bound root itself, returned by getRoot; studyReportRl is a separate child found by id.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView publishTimeTv;
    @NonNull
    public final TextView reportNameTv;
    @NonNull
    public final RelativeLayout studyReportRl;

    public StudyReportItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.publishTimeTv = textView;
        this.reportNameTv = textView2;
        this.studyReportRl = relativeLayout2;
    }

    @NonNull
    public static StudyReportItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static StudyReportItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so the item root is returned; attaching below requires a non-null
        // viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.include_student_study_report_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StudyReportItemBinding bind(@NonNull View view) {
        String str;
        // Lookup order is mPublishTimeTv, mReportNameTv, mStudyReportRl; if only mReportNameTv is
        // missing, the message names it and mStudyReportRl is never searched.
        TextView textView = (TextView) view.findViewById(R.id.mPublishTimeTv);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.mReportNameTv);
            if (textView2 != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mStudyReportRl);
                if (relativeLayout != null) {
                    // The root must be a RelativeLayout or this cast throws ClassCastException.
                    return new StudyReportItemBinding((RelativeLayout) view, textView, textView2, relativeLayout);
                }
                str = "mStudyReportRl";
            } else {
                str = "mReportNameTv";
            }
        } else {
            str = "mPublishTimeTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
