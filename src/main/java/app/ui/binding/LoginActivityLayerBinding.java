/*
 * Binds login_activity_layer: a LinearLayout root holding an ImageView, two EditTexts, three
 * TextViews, a CheckBox, a LinearLayout found by the mRootView ID and a NestedScrollView. inflate
 * builds the tree and passes it to bind. bind resolves the nine child IDs in a fixed order and
 * returns a binding only when all are found. A failure throws NullPointerException naming the
 * first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LoginActivityLayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final EditText codeEdt;

    @NonNull
    public final TextView codeGetTv;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final EditText phoneEdt;

    @NonNull
    public final CheckBox proCb;

    @NonNull
    public final TextView proTv;

    /**
     * Looked up by the mRootView ID and separate from rootView, which is the view handed to bind.
     * They are the same object only if that view itself has ID mRootView, since findViewById
     * checks the receiver first.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as NestedScrollView, so the view under mScrollView must be that class or a subclass.
     */
    @NonNull
    public final NestedScrollView scrollView;

    public LoginActivityLayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
                                     @NonNull EditText codeEdt, @NonNull TextView codeGetTv, @NonNull TextView loginTv,
                                     @NonNull EditText phoneEdt, @NonNull CheckBox proCb, @NonNull TextView proTv,
                                     @NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.codeEdt = codeEdt;
        this.codeGetTv = codeGetTv;
        this.loginTv = loginTv;
        this.phoneEdt = phoneEdt;
        this.proCb = proCb;
        this.proTv = proTv;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Parent is passed only to derive layout params. The inflater returns this layout's root,
        // and attaching is left to the addView step.
        View root = inflater.inflate(R.layout.login_activity_layer, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityLayerBinding bind(@NonNull View rootView) {
        // Each lookup records the ID name first, so a missing view can be reported by name.
        String missingId;
        missingView:
        {
            // The lookup order, from mCloseIv to mScrollView, decides which ID is reported. For
            // example, a tree missing mCodeGetTv and mProCb reports mCodeGetTv.
            missingId = "mCloseIv";
            ImageView closeIv = rootView.findViewById(R.id.mCloseIv);
            if (closeIv == null) {
                break missingView;
            }

            missingId = "mCodeEdt";
            EditText codeEdt = rootView.findViewById(R.id.mCodeEdt);
            if (codeEdt == null) {
                break missingView;
            }

            missingId = "mCodeGetTv";
            TextView codeGetTv = rootView.findViewById(R.id.mCodeGetTv);
            if (codeGetTv == null) {
                break missingView;
            }

            missingId = "mLoginTv";
            TextView loginTv = rootView.findViewById(R.id.mLoginTv);
            if (loginTv == null) {
                break missingView;
            }

            missingId = "mPhoneEdt";
            EditText phoneEdt = rootView.findViewById(R.id.mPhoneEdt);
            if (phoneEdt == null) {
                break missingView;
            }

            missingId = "mProCb";
            CheckBox proCb = rootView.findViewById(R.id.mProCb);
            if (proCb == null) {
                break missingView;
            }

            missingId = "mProTv";
            TextView proTv = rootView.findViewById(R.id.mProTv);
            if (proTv == null) {
                break missingView;
            }

            // Note that the ID name here is mRootView while the field is rootLayout; the message
            // uses the ID name.
            missingId = "mRootView";
            LinearLayout rootLayout = rootView.findViewById(R.id.mRootView);
            if (rootLayout == null) {
                break missingView;
            }

            missingId = "mScrollView";
            NestedScrollView scrollView = rootView.findViewById(R.id.mScrollView);
            if (scrollView == null) {
                break missingView;
            }

            // All nine children are non-null here; the cast throws ClassCastException if the view
            // passed to bind is not a LinearLayout.
            return new LoginActivityLayerBinding((LinearLayout) rootView, closeIv, codeEdt, codeGetTv, loginTv,
                    phoneEdt, proCb, proTv, rootLayout, scrollView);
        }
        // Only a break reaches here, so missingId always holds the ID of a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
