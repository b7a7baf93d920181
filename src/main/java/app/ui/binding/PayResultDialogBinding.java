/*
 * Gives typed access to the pay result dialog layout: a LinearLayout root with one required
 * TextView under mSureTv. inflate creates the layout and passes its root to bind, which throws a
 * NullPointerException naming mSureTv if it is absent.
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

public final class PayResultDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView sureTv;

    public PayResultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView sureTv) {
        this.rootView = rootView;
        this.sureTv = sureTv;
    }

    @NonNull
    public static PayResultDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root that bind casts; with
     * attachToParent true, viewGroup must be non-null for the addView call.
     */
    @NonNull
    public static PayResultDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.pay_result_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayResultDialogBinding bind(@NonNull View view) {
        String str;
        TextView sureTv = (TextView) view.findViewById(R.id.mSureTv);
        if (sureTv != null) {
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new PayResultDialogBinding((LinearLayout) view, sureTv);
        }
        str = "mSureTv";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
