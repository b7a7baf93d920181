/*
 * Binds layer_multi_line_input into an object holding its LinearLayout root, a TextView and an
 * EditText. inflate builds the tree and hands it to bind, which resolves both children by ID in
 * turn and throws on the first missing one. getRoot returns the root that was passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class MultiLineInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final EditText inputEt;

    public MultiLineInputBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
            @NonNull EditText inputEt) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.inputEt = inputEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiLineInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiLineInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the new root layout params based on parent without
        // attaching it. attachToParent set to true then adds the root by hand, so parent must not
        // be null in that case.
        View root = inflater.inflate(R.layout.layer_multi_line_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiLineInputBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        missingId: {
            id = R.id.mCountTv;
            // findViewById searches rootView and all its descendants and returns the first match
            // it finds. If the layout repeats an ID, the lookup resolves to whichever of those
            // views is reached first.
            TextView countTv = rootView.findViewById(id);
            if (countTv == null) {
                missingId = "mCountTv";
                break missingId;
            }

            id = R.id.mInputEt;
            EditText inputEt = rootView.findViewById(id);
            if (inputEt == null) {
                missingId = "mInputEt";
                break missingId;
            }

            // Only reached when both lookups succeeded. The layout's root must be a LinearLayout
            // for this cast to succeed.
            return new MultiLineInputBinding((LinearLayout) rootView, countTv, inputEt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
