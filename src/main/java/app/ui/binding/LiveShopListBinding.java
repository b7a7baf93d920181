/*
 * Binds the shop list layout, whose root is a RelativeLayout, to a list view and a StatusView so
 * callers reach both through final fields. The inflate overloads build the view tree and hand its
 * root to bind. bind finds both children by ID and throws a NullPointerException naming the absent
 * ID instead of returning a partial object.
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

public final class LiveShopListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final StatusView statusView;

    public LiveShopListBinding(@NonNull RelativeLayout root, @NonNull CommonRecView recView, @NonNull StatusView statusView) {
        this.root = root;
        this.recView = recView;
        this.statusView = statusView;
    }

    @NonNull
    public static LiveShopListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LiveShopListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when present, is only used for layout parameters. Attaching happens
        // separately, and only when attachToParent is true, which then needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.live_shop_list_fragment_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LiveShopListBinding bind(@NonNull View view) {
        String missingId;
        // mRecView is checked before mStatusView. If both are absent, only mRecView is reported.
        CommonRecView recView = (CommonRecView) view.findViewById(R.id.mRecView);
        if (recView != null) {
            StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
            if (statusView != null) {
                // A root that is not a RelativeLayout fails this cast after both children were
                // already found.
                return new LiveShopListBinding((RelativeLayout) view, recView, statusView);
            }
            missingId = "mStatusView";
        } else {
            missingId = "mRecView";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
