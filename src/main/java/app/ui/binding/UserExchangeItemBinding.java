/*
 * Holds the three TextViews of user_exchange_item_layout under a RelativeLayout root. Callers
 * inflate the layout, optionally into a parent, or pass an existing view to bind. Either way, bind
 * finds the three text views by ID and throws a NullPointerException naming the first one absent;
 * otherwise it returns a new instance whose fields point into that view tree.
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

@SuppressWarnings("all")
public final class UserExchangeItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView exchangeCodeTv;

    @NonNull
    public final TextView exchangeNameTv;

    @NonNull
    public final TextView exchangeTimeTv;

    /**
     * Accepts the views as given and tests none for null; the no-null guarantee comes from the
     * checks in bind.
     */
    public UserExchangeItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView exchangeCodeTv, @NonNull TextView exchangeNameTv,
            @NonNull TextView exchangeTimeTv) {
        this.rootView = rootView;
        this.exchangeCodeTv = exchangeCodeTv;
        this.exchangeNameTv = exchangeNameTv;
        this.exchangeTimeTv = exchangeTimeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater does not add the view; the check below adds it
        // once, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.user_exchange_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserExchangeItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its name for the exception message.
        String missingId;
        // Order decides which name is reported: with mExchangeNameTv and mExchangeTimeTv both
        // missing, the message names mExchangeNameTv.
        missingId: {
            missingId = "mExchangeCodeTv";
            TextView exchangeCodeTv = rootView.findViewById(R.id.mExchangeCodeTv);
            if (exchangeCodeTv == null) {
                break missingId;
            }

            missingId = "mExchangeNameTv";
            TextView exchangeNameTv = rootView.findViewById(R.id.mExchangeNameTv);
            if (exchangeNameTv == null) {
                break missingId;
            }

            missingId = "mExchangeTimeTv";
            TextView exchangeTimeTv = rootView.findViewById(R.id.mExchangeTimeTv);
            if (exchangeTimeTv == null) {
                break missingId;
            }

            // The cast throws a ClassCastException unless the root is a RelativeLayout.
            return new UserExchangeItemBinding((RelativeLayout) rootView, exchangeCodeTv,
                    exchangeNameTv, exchangeTimeTv);
        }
        // Reached only through a break, for example "Missing required view with ID:
        // mExchangeCodeTv" when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
