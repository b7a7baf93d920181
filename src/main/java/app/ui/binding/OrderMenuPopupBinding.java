/*
 * Gives typed access to the order menu popup layout, whose root is an RLinearLayout from the
 * widget library holding a single required TextView found by mRefundTv; inflate builds the layout
 * and bind checks for that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RLinearLayout;

public final class OrderMenuPopupBinding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootView;
    @NonNull
    public final TextView refundTv;

    public OrderMenuPopupBinding(@NonNull RLinearLayout rootView, @NonNull TextView refundTv) {
        this.rootView = rootView;
        this.refundTv = refundTv;
    }

    @NonNull
    public static OrderMenuPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so bind gets the layout root; attaching is then done by addView, which
     * needs a non-null viewGroup when attachToParent is true.
     */
    @NonNull
    public static OrderMenuPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.include_order_menu_popupwindo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderMenuPopupBinding bind(@NonNull View view) {
        String str;
        TextView refundTv = (TextView) view.findViewById(R.id.mRefundTv);
        if (refundTv != null) {
            // Casts the root to RLinearLayout; any other root type throws ClassCastException.
            return new OrderMenuPopupBinding((RLinearLayout) view, refundTv);
        }
        str = "mRefundTv";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
