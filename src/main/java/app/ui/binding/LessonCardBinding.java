/*
 * Gives typed access to the thirteen child views of a card whose root is a RelativeLayout, found
 * by ID in bind. The inflate methods inflate the layout and then call bind, and bind also accepts
 * a view inflated elsewhere. bind searches the IDs in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds a binding whose final
 * fields stay fixed. Several fields are RTextView or RLinearLayout rather than plain widgets, and
 * bind's typed lookups require those classes under each ID.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class LessonCardBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as plain View, so any view class under the ID dividerView satisfies bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TextView lessonClassNameTv;

    @NonNull
    public final RTextView lessonLeaveTv;

    @NonNull
    public final TextView lessonSchoolAddrTv;

    @NonNull
    public final RTextView lessonStatusTv;

    @NonNull
    public final RLinearLayout lessonStudyLayout;

    @NonNull
    public final TextView lessonStudyTv;

    @NonNull
    public final TextView lessonTimeTv;

    @NonNull
    public final TextView lessonTitleTv;

    @NonNull
    public final RTextView lessonTypeTv;

    @NonNull
    public final TextView tvClassCommentTv;

    @NonNull
    public final TextView tvClassReportTv;

    public LessonCardBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
            @NonNull LinearLayout layoutTitle, @NonNull TextView lessonClassNameTv,
            @NonNull RTextView lessonLeaveTv, @NonNull TextView lessonSchoolAddrTv,
            @NonNull RTextView lessonStatusTv, @NonNull RLinearLayout lessonStudyLayout,
            @NonNull TextView lessonStudyTv, @NonNull TextView lessonTimeTv,
            @NonNull TextView lessonTitleTv, @NonNull RTextView lessonTypeTv,
            @NonNull TextView tvClassCommentTv, @NonNull TextView tvClassReportTv) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.layoutTitle = layoutTitle;
        this.lessonClassNameTv = lessonClassNameTv;
        this.lessonLeaveTv = lessonLeaveTv;
        this.lessonSchoolAddrTv = lessonSchoolAddrTv;
        this.lessonStatusTv = lessonStatusTv;
        this.lessonStudyLayout = lessonStudyLayout;
        this.lessonStudyTv = lessonStudyTv;
        this.lessonTimeTv = lessonTimeTv;
        this.lessonTitleTv = lessonTitleTv;
        this.lessonTypeTv = lessonTypeTv;
        this.tvClassCommentTv = tvClassCommentTv;
        this.tvClassReportTv = tvClassReportTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no container layout params, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a non-null parent still supplies matching layout params,
        // and the addView below attaches only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_card_lesson_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonCardBinding bind(@NonNull View rootView) {
        // The ID name of each view is noted before its lookup, for the error on a missing view.
        String missingId;
        // Lookups run in the order written, and the first null breaks out with missingId naming
        // it; if lessonStudyTv is absent, for example, the seven views before it are found and
        // dropped, the five after it are never searched, and the message ends in lessonStudyTv.
        missingId: {
            missingId = "dividerView";
            View dividerView = rootView.findViewById(R.id.dividerView);
            if (dividerView == null) {
                break missingId;
            }

            missingId = "layoutTitle";
            LinearLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
            if (layoutTitle == null) {
                break missingId;
            }

            missingId = "lessonClassNameTv";
            TextView lessonClassNameTv = rootView.findViewById(R.id.lessonClassNameTv);
            if (lessonClassNameTv == null) {
                break missingId;
            }

            missingId = "lessonLeaveTv";
            // The typed assignment casts the found view, so a plain TextView under lessonLeaveTv
            // throws ClassCastException here rather than failing the null check.
            RTextView lessonLeaveTv = rootView.findViewById(R.id.lessonLeaveTv);
            if (lessonLeaveTv == null) {
                break missingId;
            }

            missingId = "lessonSchoolAddrTv";
            TextView lessonSchoolAddrTv = rootView.findViewById(R.id.lessonSchoolAddrTv);
            if (lessonSchoolAddrTv == null) {
                break missingId;
            }

            missingId = "lessonStatusTv";
            RTextView lessonStatusTv = rootView.findViewById(R.id.lessonStatusTv);
            if (lessonStatusTv == null) {
                break missingId;
            }

            missingId = "lessonStudyLayout";
            RLinearLayout lessonStudyLayout = rootView.findViewById(R.id.lessonStudyLayout);
            if (lessonStudyLayout == null) {
                break missingId;
            }

            missingId = "lessonStudyTv";
            TextView lessonStudyTv = rootView.findViewById(R.id.lessonStudyTv);
            if (lessonStudyTv == null) {
                break missingId;
            }

            missingId = "lessonTimeTv";
            TextView lessonTimeTv = rootView.findViewById(R.id.lessonTimeTv);
            if (lessonTimeTv == null) {
                break missingId;
            }

            missingId = "lessonTitleTv";
            TextView lessonTitleTv = rootView.findViewById(R.id.lessonTitleTv);
            if (lessonTitleTv == null) {
                break missingId;
            }

            missingId = "lessonTypeTv";
            RTextView lessonTypeTv = rootView.findViewById(R.id.lessonTypeTv);
            if (lessonTypeTv == null) {
                break missingId;
            }

            missingId = "tvClassCommentTv";
            TextView tvClassCommentTv = rootView.findViewById(R.id.tvClassCommentTv);
            if (tvClassCommentTv == null) {
                break missingId;
            }

            missingId = "tvClassReportTv";
            TextView tvClassReportTv = rootView.findViewById(R.id.tvClassReportTv);
            if (tvClassReportTv == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order; several share the type
            // TextView, so a swap would compile yet bind the wrong views. The root cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new LessonCardBinding((RelativeLayout) rootView, dividerView, layoutTitle,
                    lessonClassNameTv, lessonLeaveTv, lessonSchoolAddrTv, lessonStatusTv,
                    lessonStudyLayout, lessonStudyTv, lessonTimeTv, lessonTitleTv, lessonTypeTv,
                    tvClassCommentTv, tvClassReportTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
