/*
 * Binds a layout rooted in a LinearLayout to seven typed child views: four plain TextViews, a
 * RelativeLayout, an RTextView and an RLinearLayout. Callers either inflate a fresh tree or pass
 * an already inflated root to bind, and both paths end in bind. bind returns a binding whose
 * fields are all non-null or throws naming the first view it could not find.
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

public final class CardZenbeZaViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RTextView mCourseNoStartTv;
    @NonNull
    public final RLinearLayout mCourseStudyLayout;
    @NonNull
    public final TextView mLessonNameTv;
    @NonNull
    public final TextView mLessonTimeTv;
    @NonNull
    public final TextView mLiveStatusActionTv;
    @NonNull
    public final RelativeLayout mLiveStatusRl;
    @NonNull
    public final TextView mPackNameTv;

    /**
     * The constructor checks nothing. Non-null fields are guaranteed only when the instance comes
     * from bind, so a direct caller must pass real views from the same tree.
     */
    public CardZenbeZaViewBinding(@NonNull LinearLayout rootView,
            @NonNull RTextView courseNoStartTv, @NonNull RLinearLayout courseStudyLayout,
            @NonNull TextView lessonNameTv, @NonNull TextView lessonTimeTv,
            @NonNull TextView liveStatusActionTv, @NonNull RelativeLayout liveStatusRl,
            @NonNull TextView packNameTv) {
        this.rootView = rootView;
        this.mCourseNoStartTv = courseNoStartTv;
        this.mCourseStudyLayout = courseStudyLayout;
        this.mLessonNameTv = lessonNameTv;
        this.mLessonTimeTv = lessonTimeTv;
        this.mLiveStatusActionTv = liveStatusActionTv;
        this.mLiveStatusRl = liveStatusRl;
        this.mPackNameTv = packNameTv;
    }

    @NonNull
    public static CardZenbeZaViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are derived for the root, and the caller attaches the
        // view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardZenbeZaViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes the inflater return the inflated layout itself. If it
        // returned the parent, bind would search the wrong root and the cast below would fail.
        View root = inflater.inflate(R.layout.card_ai_course_view_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because the view is added here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardZenbeZaViewBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The seven lookups run in declaration order and the first miss ends the block. For
            // example, a root lacking mLessonNameTv and mPackNameTv reports only mLessonNameTv.
            RTextView mCourseNoStartTv = rootView.findViewById(R.id.mCourseNoStartTv);
            if (mCourseNoStartTv == null) {
                missingId = "mCourseNoStartTv";
                break missingId;
            }
            RLinearLayout mCourseStudyLayout = rootView.findViewById(R.id.mCourseStudyLayout);
            if (mCourseStudyLayout == null) {
                missingId = "mCourseStudyLayout";
                break missingId;
            }
            TextView mLessonNameTv = rootView.findViewById(R.id.mLessonNameTv);
            if (mLessonNameTv == null) {
                missingId = "mLessonNameTv";
                break missingId;
            }
            TextView mLessonTimeTv = rootView.findViewById(R.id.mLessonTimeTv);
            if (mLessonTimeTv == null) {
                missingId = "mLessonTimeTv";
                break missingId;
            }
            TextView mLiveStatusActionTv = rootView.findViewById(R.id.mLiveStatusActionTv);
            if (mLiveStatusActionTv == null) {
                missingId = "mLiveStatusActionTv";
                break missingId;
            }
            RelativeLayout mLiveStatusRl = rootView.findViewById(R.id.mLiveStatusRl);
            if (mLiveStatusRl == null) {
                missingId = "mLiveStatusRl";
                break missingId;
            }
            // This is the last lookup. Once it passes, every local handed to the constructor is
            // non-null.
            TextView mPackNameTv = rootView.findViewById(R.id.mPackNameTv);
            if (mPackNameTv == null) {
                missingId = "mPackNameTv";
                break missingId;
            }
            // The root is cast only after every child is found, so a root of the wrong type fails
            // with ClassCastException, not the missing-view message.
            return new CardZenbeZaViewBinding((LinearLayout) rootView, mCourseNoStartTv,
                    mCourseStudyLayout, mLessonNameTv, mLessonTimeTv, mLiveStatusActionTv,
                    mLiveStatusRl, mPackNameTv);
        }
        // Reached only by a break, so missingId always names exactly one view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
