/*
 * Binds a certificate order item: two certificate rows, each with a name text and a type-and-money
 * text, plus order creation time, delivery, money, status and urgent texts, a menu icon and a
 * content container. Both inflate forms build the tree from user_cert_order_item_layout and hand
 * it to bind, which checks thirteen children in alphabetical ID order and throws on the first one
 * missing. On success the constructor stores the root and the thirteen views in public final
 * fields that callers read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

/**
 * Fourteen final references in total: the root plus thirteen children, each set once by the
 * constructor.
 */
public final class UserCertOrderItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The first and second certificate groups mirror each other, each with a row layout, a name
     * text and a type-and-money text.
     */
    @NonNull
    public final LinearLayout firstCertLayout;

    @NonNull
    public final TextView firstCertNameTv;

    @NonNull
    public final TextView firstCertTypeMoneyTv;

    @NonNull
    public final TextView orderCreateTimeTv;

    @NonNull
    public final TextView orderDeliverTv;

    @NonNull
    public final ImageView orderMenuIv;

    @NonNull
    public final TextView orderMoneyTv;

    @NonNull
    public final TextView orderStatusTv;

    /**
     * Found under mRootView and stored apart from rootView; if the root itself carries that ID,
     * both fields hold the same LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout secondCertLayout;

    @NonNull
    public final TextView secondCertNameTv;

    @NonNull
    public final TextView secondCertTypeMoneyTv;

    @NonNull
    public final TextView urgentTv;

    public UserCertOrderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstCertLayout,
            @NonNull TextView firstCertNameTv, @NonNull TextView firstCertTypeMoneyTv,
            @NonNull TextView orderCreateTimeTv, @NonNull TextView orderDeliverTv, @NonNull ImageView orderMenuIv,
            @NonNull TextView orderMoneyTv, @NonNull TextView orderStatusTv, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout secondCertLayout, @NonNull TextView secondCertNameTv,
            @NonNull TextView secondCertTypeMoneyTv, @NonNull TextView urgentTv) {
        this.rootView = rootView;
        this.firstCertLayout = firstCertLayout;
        this.firstCertNameTv = firstCertNameTv;
        this.firstCertTypeMoneyTv = firstCertTypeMoneyTv;
        this.orderCreateTimeTv = orderCreateTimeTv;
        this.orderDeliverTv = orderDeliverTv;
        this.orderMenuIv = orderMenuIv;
        this.orderMoneyTv = orderMoneyTv;
        this.orderStatusTv = orderStatusTv;
        this.contentLayout = contentLayout;
        this.secondCertLayout = secondCertLayout;
        this.secondCertNameTv = secondCertNameTv;
        this.secondCertTypeMoneyTv = secondCertTypeMoneyTv;
        this.urgentTv = urgentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCertOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached item; the caller must add getRoot to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCertOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters at this point; with a null parent none are
        // supplied from it.
        View root = inflater.inflate(R.layout.user_cert_order_item_layout, parent, false);
        if (attachToParent) {
            // Attaching is explicit, so parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCertOrderItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID name.
        String missingId;
        missingId: {
            missingId = "mFirstCertLayout";
            // Lookups follow the alphabetical ID order that the constructor parameters also
            // follow, so when several views are absent the alphabetically first, e.g.
            // mFirstCertLayout, is reported.
            LinearLayout firstCertLayout = rootView.findViewById(R.id.mFirstCertLayout);
            if (firstCertLayout == null) {
                break missingId;
            }

            missingId = "mFirstCertNameTv";
            TextView firstCertNameTv = rootView.findViewById(R.id.mFirstCertNameTv);
            if (firstCertNameTv == null) {
                break missingId;
            }

            missingId = "mFirstCertTypeMoneyTv";
            TextView firstCertTypeMoneyTv = rootView.findViewById(R.id.mFirstCertTypeMoneyTv);
            if (firstCertTypeMoneyTv == null) {
                break missingId;
            }

            missingId = "mOrderCreateTimeTv";
            TextView orderCreateTimeTv = rootView.findViewById(R.id.mOrderCreateTimeTv);
            if (orderCreateTimeTv == null) {
                break missingId;
            }

            missingId = "mOrderDeliverTv";
            TextView orderDeliverTv = rootView.findViewById(R.id.mOrderDeliverTv);
            if (orderDeliverTv == null) {
                break missingId;
            }

            missingId = "mOrderMenuIv";
            ImageView orderMenuIv = rootView.findViewById(R.id.mOrderMenuIv);
            if (orderMenuIv == null) {
                break missingId;
            }

            missingId = "mOrderMoneyTv";
            TextView orderMoneyTv = rootView.findViewById(R.id.mOrderMoneyTv);
            if (orderMoneyTv == null) {
                break missingId;
            }

            missingId = "mOrderStatusTv";
            TextView orderStatusTv = rootView.findViewById(R.id.mOrderStatusTv);
            if (orderStatusTv == null) {
                break missingId;
            }

            missingId = "mRootView";
            // mRootView is checked ninth, between mOrderStatusTv and mSecondCertLayout, matching
            // contentLayout's place in the constructor.
            LinearLayout contentLayout = rootView.findViewById(R.id.mRootView);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mSecondCertLayout";
            LinearLayout secondCertLayout = rootView.findViewById(R.id.mSecondCertLayout);
            if (secondCertLayout == null) {
                break missingId;
            }

            missingId = "mSecondCertNameTv";
            TextView secondCertNameTv = rootView.findViewById(R.id.mSecondCertNameTv);
            if (secondCertNameTv == null) {
                break missingId;
            }

            missingId = "mSecondCertTypeMoneyTv";
            TextView secondCertTypeMoneyTv = rootView.findViewById(R.id.mSecondCertTypeMoneyTv);
            if (secondCertTypeMoneyTv == null) {
                break missingId;
            }

            missingId = "mUrgentTv";
            TextView urgentTv = rootView.findViewById(R.id.mUrgentTv);
            if (urgentTv == null) {
                break missingId;
            }

            // Arguments follow the constructor order exactly; most children are TextView, so
            // swapping two of them would still compile but bind the wrong views.
            return new UserCertOrderItemBinding((LinearLayout) rootView, firstCertLayout, firstCertNameTv,
                    firstCertTypeMoneyTv, orderCreateTimeTv, orderDeliverTv, orderMenuIv, orderMoneyTv,
                    orderStatusTv, contentLayout, secondCertLayout, secondCertNameTv, secondCertTypeMoneyTv,
                    urgentTv);
        }
        // E.g. a layout lacking only the urgent text reaches this line with missingId mUrgentTv,
        // after the twelve earlier lookups succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
