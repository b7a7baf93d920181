/*
 * Holds typed views of the home lessons card layout: a title TextView, a RelativeLayout title area
 * and a RecyclerView, all under a LinearLayout root. The view tree comes from inflate or is handed
 * to bind, which finds each child once by id. The fields are final and set once in the
 * constructor, so callers read them directly instead of calling findViewById again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class CardHomeLessonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * bind can find this view anywhere in the subtree under root, since findViewById searches all
     * descendants and not only direct children.
     */
    @NonNull
    public final TextView cardTitleTv;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RecyclerView recView;

    public CardHomeLessonsBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTitleTv,
                                  @NonNull RelativeLayout titleLayout, @NonNull RecyclerView recView) {
        this.root = rootView;
        this.cardTitleTv = cardTitleTv;
        this.titleLayout = titleLayout;
        this.recView = recView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardHomeLessonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHomeLessonsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and the attach step after it is optional. A
        // caller gets the same binding either way, and the view is added to parent only on
        // request.
        View root = inflater.inflate(R.layout.include_card_home_lessons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHomeLessonsBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            // Checks run in this order: title text, title layout, then the list. The first null
            // ends the block.
            missingId = "mCardTitleTv";
            TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
            if (cardTitleTv == null) {
                break missingId;
            }

            missingId = "mTitleLayout";
            RelativeLayout titleLayout = rootView.findViewById(R.id.mTitleLayout);
            if (titleLayout == null) {
                break missingId;
            }

            missingId = "recView";
            RecyclerView recView = rootView.findViewById(R.id.recView);
            if (recView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new CardHomeLessonsBinding((LinearLayout) rootView, cardTitleTv, titleLayout,
                    recView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
