/*
 * Binds include_card_home_model_compose_layout: a LinearLayout root holding a title TextView and a
 * plain androidx RecyclerView. inflate builds the tree and hands it to bind. bind resolves the two
 * child IDs in order and either returns a binding holding all three views or throws, naming the
 * first ID it could not find.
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

public final class IncludeCardHomeModelComposeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cardTitleTv;

    /**
     * Typed as the base RecyclerView, so any RecyclerView subclass placed under mRecView satisfies
     * the lookup.
     */
    @NonNull
    public final RecyclerView recView;

    public IncludeCardHomeModelComposeBinding(@NonNull LinearLayout rootView,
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

    @NonNull
    public static IncludeCardHomeModelComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCardHomeModelComposeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params only; attaching is a separate addView step, so the
        // returned binding always wraps root rather than parent.
        View root = inflater.inflate(R.layout.include_card_home_model_compose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCardHomeModelComposeBinding bind(@NonNull View rootView) {
        // Each lookup records the ID name first, so a missing view can be reported by name.
        String missingId;
        missingView:
        {
            missingId = "mCardTitleTv";
            TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
            if (cardTitleTv == null) {
                break missingView;
            }

            // Reaching this line means mCardTitleTv was found; from here on, a failure reports
            // mRecView instead.
            missingId = "mRecView";
            RecyclerView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingView;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new IncludeCardHomeModelComposeBinding((LinearLayout) rootView, cardTitleTv, recView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
