/*
 * Collects the twenty-one child views of the order detail screen: text views for order, payment,
 * buyer and remark fields, action buttons, containers, a RecyclerView and a StatusView. Each one
 * is reachable through a final field over a RelativeLayout root. Callers either inflate the layout
 * through the inflate overloads, which delegate to bind, or call bind on a tree they inflated
 * themselves. bind walks the IDs one by one in alphabetical order, and each lookup only runs once
 * the previous one has succeeded. The first ID that returns null ends the walk with a
 * NullPointerException naming it. Only a complete set of views reaches the constructor, and the
 * outer view must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;

public final class ShopOrderDetailBinding implements ViewBinding {
    /**
     * The view bind was called with, not a child found by ID; getRoot hands back this same object.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView cancelOrder;

    @NonNull
    public final TextView extra;

    @NonNull
    public final TextView feedBack;

    @NonNull
    public final LinearLayout orderActionLayout;

    @NonNull
    public final TextView orderCreateTime;

    @NonNull
    public final RelativeLayout orderInfo;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final TextView orderPayTime;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderStatusTip;

    @NonNull
    public final TextView payAction;

    @NonNull
    public final TextView payMoney;

    @NonNull
    public final TextView payMoneyDesc;

    /**
     * Typed as a plain RecyclerView here, unlike the list bindings that expect CommonRecView under
     * the same mRecView ID, so the layout element must be at least a RecyclerView for the cast in
     * bind to pass.
     */
    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final TextView remark;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final TextView userAddress;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPhone;

    /**
     * Parameter order follows the alphabetical lookup order in bind, not the field order.
     * orderStatusTip comes before orderStatus, payMoneyDesc before payMoney, and remarkLayout
     * before remark. Most parameters are TextView, so passing two of them in the wrong slots
     * compiles silently and leaves the screen writing to the wrong views.
     */
    public ShopOrderDetailBinding(@NonNull RelativeLayout root, @NonNull TextView cancelOrder, @NonNull TextView extra, @NonNull TextView feedBack, @NonNull LinearLayout orderActionLayout, @NonNull TextView orderCreateTime, @NonNull RelativeLayout orderInfo, @NonNull TextView orderNo, @NonNull TextView orderPayTime, @NonNull TextView orderStatusTip, @NonNull TextView orderStatus, @NonNull TextView payAction, @NonNull TextView payMoneyDesc, @NonNull TextView payMoney, @NonNull RecyclerView recView, @NonNull LinearLayout remarkLayout, @NonNull TextView remark, @NonNull StatusView statusView, @NonNull TextView totalMoney, @NonNull TextView userAddress, @NonNull TextView userName, @NonNull TextView userPhone) {
        this.root = root;
        this.cancelOrder = cancelOrder;
        this.extra = extra;
        this.feedBack = feedBack;
        this.orderActionLayout = orderActionLayout;
        this.orderCreateTime = orderCreateTime;
        this.orderInfo = orderInfo;
        this.orderNo = orderNo;
        this.orderPayTime = orderPayTime;
        this.orderStatusTip = orderStatusTip;
        this.orderStatus = orderStatus;
        this.payAction = payAction;
        this.payMoneyDesc = payMoneyDesc;
        this.payMoney = payMoney;
        this.recView = recView;
        this.remarkLayout = remarkLayout;
        this.remark = remark;
        this.statusView = statusView;
        this.totalMoney = totalMoney;
        this.userAddress = userAddress;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    @NonNull
    public static ShopOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout parameters declared on the root element have no
        // parent to produce them and the view is returned unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ShopOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so that the value returned is the layout root that bind
        // expects. When attachToParent is true, the root is added to viewGroup afterwards, which
        // then must not be null.
        View view = layoutInflater.inflate(R.layout.shop_order_detail_activity_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Narrows the return type to RelativeLayout, so callers of getRoot get the concrete root type
     * without casting.
     */
    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ShopOrderDetailBinding bind(@NonNull View view) {
        // missingId is assigned on exactly one failing branch before the throw at the end. The
        // success path returns from inside the innermost check and never reaches the throw.
        String missingId;
        TextView cancelOrder = (TextView) view.findViewById(R.id.mCancelOrderTv);
        if (cancelOrder != null) {
            TextView extra = (TextView) view.findViewById(R.id.mExtraTv);
            if (extra != null) {
                TextView feedBack = (TextView) view.findViewById(R.id.mFeedBackTv);
                if (feedBack != null) {
                    LinearLayout orderActionLayout = (LinearLayout) view.findViewById(R.id.mOrderActionLayout);
                    if (orderActionLayout != null) {
                        TextView orderCreateTime = (TextView) view.findViewById(R.id.mOrderCreateTimeTv);
                        if (orderCreateTime != null) {
                            RelativeLayout orderInfo = (RelativeLayout) view.findViewById(R.id.mOrderInfoRl);
                            if (orderInfo != null) {
                                TextView orderNo = (TextView) view.findViewById(R.id.mOrderNoTv);
                                if (orderNo != null) {
                                    TextView orderPayTime = (TextView) view.findViewById(R.id.mOrderPayTimeTv);
                                    if (orderPayTime != null) {
                                        // mOrderStatusTipTv sorts before mOrderStatusTv, which is
                                        // why the tip view is looked up and passed ahead of the
                                        // status view.
                                        TextView orderStatusTip = (TextView) view.findViewById(R.id.mOrderStatusTipTv);
                                        if (orderStatusTip != null) {
                                            TextView orderStatus = (TextView) view.findViewById(R.id.mOrderStatusTv);
                                            if (orderStatus != null) {
                                                TextView payAction = (TextView) view.findViewById(R.id.mPayActionTv);
                                                if (payAction != null) {
                                                    // Likewise mPayMoneyDesTv sorts before mPayMoneyTv,
                                                    // so the description comes first in both lookup and
                                                    // argument order.
                                                    TextView payMoneyDesc = (TextView) view.findViewById(R.id.mPayMoneyDesTv);
                                                    if (payMoneyDesc != null) {
                                                        TextView payMoney = (TextView) view.findViewById(R.id.mPayMoneyTv);
                                                        if (payMoney != null) {
                                                            RecyclerView recView = (RecyclerView) view.findViewById(R.id.mRecView);
                                                            if (recView != null) {
                                                                // mRemarkLayout sorts before mRemarkTv, which puts
                                                                // the container ahead of the text view it is named
                                                                // after.
                                                                LinearLayout remarkLayout = (LinearLayout) view.findViewById(R.id.mRemarkLayout);
                                                                if (remarkLayout != null) {
                                                                    TextView remark = (TextView) view.findViewById(R.id.mRemarkTv);
                                                                    if (remark != null) {
                                                                        StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
                                                                        if (statusView != null) {
                                                                            TextView totalMoney = (TextView) view.findViewById(R.id.mTotalMoneyTv);
                                                                            if (totalMoney != null) {
                                                                                TextView userAddress = (TextView) view.findViewById(R.id.mUserAddressTv);
                                                                                if (userAddress != null) {
                                                                                    TextView userName = (TextView) view.findViewById(R.id.mUserNameTv);
                                                                                    if (userName != null) {
                                                                                        TextView userPhone = (TextView) view.findViewById(R.id.mUserPhoneTv);
                                                                                        if (userPhone != null) {
                                                                                            // Reached only after all twenty-one lookups returned
                                                                                            // views. The cast of the outer view to
                                                                                            // RelativeLayout is the last check and fails with
                                                                                            // ClassCastException rather than the missing-ID
                                                                                            // message.
                                                                                            return new ShopOrderDetailBinding((RelativeLayout) view, cancelOrder, extra, feedBack, orderActionLayout, orderCreateTime, orderInfo, orderNo, orderPayTime, orderStatusTip, orderStatus, payAction, payMoneyDesc, payMoney, recView, remarkLayout, remark, statusView, totalMoney, userAddress, userName, userPhone);
                                                                                        }
                                                                                        missingId = "mUserPhoneTv";
                                                                                    } else {
                                                                                        missingId = "mUserNameTv";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "mUserAddressTv";
                                                                                }
                                                                            } else {
                                                                                missingId = "mTotalMoneyTv";
                                                                            }
                                                                        } else {
                                                                            missingId = "mStatusView";
                                                                        }
                                                                    } else {
                                                                        missingId = "mRemarkTv";
                                                                    }
                                                                } else {
                                                                    missingId = "mRemarkLayout";
                                                                }
                                                            } else {
                                                                missingId = "mRecView";
                                                            }
                                                        } else {
                                                            missingId = "mPayMoneyTv";
                                                        }
                                                    } else {
                                                        missingId = "mPayMoneyDesTv";
                                                    }
                                                } else {
                                                    missingId = "mPayActionTv";
                                                }
                                            } else {
                                                missingId = "mOrderStatusTv";
                                            }
                                        } else {
                                            missingId = "mOrderStatusTipTv";
                                        }
                                    } else {
                                        missingId = "mOrderPayTimeTv";
                                    }
                                } else {
                                    missingId = "mOrderNoTv";
                                }
                            } else {
                                missingId = "mOrderInfoRl";
                            }
                        } else {
                            missingId = "mOrderCreateTimeTv";
                        }
                    } else {
                        missingId = "mOrderActionLayout";
                    }
                } else {
                    missingId = "mFeedBackTv";
                }
            } else {
                missingId = "mExtraTv";
            }
        } else {
            missingId = "mCancelOrderTv";
        }
        // Only the first absent ID is named. For example, if mExtraTv and mUserPhoneTv are both
        // absent, the message ends in mExtraTv, and fixing it may reveal the next missing one on
        // the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
