/*
 * Gives typed access to the two children of the my_match_list_layout resource, a CommonRecView and
 * a StatusView, under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * finds both ids, or throws naming the first one that is missing.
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
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class MyMatchListBinding implements ViewBinding {
    @NonNull
    public final CommonRecView mRecView;
    @NonNull
    public final StatusView mStatusView;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Arguments follow bind's order: the root, then mRecView, then mStatusView.
     */
    public MyMatchListBinding(@NonNull RelativeLayout relativeLayout, @NonNull CommonRecView commonRecView, @NonNull StatusView statusView) {
        this.rootView = relativeLayout;
        this.mRecView = commonRecView;
        this.mStatusView = statusView;
    }

    @NonNull
    public static MyMatchListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the new view is added to viewGroup, which must then be non-null.
     */
    @NonNull
    public static MyMatchListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.my_match_list_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * mRecView is checked before mStatusView, so if both are missing the message names only
     * mRecView. A view with the right id but a different class causes a ClassCastException.
     */
    @NonNull
    public static MyMatchListBinding bind(@NonNull View view) {
        String str;
        CommonRecView commonRecView = (CommonRecView) view.findViewById(R.id.mRecView);
        if (commonRecView != null) {
            StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
            if (statusView != null) {
                // The view passed in must itself be a RelativeLayout, or this cast throws.
                return new MyMatchListBinding((RelativeLayout) view, commonRecView, statusView);
            }
            str = "mStatusView";
        } else {
            str = "mRecView";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
