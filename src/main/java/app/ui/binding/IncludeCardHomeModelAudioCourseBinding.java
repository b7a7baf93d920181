/*
 * Wraps the include_card_home_model_audio_course_layout layout: a LinearLayout root holding a
 * title TextView and a RecyclerView. Inflating goes through bind, which looks up the two children
 * by ID and throws a NullPointerException naming the first one missing, so a caller of bind gets
 * both references or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

@SuppressWarnings("all")
public final class IncludeCardHomeModelAudioCourseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cardTitleTv;

    /**
     * This class sets no adapter or layout manager on the list; it only holds the reference.
     */
    @NonNull
    public final RecyclerView recView;

    public IncludeCardHomeModelAudioCourseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cardTitleTv, @NonNull RecyclerView recView) {
        this.rootView = rootView;
        this.cardTitleTv = cardTitleTv;
        this.recView = recView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCardHomeModelAudioCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCardHomeModelAudioCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the view itself; the check below adds
        // it once when attachToParent is true.
        View root = inflater.inflate(R.layout.include_card_home_model_audio_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCardHomeModelAudioCourseBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its name for the exception message.
        String missingId;
        // If mCardTitleTv is missing, mRecView is never searched and the message reads "Missing
        // required view with ID: mCardTitleTv".
        missingId: {
            missingId = "mCardTitleTv";
            TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
            if (cardTitleTv == null) {
                break missingId;
            }

            missingId = "mRecView";
            RecyclerView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingId;
            }

            // The cast throws a ClassCastException unless the layout root is a LinearLayout.
            return new IncludeCardHomeModelAudioCourseBinding((LinearLayout) rootView, cardTitleTv,
                    recView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
