/*
 * Wraps a card layout that has a LinearLayout root and four TextViews, the last found by the
 * stateBtn id. The tree comes from inflate, or an existing view is given to bind. bind finds the
 * four children by id and throws a NullPointerException naming the first missing one; otherwise it
 * returns a binding whose final fields point at them.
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

public final class CardHomeZenbeZaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView lessonAddressTv;

    @NonNull
    public final TextView lessonTimeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Declared as a TextView, so the stateBtn view in the layout must be a TextView or a subclass.
     * Any other type makes the assignment from findViewById in bind throw ClassCastException.
     */
    @NonNull
    public final TextView stateBtn;

    public CardHomeZenbeZaBinding(@NonNull LinearLayout rootView, @NonNull TextView lessonAddressTv,
                                   @NonNull TextView lessonTimeTv, @NonNull TextView titleTv,
                                   @NonNull TextView stateBtn) {
        this.root = rootView;
        this.lessonAddressTv = lessonAddressTv;
        this.lessonTimeTv = lessonTimeTv;
        this.titleTv = titleTv;
        this.stateBtn = stateBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardHomeZenbeZaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHomeZenbeZaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root of card_home_ai_course_view_layout must be a LinearLayout for bind to succeed.
        View root = inflater.inflate(R.layout.card_home_ai_course_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHomeZenbeZaBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            // The reported string is the resource id name, mLessonAdressTv, not the field name
            // lessonAddressTv. Search the layout for that spelling.
            missingId = "mLessonAdressTv";
            TextView lessonAddressTv = rootView.findViewById(R.id.mLessonAdressTv);
            if (lessonAddressTv == null) {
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

            missingId = "stateBtn";
            TextView stateBtn = rootView.findViewById(R.id.stateBtn);
            if (stateBtn == null) {
                break missingId;
            }

            return new CardHomeZenbeZaBinding((LinearLayout) rootView, lessonAddressTv,
                    lessonTimeTv, titleTv, stateBtn);
        }
        // For example, if only mTitleTv is absent, the first two lookups succeed and the message
        // ends with mTitleTv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
