/*
 * Binds the dialog_send_coin_layer layout. inflate builds the layout and passes its root to bind,
 * which resolves mCoinNumTv and then mContainRl and builds a binding only when both are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class DialogSendCoinBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView mCoinNumTv;

    @NonNull
    public final RelativeLayout mContainRl;

    public DialogSendCoinBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCoinNumTv, @NonNull RelativeLayout mContainRl) {
        this.rootView = rootView;
        this.mCoinNumTv = mCoinNumTv;
        this.mContainRl = mContainRl;
    }

    @NonNull
    public static DialogSendCoinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSendCoinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies LayoutParams for the root, while attachToRoot is false so that
        // attachment happens only in the addView that follows.
        View inflate = layoutInflater.inflate(R.layout.dialog_send_coin_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSendCoinBinding bind(@NonNull View view) {
        // If both ids are missing, the message names mCoinNumTv, because it is checked first.
        String missingId = "mCoinNumTv";
        TextView textView = (TextView) view.findViewById(R.id.mCoinNumTv);
        if (textView != null) {
            missingId = "mContainRl";
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mContainRl);
            if (relativeLayout != null) {
                // rootView is the view passed to bind, cast to RelativeLayout; mContainRl is a
                // separate child found by id.
                return new DialogSendCoinBinding((RelativeLayout) view, textView, relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
