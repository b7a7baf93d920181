package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

/**
 * Holds the views of art_same_age_fragment_layout. Once bind returns, every field is non-null, so
 * callers need no null checks.
 */
public final class ArtSameAgeFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final StatusView statusView;

    public ArtSameAgeFragmentBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CommonRecView recView, @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.recView = recView;
        this.statusView = statusView;

    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    /**
     * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
     * The caller must supply them when it attaches the view.
     */
    @NonNull
    public static ArtSameAgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static ArtSameAgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, so the parent only shapes the
        // LayoutParams and the view is added once, below. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.art_same_age_fragment_layout, parent, false);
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
    public static ArtSameAgeFragmentBinding bind(@NonNull View rootView) {
        // The checks stop at the first missing view, so only that ID is reported.
        CommonRecView recView = rootView.findViewById(R.id.mRecView);
        if (null == recView) {
            throw new NullPointerException("Missing required view with ID: " + "mRecView");
        }

        StatusView statusView = rootView.findViewById(R.id.mStatusView);
        if (null == statusView) {
            throw new NullPointerException("Missing required view with ID: " + "mStatusView");
        }


        // If the root is not a RelativeLayout, this throws ClassCastException, but only after both
        // ID checks have passed.
        return new ArtSameAgeFragmentBinding((RelativeLayout) rootView, recView, statusView);
    }

}
