/*
 * Binds the include_grid_art_time_class_works_layout layout: a grid, lesson and works info
 * containers, and text views for the lesson, teacher, more-works and time values. Both inflate
 * overloads end in bind, which resolves eight child IDs in a fixed order. bind then constructs the
 * binding from the RelativeLayout root and those views. A layout missing any of the IDs causes an
 * exception rather than a partly filled binding, so every field is non-null once construction
 * succeeds.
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
import com.alteto.tomato.art.widget.GridViewForScrollView;
import com.ruffian.library.widget.RTextView;

public final class TimeClassWorksBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Typed as GridViewForScrollView; bind casts the mGridView lookup to it, so a plain GridView
     * under that ID would make the cast throw ClassCastException.
     */
    @NonNull
    public final GridViewForScrollView gridView;
    @NonNull
    public final LinearLayout lessonLayout;
    @NonNull
    public final TextView lessonNameTv;
    @NonNull
    public final TextView moreWorksTv;
    @NonNull
    public final TextView teacherNameTv;
    /**
     * timePointTv and worksTimeTv are RTextView rather than TextView, so layout changes to those
     * two IDs must keep that class or the casts in bind fail.
     */
    @NonNull
    public final RTextView timePointTv;
    @NonNull
    public final LinearLayout worksInfoLayout;
    @NonNull
    public final RTextView worksTimeTv;

    /**
     * Parameter order matches field order here and the argument order at the end of bind; since
     * several parameters share a type (three TextViews, two RTextViews, two LinearLayouts),
     * swapping two would compile and silently misassign views.
     */
    public TimeClassWorksBinding(@NonNull RelativeLayout relativeLayout, @NonNull GridViewForScrollView gridViewForScrollView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RTextView rTextView, @NonNull LinearLayout linearLayout2, @NonNull RTextView rTextView2) {
        this.rootView = relativeLayout;
        this.gridView = gridViewForScrollView;
        this.lessonLayout = linearLayout;
        this.lessonNameTv = textView;
        this.moreWorksTv = textView2;
        this.teacherNameTv = textView3;
        this.timePointTv = rTextView;
        this.worksInfoLayout = linearLayout2;
        this.worksTimeTv = rTextView2;
    }

    @NonNull
    public static TimeClassWorksBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z false the result is detached and the caller adds getRoot() itself; with z true
     * viewGroup must be non-null, because addView is called on it.
     */
    @NonNull
    public static TimeClassWorksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_grid_art_time_class_works_layout, viewGroup, false);
        if (z) {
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
    public static TimeClassWorksBinding bind(@NonNull View view) {
        String str;
        // Nested checks stop at the first null, so the reported ID is the earliest missing one,
        // starting from mGridView and ending with mWorksTimeTv.
        GridViewForScrollView gridViewForScrollView = (GridViewForScrollView) view.findViewById(R.id.mGridView);
        if (gridViewForScrollView != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mLessonLayout);
            if (linearLayout != null) {
                TextView textView = (TextView) view.findViewById(R.id.mLessonNameTv);
                if (textView != null) {
                    TextView textView2 = (TextView) view.findViewById(R.id.mMoreWorksTv);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) view.findViewById(R.id.mTeacherNameTv);
                        if (textView3 != null) {
                            RTextView rTextView = (RTextView) view.findViewById(R.id.mTimePointTv);
                            if (rTextView != null) {
                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mWorksInfoLayout);
                                if (linearLayout2 != null) {
                                    RTextView rTextView2 = (RTextView) view.findViewById(R.id.mWorksTimeTv);
                                    if (rTextView2 != null) {
                                        return new TimeClassWorksBinding((RelativeLayout) view, gridViewForScrollView, linearLayout, textView, textView2, textView3, rTextView, linearLayout2, rTextView2);
                                    }
                                    str = "mWorksTimeTv";
                                } else {
                                    str = "mWorksInfoLayout";
                                }
                            } else {
                                str = "mTimePointTv";
                            }
                        } else {
                            str = "mTeacherNameTv";
                        }
                    } else {
                        str = "mMoreWorksTv";
                    }
                } else {
                    str = "mLessonNameTv";
                }
            } else {
                str = "mLessonLayout";
            }
        } else {
            str = "mGridView";
        }
        // For example, a layout with the first four IDs but without mTeacherNameTv throws 'Missing
        // required view with ID: mTeacherNameTv'.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
