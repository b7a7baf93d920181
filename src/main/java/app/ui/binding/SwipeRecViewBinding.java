/*
 * Binds recview_swipe_vrefresh_layout, whose root is a SwipeVRefreshLayout that contains an
 * AbsRecyclerView. bind looks up gym_recycler_view and then gym_refresh_layout, throws a
 * NullPointerException with the first missing label, and passes the root and both results to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.android.recview.AbsRecyclerView;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.recview.refresh.SwipeVRefreshLayout;

@SuppressWarnings("all")
public final class SwipeRecViewBinding implements ViewBinding {
    @NonNull
    public final SwipeVRefreshLayout rootView;

    @NonNull
    public final AbsRecyclerView gymRecyclerView;

    /**
     * Found with findViewById, which also matches the root itself, so when the root carries
     * gym_refresh_layout, this field and rootView are the same object.
     */
    @NonNull
    public final SwipeVRefreshLayout gymRefreshLayout;

    public SwipeRecViewBinding(@NonNull SwipeVRefreshLayout rootView,
            @NonNull AbsRecyclerView gymRecyclerView, @NonNull SwipeVRefreshLayout gymRefreshLayout) {
        this.rootView = rootView;
        this.gymRecyclerView = gymRecyclerView;
        this.gymRefreshLayout = gymRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeVRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeRecViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeRecViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent, if given, only shapes layout parameters;
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.recview_swipe_vrefresh_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeRecViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its name for the exception message.
        String missingId;
        missingId: {
            // Here the labels follow the field names rather than the resource IDs: a missing
            // gym_recycler_view is reported as gymRecyclerView.
            missingId = "gymRecyclerView";
            AbsRecyclerView gymRecyclerView = rootView.findViewById(R.id.gym_recycler_view);
            if (gymRecyclerView == null) {
                break missingId;
            }

            missingId = "gymRefreshLayout";
            SwipeVRefreshLayout gymRefreshLayout = rootView.findViewById(R.id.gym_refresh_layout);
            if (gymRefreshLayout == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the inflated or supplied root is not a
            // SwipeVRefreshLayout.
            return new SwipeRecViewBinding((SwipeVRefreshLayout) rootView, gymRecyclerView, gymRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
