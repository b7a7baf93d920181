/*
 * Holds typed references to a RelativeLayout root and its five named children: two text views, a
 * title container, a list view and a status view. inflate builds the
 * user_exchange_gift_list_activity_layout tree and passes it to bind, and bind can also be called
 * on an existing view. bind checks the ids one by one and either returns a complete binding or
 * throws with the first id it lacks.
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
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class ExchangeGiftListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView codeTimeTv;

    @NonNull
    public final TextView codeTv;

    @NonNull
    public final RelativeLayout exchangeTitleRl;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final StatusView statusView;

    public ExchangeGiftListBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeTimeTv,
            @NonNull TextView codeTv, @NonNull RelativeLayout exchangeTitleRl,
            @NonNull CommonRecView recView, @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.codeTimeTv = codeTimeTv;
        this.codeTv = codeTv;
        this.exchangeTitleRl = exchangeTitleRl;
        this.recView = recView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null; the root is attached by addView after
     * inflation, never by the inflater.
     */
    @NonNull
    public static ExchangeGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so the root gets layout params suited to it; false
        // keeps the inflater from attaching it.
        View root = inflater.inflate(R.layout.user_exchange_gift_list_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeGiftListBinding bind(@NonNull View rootView) {
        String missingId;
        // Each break leaves this labeled block with missingId still naming the lookup that failed,
        // which the throw below reports.
        missingId: {
            missingId = "mCodeTimeTv";
            TextView codeTimeTv = rootView.findViewById(R.id.mCodeTimeTv);
            if (codeTimeTv == null) {
                break missingId;
            }
            missingId = "mCodeTv";
            TextView codeTv = rootView.findViewById(R.id.mCodeTv);
            if (codeTv == null) {
                break missingId;
            }
            missingId = "mExchangeTitleRl";
            RelativeLayout exchangeTitleRl = rootView.findViewById(R.id.mExchangeTitleRl);
            if (exchangeTitleRl == null) {
                break missingId;
            }
            missingId = "mRecView";
            CommonRecView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingId;
            }
            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }
            // The cast needs the root to be a RelativeLayout; any other root type throws a
            // ClassCastException here, after all ids were found.
            return new ExchangeGiftListBinding((RelativeLayout) rootView, codeTimeTv, codeTv,
                    exchangeTitleRl, recView, statusView);
        }
        // Only a break reaches this line; the message is the fixed prefix followed by the id name,
        // for example "Missing required view with ID: mRecView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
