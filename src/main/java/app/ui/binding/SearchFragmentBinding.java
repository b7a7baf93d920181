/*
 * Binds pl_search_fragment_layout into an object holding a RelativeLayout root, a CommonRecView, a
 * SwipeRefreshLayout and a StatusView. inflate creates the tree and delegates to bind, which looks
 * up the three children by ID in order and returns the binding once all are found. A missing child
 * ends the lookup at that point with a NullPointerException naming its ID, and later children are
 * not searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class SearchFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final StatusView statusView;

    public SearchFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.recView = recView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params, because attachToRoot is false.
        // When attachToParent is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pl_search_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        missingId: {
            id = R.id.mRecView;
            // The generic findViewById casts the found view to CommonRecView. A view of a
            // different class under mRecView throws ClassCastException here instead of reaching
            // the null check.
            CommonRecView recView = rootView.findViewById(id);
            if (recView == null) {
                missingId = "mRecView";
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "mRefreshLayout";
                break missingId;
            }

            id = R.id.mStatusView;
            StatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                missingId = "mStatusView";
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast holds only if the layout's
            // top-level element is a RelativeLayout.
            return new SearchFragmentBinding((RelativeLayout) rootView, recView, refreshLayout,
                    statusView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
