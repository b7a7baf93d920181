/*
 * Gives typed access to the views of a report item layout whose root is a RelativeLayout: two
 * TextViews, a ScaleRatingBar, a LinearLayout and a nested RelativeLayout. inflate builds
 * R.layout.include_lesson_report_item_layer and forwards the root to bind, which resolves the five
 * children by id in a fixed order and only then calls the constructor. A failed lookup ends bind
 * with a NullPointerException carrying that id's name. Callers then use the public final fields
 * directly, and getRoot to place the item.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class LessonReportItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView itemNameTv;

    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final LinearLayout reportContentItemLayout;

    @NonNull
    public final TextView reportLevelTv;

    @NonNull
    public final RelativeLayout reportTitleRl;

    public LessonReportItemBinding(@NonNull RelativeLayout root, @NonNull TextView itemNameTv,
            @NonNull ScaleRatingBar ratingBar, @NonNull LinearLayout reportContentItemLayout,
            @NonNull TextView reportLevelTv, @NonNull RelativeLayout reportTitleRl) {
        this.root = root;
        this.itemNameTv = itemNameTv;
        this.ratingBar = ratingBar;
        this.reportContentItemLayout = reportContentItemLayout;
        this.reportLevelTv = reportLevelTv;
        this.reportTitleRl = reportTitleRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LessonReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so the returned root has no parent
        // and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonReportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the root is added below only when
        // asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.include_lesson_report_item_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonReportItemBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the exception names the missing one.
        String missingId;
        missingId: {
            missingId = "mItemNameTv";
            TextView itemNameTv = rootView.findViewById(R.id.mItemNameTv);
            if (itemNameTv == null) {
                break missingId;
            }

            missingId = "mRatingBar";
            ScaleRatingBar ratingBar = rootView.findViewById(R.id.mRatingBar);
            if (ratingBar == null) {
                break missingId;
            }

            missingId = "mReportContentItemLayout";
            LinearLayout reportContentItemLayout = rootView.findViewById(R.id.mReportContentItemLayout);
            if (reportContentItemLayout == null) {
                break missingId;
            }

            missingId = "mReportLevelTv";
            TextView reportLevelTv = rootView.findViewById(R.id.mReportLevelTv);
            if (reportLevelTv == null) {
                break missingId;
            }

            missingId = "mReportTitleRl";
            RelativeLayout reportTitleRl = rootView.findViewById(R.id.mReportTitleRl);
            if (reportTitleRl == null) {
                break missingId;
            }

            // Every lookup above has returned non-null by this point; the root itself is cast to
            // RelativeLayout.
            return new LessonReportItemBinding((RelativeLayout) rootView, itemNameTv, ratingBar,
                    reportContentItemLayout, reportLevelTv, reportTitleRl);
        }
        // Example: if mItemNameTv and mRatingBar resolve but mReportContentItemLayout does not,
        // the break lands here with missingId "mReportContentItemLayout". The message ends with
        // that name, and the later two ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
