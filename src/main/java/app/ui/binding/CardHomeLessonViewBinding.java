/*
 * Keeps typed references to the three text views of the card_home_lesson_view_layout layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and hand its root to bind. bind
 * looks up each view by id and either returns a filled binding or throws a NullPointerException
 * naming the first missing id.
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

public final class CardHomeLessonViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView lessonAdressTv;

    @NonNull
    public final TextView lessonTimeTv;

    @NonNull
    public final TextView titleTv;

    public CardHomeLessonViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lessonAdressTv,
            @NonNull TextView lessonTimeTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.lessonAdressTv = lessonAdressTv;
        this.lessonTimeTv = lessonTimeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHomeLessonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHomeLessonViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns this layout's root; parent, if
        // given, only supplies LayoutParams, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.card_home_lesson_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHomeLessonViewBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        missingId: {
            // Lookups run in the order mLessonAdressTv, mLessonTimeTv, mTitleTv, so if the first
            // two are both missing the message names mLessonAdressTv.
            missingId = "mLessonAdressTv";
            TextView lessonAdressTv = rootView.findViewById(R.id.mLessonAdressTv);
            if (lessonAdressTv == null) {
                break missingId;
            }

            missingId = "mLessonTimeTv";
            TextView lessonTimeTv = rootView.findViewById(R.id.mLessonTimeTv);
            if (lessonTimeTv == null) {
                break missingId;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(R.id.mTitleTv);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // LinearLayout shows up as a ClassCastException, never as a missing-view error.
            return new CardHomeLessonViewBinding((LinearLayout) rootView, lessonAdressTv,
                    lessonTimeTv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
