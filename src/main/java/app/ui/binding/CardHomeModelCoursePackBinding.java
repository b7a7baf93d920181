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

/**
 * Holds the views of include_card_home_model_course_pack_layout. Once bind returns, every field is
 * non-null.
 */
public final class CardHomeModelCoursePackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cardTitleTv;

    @NonNull
    public final RecyclerView recView;

    public CardHomeModelCoursePackBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView cardTitleTv, @NonNull RecyclerView recView) {
        this.rootView = rootView;
        this.cardTitleTv = cardTitleTv;
        this.recView = recView;

    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * With no parent, the root's layout_ attributes are ignored, and the caller must provide
     * LayoutParams when attaching.
     */
    @NonNull
    public static CardHomeModelCoursePackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static CardHomeModelCoursePackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, and addView does the attaching. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.include_card_home_model_course_pack_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the layout.
     *
     * @param rootView The root {@code View} of the layout.
     * @return A new instance of the layout.
     * @throws NullPointerException If any of the required views could not be bound.
     */

    @NonNull
    public static CardHomeModelCoursePackBinding bind(@NonNull View rootView) {
        // The checks run in order and stop at the first missing view, so only that ID appears in
        // the message.
        TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
        if (null == cardTitleTv) {
            throw new NullPointerException("Missing required view with ID: " + "mCardTitleTv");
        }

        RecyclerView recView = rootView.findViewById(R.id.mRecView);
        if (null == recView) {
            throw new NullPointerException("Missing required view with ID: " + "mRecView");
        }


        // Throws ClassCastException if the root is not a LinearLayout.
        return new CardHomeModelCoursePackBinding((LinearLayout) rootView, cardTitleTv, recView);
    }

}
