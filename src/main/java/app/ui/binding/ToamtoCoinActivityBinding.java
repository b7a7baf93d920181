/*
 * Holds typed references to the views of the toamto_coin_activity_layout layout, whose root is a
 * RelativeLayout. The inflate overloads build this tree and hand the root to bind, which resolves
 * thirteen descendant views, among them a ScrollView, a StatusView, a SignShareTomatoView, two
 * LinearLayouts and eight TextViews. Lookups are nested so that each runs only after the previous
 * succeeds, and the binding is created only if every one is found. The resulting object has no
 * behavior beyond exposing these references and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.user.widget.SignShareTomatoView;
import com.alteto.tomato.art.widget.StatusView;

public final class ToamtoCoinActivityBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Fields after rootView are declared in alphabetical order of their names, and both the
     * constructor and bind rely on that same order.
     */
    @NonNull
    public final TextView rechargeCoinTv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView signDesTv;

    @NonNull
    public final TextView signMoreTv;

    @NonNull
    public final TextView signRewardDesTv;

    @NonNull
    public final TextView signRewardTv;

    @NonNull
    public final SignShareTomatoView signShareTomatoView;

    @NonNull
    public final TextView signTv;

    @NonNull
    public final StatusView statusView;

    /**
     * There are two separate LinearLayouts, mTaskContainerLayout and mTaskLayout. Being the same
     * type, they can be confused in the constructor call without any compile error.
     */
    @NonNull
    public final LinearLayout taskContainerLayout;

    @NonNull
    public final LinearLayout taskLayout;

    @NonNull
    public final TextView tomatoCoinNumTv;

    @NonNull
    public final TextView tomatoTipTv;

    /**
     * Eight TextView parameters sit among the others, so the argument order is the only thing
     * linking each id to its field. bind's constructor call must follow this sequence exactly.
     */
    public ToamtoCoinActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView rechargeCoinTv, @NonNull ScrollView scrollView, @NonNull TextView signDesTv, @NonNull TextView signMoreTv, @NonNull TextView signRewardDesTv, @NonNull TextView signRewardTv, @NonNull SignShareTomatoView signShareTomatoView, @NonNull TextView signTv, @NonNull StatusView statusView, @NonNull LinearLayout taskContainerLayout, @NonNull LinearLayout taskLayout, @NonNull TextView tomatoCoinNumTv, @NonNull TextView tomatoTipTv) {
        this.rootView = rootView;
        this.rechargeCoinTv = rechargeCoinTv;
        this.scrollView = scrollView;
        this.signDesTv = signDesTv;
        this.signMoreTv = signMoreTv;
        this.signRewardDesTv = signRewardDesTv;
        this.signRewardTv = signRewardTv;
        this.signShareTomatoView = signShareTomatoView;
        this.signTv = signTv;
        this.statusView = statusView;
        this.taskContainerLayout = taskContainerLayout;
        this.taskLayout = taskLayout;
        this.tomatoCoinNumTv = tomatoCoinNumTv;
        this.tomatoTipTv = tomatoTipTv;
    }

    @NonNull
    public static ToamtoCoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToamtoCoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false keeps the return value as the layout's root instead of parent. parent, if
        // non-null, still decides which layout parameters the root receives.
        final View root = inflater.inflate(R.layout.toamto_coin_activity_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; addView is called on it
            // without a check.
            parent.addView(root);
        }
        return ToamtoCoinActivityBinding.bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToamtoCoinActivityBinding bind(@NonNull View rootView) {
        // Set on whichever lookup fails first and read only by the throw at the end. For example,
        // if mStatusView is absent, the eight earlier lookups succeed, this becomes "mStatusView",
        // and mTaskContainerLayout, mTaskLayout, mTomatoCoinNumTv and mTomatoTipTv are never
        // searched.
        String missingId = null;
        final TextView mRechargeCoinTv;
        mRechargeCoinTv = rootView.findViewById(R.id.mRechargeCoinTv);
        if (mRechargeCoinTv == null) {
            missingId = "mRechargeCoinTv";
        } else {
            final ScrollView mScrollView;
            mScrollView = rootView.findViewById(R.id.mScrollView);
            if (mScrollView == null) {
                missingId = "mScrollView";
            } else {
                final TextView mSignDesTv;
                mSignDesTv = rootView.findViewById(R.id.mSignDesTv);
                if (mSignDesTv == null) {
                    missingId = "mSignDesTv";
                } else {
                    final TextView mSignMoreTv;
                    mSignMoreTv = rootView.findViewById(R.id.mSignMoreTv);
                    if (mSignMoreTv == null) {
                        missingId = "mSignMoreTv";
                    } else {
                        final TextView mSignRewardDesTv;
                        mSignRewardDesTv = rootView.findViewById(R.id.mSignRewardDesTv);
                        if (mSignRewardDesTv == null) {
                            missingId = "mSignRewardDesTv";
                        } else {
                            final TextView mSignRewardTv;
                            mSignRewardTv = rootView.findViewById(R.id.mSignRewardTv);
                            if (mSignRewardTv == null) {
                                missingId = "mSignRewardTv";
                            } else {
                                final SignShareTomatoView mSignShareTomatoView;
                                // Assignment from findViewById is unchecked, so the view with this
                                // id must actually be a SignShareTomatoView or this line throws
                                // ClassCastException.
                                mSignShareTomatoView = rootView.findViewById(R.id.mSignShareTomatoView);
                                if (mSignShareTomatoView == null) {
                                    missingId = "mSignShareTomatoView";
                                } else {
                                    final TextView mSignTv;
                                    mSignTv = rootView.findViewById(R.id.mSignTv);
                                    if (mSignTv == null) {
                                        missingId = "mSignTv";
                                    } else {
                                        final StatusView mStatusView;
                                        mStatusView = rootView.findViewById(R.id.mStatusView);
                                        if (mStatusView == null) {
                                            missingId = "mStatusView";
                                        } else {
                                            final LinearLayout mTaskContainerLayout;
                                            mTaskContainerLayout = rootView.findViewById(R.id.mTaskContainerLayout);
                                            if (mTaskContainerLayout == null) {
                                                missingId = "mTaskContainerLayout";
                                            } else {
                                                final LinearLayout mTaskLayout;
                                                mTaskLayout = rootView.findViewById(R.id.mTaskLayout);
                                                if (mTaskLayout == null) {
                                                    missingId = "mTaskLayout";
                                                } else {
                                                    final TextView mTomatoCoinNumTv;
                                                    mTomatoCoinNumTv = rootView.findViewById(R.id.mTomatoCoinNumTv);
                                                    if (mTomatoCoinNumTv == null) {
                                                        missingId = "mTomatoCoinNumTv";
                                                    } else {
                                                        final TextView mTomatoTipTv;
                                                        mTomatoTipTv = rootView.findViewById(R.id.mTomatoTipTv);
                                                        if (mTomatoTipTv == null) {
                                                            missingId = "mTomatoTipTv";
                                                        } else {
                                                            // The root is cast to RelativeLayout, so a layout
                                                            // whose top element is of another type fails here.
                                                            return new ToamtoCoinActivityBinding((RelativeLayout) rootView, mRechargeCoinTv, mScrollView, mSignDesTv, mSignMoreTv, mSignRewardDesTv, mSignRewardTv, mSignShareTomatoView, mSignTv, mStatusView, mTaskContainerLayout, mTaskLayout, mTomatoCoinNumTv, mTomatoTipTv);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only one id is ever reported, even when several views are missing, because later lookups
        // are skipped after the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
