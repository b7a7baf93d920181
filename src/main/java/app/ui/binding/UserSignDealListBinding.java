/*
 * Binds a list fragment layout whose RelativeLayout root contains a single RecyclerView. Both
 * inflate overloads pass the inflated tree to bind, which returns an instance only if mRecView is
 * present and otherwise throws NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class UserSignDealListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recView;
    @NonNull
    public final RelativeLayout root;

    public UserSignDealListBinding(@NonNull RelativeLayout root, @NonNull RecyclerView recView) {
        this.root = root;
        this.recView = recView;
    }

    @NonNull
    public static UserSignDealListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserSignDealListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done by addView, which needs
        // viewGroup non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.user_sign_deal_list_fragment_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UserSignDealListBinding bind(@NonNull View view) {
        String missingId;
        RecyclerView recView = (RecyclerView) view.findViewById(R.id.mRecView);
        if (recView != null) {
            // With just one required child there is no lookup chain; the only remaining failure
            // here is a root that is not a RelativeLayout, which throws ClassCastException.
            return new UserSignDealListBinding((RelativeLayout) view, recView);
        }
        missingId = "mRecView";
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
