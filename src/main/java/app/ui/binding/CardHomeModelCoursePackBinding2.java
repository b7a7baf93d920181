/*
 * Binds a layout holding a title TextView and a RecyclerView under a LinearLayout root, as two
 * required fields beside the root. inflate produces the view tree and passes its root to bind.
 * Bind resolves both children by id in order and throws on the first one absent, so a returned
 * instance never holds a null field.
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

public final class CardHomeModelCoursePackBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView mCardTitleTv;

    @NonNull
    public final RecyclerView mRecView;

    public CardHomeModelCoursePackBinding2(@NonNull LinearLayout rootView,
                                           @NonNull TextView mCardTitleTv,
                                           @NonNull RecyclerView mRecView) {
        this.rootView = rootView;
        this.mCardTitleTv = mCardTitleTv;
        this.mRecView = mRecView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving the returned root detached for the
     * caller to add.
     */
    @NonNull
    public static CardHomeModelCoursePackBinding2 inflate(@NonNull LayoutInflater inflater) {
        return CardHomeModelCoursePackBinding2.inflate(inflater, null, false);
    }

    @NonNull
    public static CardHomeModelCoursePackBinding2 inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters suited to it. With
        // attachToParent true, the next step adds the root and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.include_card_home_model_course_pack_no_pic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CardHomeModelCoursePackBinding2.bind(root);
    }

    @NonNull
    public static CardHomeModelCoursePackBinding2 bind(@NonNull View rootView) {
        // name of the required view currently being looked up, reported if it is missing
        String missingId;
        // The title is looked up before the list, so if both are missing the message names
        // mCardTitleTv.
        missingId = "mCardTitleTv";
        TextView mCardTitleTv = (TextView) rootView.findViewById(R.id.mCardTitleTv);
        if (mCardTitleTv != null) {
            missingId = "mRecView";
            RecyclerView mRecView = (RecyclerView) rootView.findViewById(R.id.mRecView);
            if (mRecView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException instead
                // of the missing-view error.
                return new CardHomeModelCoursePackBinding2((LinearLayout) rootView,
                        mCardTitleTv,
                        mRecView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
