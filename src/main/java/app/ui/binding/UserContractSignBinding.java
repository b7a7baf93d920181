/*
 * Binds the contract signing layout: a LinearLayout root with a clear text, a commit button, a
 * SignaturePad and the layout around it. inflate produces the tree and passes it to bind. bind
 * finds those four children by id in turn and throws, naming the first one missing; otherwise it
 * wraps them in a binding whose final fields callers use.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class UserContractSignBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The field is named clearSignTv but is looked up by the clearSignView id, and that id name is
     * what a failure reports.
     */
    @NonNull
    public final TextView clearSignTv;

    /**
     * Typed as RTextView, so the commitBtn view must be an RTextView or a subclass. Otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RTextView commitBtn;

    @NonNull
    public final RRelativeLayout signPadParentLayout;

    /**
     * The pad view found by the signPadView id. bind checks it last, after its parent layout.
     */
    @NonNull
    public final SignaturePad signPadView;

    public UserContractSignBinding(@NonNull LinearLayout rootView, @NonNull TextView clearSignTv,
                                   @NonNull RTextView commitBtn,
                                   @NonNull RRelativeLayout signPadParentLayout,
                                   @NonNull SignaturePad signPadView) {
        this.root = rootView;
        this.clearSignTv = clearSignTv;
        this.commitBtn = commitBtn;
        this.signPadParentLayout = signPadParentLayout;
        this.signPadView = signPadView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserContractSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserContractSignBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation stays detached, so the view returned is the root of the signing layout, which
        // bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.user_contract_sign_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserContractSignBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            missingId = "clearSignView";
            TextView clearSignTv = rootView.findViewById(R.id.clearSignView);
            if (clearSignTv == null) {
                break missingId;
            }

            missingId = "commitBtn";
            RTextView commitBtn = rootView.findViewById(R.id.commitBtn);
            if (commitBtn == null) {
                break missingId;
            }

            missingId = "signPadParentLayout";
            RRelativeLayout signPadParentLayout = rootView.findViewById(R.id.signPadParentLayout);
            if (signPadParentLayout == null) {
                break missingId;
            }

            // If only signPadView is absent, the three earlier lookups pass and the exception
            // message ends in signPadView.
            missingId = "signPadView";
            SignaturePad signPadView = rootView.findViewById(R.id.signPadView);
            if (signPadView == null) {
                break missingId;
            }

            return new UserContractSignBinding((LinearLayout) rootView, clearSignTv, commitBtn,
                    signPadParentLayout, signPadView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
