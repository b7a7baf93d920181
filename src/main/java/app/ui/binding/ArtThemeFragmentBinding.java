/*
 * Binds a fragment layout whose RelativeLayout root contains a refresh container, a status view
 * and a picture area. Inflation always goes through bind, which resolves the three children by ID
 * in a fixed order, nesting each lookup inside the previous success, and throws
 * NullPointerException naming the first ID it cannot find.
 */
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
import com.alteto.tomato.art.widget.recview.refresh.SwipeVRefreshLayout;

public final class ArtThemeFragmentBinding implements ViewBinding {
    @NonNull
    public final SwipeVRefreshLayout refreshLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final RelativeLayout themePicRl;
    @NonNull
    public final RelativeLayout root;

    public ArtThemeFragmentBinding(@NonNull RelativeLayout root, @NonNull SwipeVRefreshLayout refreshLayout, @NonNull StatusView statusView, @NonNull RelativeLayout themePicRl) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.themePicRl = themePicRl;
    }

    @NonNull
    public static ArtThemeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent means the root's XML layout params are not resolved against any
        // container and the view stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ArtThemeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.art_theme_fragment_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ArtThemeFragmentBinding bind(@NonNull View view) {
        String missingId;
        // Example: if mStatusView and mThemePicRl are both absent, the refresh lookup succeeds,
        // the status lookup fails, and the exception names mStatusView only.
        SwipeVRefreshLayout refreshLayout = (SwipeVRefreshLayout) view.findViewById(R.id.mRefreshLayout);
        if (refreshLayout != null) {
            StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
            if (statusView != null) {
                RelativeLayout themePicRl = (RelativeLayout) view.findViewById(R.id.mThemePicRl);
                if (themePicRl != null) {
                    // The root cast demands a RelativeLayout; a view of another type throws
                    // ClassCastException before any instance exists.
                    return new ArtThemeFragmentBinding((RelativeLayout) view, refreshLayout, statusView, themePicRl);
                }
                missingId = "mThemePicRl";
            } else {
                missingId = "mStatusView";
            }
        } else {
            missingId = "mRefreshLayout";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view passed to bind itself, not a looked-up child.
     */
    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
