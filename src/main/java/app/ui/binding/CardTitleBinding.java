/*
 * Binds a card layout made of a title text view and a content container, either by inflating that
 * layout or by wrapping an existing view. Both inflate paths delegate to bind, which finds the two
 * children by ID and throws, naming the first one absent.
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

public final class CardTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cardTitleTv;

    @NonNull
    public final LinearLayout contentLayout;

    public CardTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTitleTv,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.cardTitleTv = cardTitleTv;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens in the next step, and
        // only when requested.
        View root = inflater.inflate(R.layout.include_card_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTitleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID name.
        String missingId;
        missingId: {
            missingId = "mCardTitleTv";
            TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
            if (cardTitleTv == null) {
                break missingId;
            }

            // contentLayout is found under mRootView; findViewById also checks the root itself, so
            // if the root carries that ID, contentLayout and rootView are the same object.
            missingId = "mRootView";
            LinearLayout contentLayout = rootView.findViewById(R.id.mRootView);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast requires the passed view to be a LinearLayout; any other type throws
            // ClassCastException even when both children were found.
            return new CardTitleBinding((LinearLayout) rootView, cardTitleTv, contentLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
