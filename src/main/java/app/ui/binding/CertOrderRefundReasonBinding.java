/*
 * Binds the views of the refund-reason layout to typed fields so callers reach them without their
 * own lookups. inflate builds the tree from R.layout.include_cert_order_refund_reason_view and
 * hands its root to bind. bind finds four children by id and passes them, with the root, to the
 * constructor. If any child is absent, bind throws a NullPointerException naming it, so an
 * instance returned by bind has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RTextView;

public final class CertOrderRefundReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final View emptyView;

    @NonNull
    public final LinearLayout reasonContainer;

    @NonNull
    public final RTextView sureTv;

    public CertOrderRefundReasonBinding(@NonNull LinearLayout root, @NonNull ImageView closeIv,
            @NonNull View emptyView, @NonNull LinearLayout reasonContainer,
            @NonNull RTextView sureTv) {
        this.root = root;
        this.closeIv = closeIv;
        this.emptyView = emptyView;
        this.reasonContainer = reasonContainer;
        this.sureTv = sureTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CertOrderRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertOrderRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and attaching is
        // left to addView below, which throws if the flag is true while parent is null.
        View root = inflater.inflate(R.layout.include_cert_order_refund_reason_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertOrderRefundReasonBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the exception names the missing one.
        String missingId;
        // A break leaves this block with missingId set to the failed lookup's name, skipping the
        // return and reaching the throw.
        missingId: {
            missingId = "mCloseIv";
            ImageView closeIv = rootView.findViewById(R.id.mCloseIv);
            if (closeIv == null) {
                break missingId;
            }

            missingId = "mEmptyView";
            View emptyView = rootView.findViewById(R.id.mEmptyView);
            if (emptyView == null) {
                break missingId;
            }

            missingId = "mReasonContainer";
            LinearLayout reasonContainer = rootView.findViewById(R.id.mReasonContainer);
            if (reasonContainer == null) {
                break missingId;
            }

            missingId = "mSureTv";
            RTextView sureTv = rootView.findViewById(R.id.mSureTv);
            if (sureTv == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast fails with ClassCastException
            // if the layout's root is not a LinearLayout.
            return new CertOrderRefundReasonBinding((LinearLayout) rootView, closeIv, emptyView,
                    reasonContainer, sureTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
