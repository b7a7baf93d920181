/*
 * Binds the two id-bearing views of a refund reason row, an ImageView and a TextView, under a
 * RelativeLayout root. Both inflate overloads build the row from
 * R.layout.include_cert_order_refund_reason_item_view and call bind. bind looks up mReasonCb and
 * then mReasonTv, and it builds the instance only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class CertOrderRefundReasonItemBinding implements ViewBinding {
    @NonNull
    public final ImageView reasonCb;
    @NonNull
    public final TextView reasonTv;
    @NonNull
    public final RelativeLayout root;

    public CertOrderRefundReasonItemBinding(@NonNull RelativeLayout root,
            @NonNull ImageView reasonCb, @NonNull TextView reasonTv) {
        this.root = root;
        this.reasonCb = reasonCb;
        this.reasonTv = reasonTv;
    }

    @NonNull
    public static CertOrderRefundReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertOrderRefundReasonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the attach argument is false, inflate returns the row itself rather than parent;
        // addView attaches it afterwards when requested, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.include_cert_order_refund_reason_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertOrderRefundReasonItemBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // The first required view that is not found ends the lookup and is named in the exception.
        missingId: {
        id = R.id.mReasonCb;
        ImageView reasonCb = rootView.findViewById(id);
        if (reasonCb == null) {
            missingName = "mReasonCb";
            break missingId;
        }

        id = R.id.mReasonTv;
        TextView reasonTv = rootView.findViewById(id);
        if (reasonTv == null) {
            missingName = "mReasonTv";
            break missingId;
        }

        // The cast requires the row's top tag to be a RelativeLayout or a subclass. Otherwise
        // ClassCastException is thrown, even though both ids were found.
        return new CertOrderRefundReasonItemBinding((RelativeLayout) rootView, reasonCb, reasonTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
