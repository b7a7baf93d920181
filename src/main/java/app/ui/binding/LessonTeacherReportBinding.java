/*
 * Gives typed access to the thirteen child views of a screen layout whose root is a
 * RelativeLayout. These include text fields, an EditText, a scroll view, a status view and two
 * LessonTeacherReportView instances. Both inflate methods inflate that layout and pass the result
 * to bind, which looks up the IDs in a fixed order and throws at the first one missing. When all
 * are found, the constructor stores them in final fields, so a binding always refers to the views
 * of that one inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.classa.widgets.LessonTeacherReportView;
import com.alteto.tomato.art.widget.StatusView;

public final class LessonTeacherReportBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot; mRootView below is a separate lookup.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView lessonNameTv;

    @NonNull
    public final TextView lessonTimeTv;

    /**
     * roomLevelLayout and teacherLevelLayout share the LessonTeacherReportView type but come from
     * the distinct IDs mRoomLevelLayout and mTeacherLevelLayout.
     */
    @NonNull
    public final LessonTeacherReportView roomLevelLayout;

    /**
     * Found under the ID mRootView; findViewById tests the starting view too, so this equals
     * rootView when the root carries that ID.
     */
    @NonNull
    public final RelativeLayout mRootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StatusView statusView;

    /**
     * Bound from the ID mSubmmitLayout, and submitReportTv from mSubmmitReportTv; the field names
     * differ from the ID names, so searching the layout for a field name will not find its ID.
     */
    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final TextView submitReportTv;

    @NonNull
    public final LessonTeacherReportView teacherLevelLayout;

    public LessonTeacherReportBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull EditText contentEdit,
            @NonNull LinearLayout contentLayout, @NonNull TextView contentTv,
            @NonNull TextView lessonNameTv, @NonNull TextView lessonTimeTv,
            @NonNull LessonTeacherReportView roomLevelLayout, @NonNull RelativeLayout mRootView,
            @NonNull NestedScrollView scrollView, @NonNull StatusView statusView,
            @NonNull LinearLayout submitLayout, @NonNull TextView submitReportTv,
            @NonNull LessonTeacherReportView teacherLevelLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.contentEdit = contentEdit;
        this.contentLayout = contentLayout;
        this.contentTv = contentTv;
        this.lessonNameTv = lessonNameTv;
        this.lessonTimeTv = lessonTimeTv;
        this.roomLevelLayout = roomLevelLayout;
        this.mRootView = mRootView;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.submitLayout = submitLayout;
        this.submitReportTv = submitReportTv;
        this.teacherLevelLayout = teacherLevelLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonTeacherReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are made for the root and it stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonTeacherReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a non-null parent still supplies layout params, and the
        // addView below runs only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_report_lesson_teacher_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonTeacherReportBinding bind(@NonNull View rootView) {
        // The ID name of each view is noted before its lookup, for the error on a missing view.
        String missingId;
        // The first lookup that returns null ends the block with missingId naming it; if
        // mStatusView is absent, for example, nine views were found first, the three later IDs are
        // skipped, and the message reads "Missing required view with ID: mStatusView".
        missingId: {
            missingId = "mContainerLayout";
            LinearLayout containerLayout = rootView.findViewById(R.id.mContainerLayout);
            if (containerLayout == null) {
                break missingId;
            }

            missingId = "mContentEdit";
            // The typed assignment casts the found view, so a non-EditText under mContentEdit
            // throws ClassCastException here instead of reaching the null check.
            EditText contentEdit = rootView.findViewById(R.id.mContentEdit);
            if (contentEdit == null) {
                break missingId;
            }

            missingId = "mContentLayout";
            LinearLayout contentLayout = rootView.findViewById(R.id.mContentLayout);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mContentTv";
            TextView contentTv = rootView.findViewById(R.id.mContentTv);
            if (contentTv == null) {
                break missingId;
            }

            missingId = "mLessonNameTv";
            TextView lessonNameTv = rootView.findViewById(R.id.mLessonNameTv);
            if (lessonNameTv == null) {
                break missingId;
            }

            missingId = "mLessonTimeTv";
            TextView lessonTimeTv = rootView.findViewById(R.id.mLessonTimeTv);
            if (lessonTimeTv == null) {
                break missingId;
            }

            missingId = "mRoomLevelLayout";
            LessonTeacherReportView roomLevelLayout = rootView.findViewById(R.id.mRoomLevelLayout);
            if (roomLevelLayout == null) {
                break missingId;
            }

            missingId = "mRootView";
            RelativeLayout mRootView = rootView.findViewById(R.id.mRootView);
            if (mRootView == null) {
                break missingId;
            }

            missingId = "mScrollView";
            NestedScrollView scrollView = rootView.findViewById(R.id.mScrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mSubmmitLayout";
            LinearLayout submitLayout = rootView.findViewById(R.id.mSubmmitLayout);
            if (submitLayout == null) {
                break missingId;
            }

            missingId = "mSubmmitReportTv";
            TextView submitReportTv = rootView.findViewById(R.id.mSubmmitReportTv);
            if (submitReportTv == null) {
                break missingId;
            }

            missingId = "mTeacherLevelLayout";
            LessonTeacherReportView teacherLevelLayout = rootView.findViewById(R.id.mTeacherLevelLayout);
            if (teacherLevelLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the root is not a RelativeLayout;
            // arguments follow the constructor's parameter order, where same-typed neighbours
            // could be swapped without a compile error.
            return new LessonTeacherReportBinding((RelativeLayout) rootView, containerLayout,
                    contentEdit, contentLayout, contentTv, lessonNameTv, lessonTimeTv, roomLevelLayout,
                    mRootView, scrollView, statusView, submitLayout, submitReportTv, teacherLevelLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
