/*
 * Binds the with_draw_user_activity layout to its LinearLayout root and a single TextView. inflate
 * creates the tree and passes it to bind, which requires the mWithDrawTv id and throws
 * NullPointerException without it.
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

public final class WithDrawUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView mWithDrawTv;

    public WithDrawUserBinding(@NonNull LinearLayout rootView, @NonNull TextView mWithDrawTv) {
        this.rootView = rootView;
        this.mWithDrawTv = mWithDrawTv;
    }

    @NonNull
    public static WithDrawUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static WithDrawUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches through addView. With attachToParent true, a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.with_draw_user_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WithDrawUserBinding bind(@NonNull View rootView) {
        // findViewById also tests the root itself. A view under this id that is not a TextView
        // throws ClassCastException.
        TextView mWithDrawTv = (TextView) rootView.findViewById(R.id.mWithDrawTv);
        if (mWithDrawTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mWithDrawTv"));
        }

        return new WithDrawUserBinding((LinearLayout) rootView, mWithDrawTv);
    }
}
