/*
 * Binds one inflated row layout to typed fields. inflate loads the layout unattached, optionally
 * adds it to a parent, and then passes it to bind. bind looks up a content layout and two text
 * views and throws a NullPointerException naming the first one it cannot find. The root itself
 * must be a LinearLayout, because bind casts it.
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

import com.alteto.tomato.art.R;

/**
 * 直播抽奖用户信息 VB 对象
 */
public final class BaseItemLiveLotteryUserLayerBinding implements ViewBinding {
    /**
     * Root view of this {@code base_item_live_lottery_user_layer}.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found through findViewById on the root, so it can be the root itself if the root carries
     * that id; it is reported as "mRootView" when absent.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView userPhoneTv;

    public BaseItemLiveLotteryUserLayerBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView userNameTv,
            @NonNull TextView userPhoneTv) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.userNameTv = userNameTv;
        this.userPhoneTv = userPhoneTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseItemLiveLotteryUserLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseItemLiveLotteryUserLayerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the addView below, so
        // the inflater returns this layout's own root.
        View root = inflater.inflate(R.layout.base_item_live_lottery_user_layer, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseItemLiveLotteryUserLayerBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so a missing one is reported by that name.
        String missingId;
        missingId:
        {
            missingId = "mRootView";
            LinearLayout contentLayout = rootView.findViewById(2131297313);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mUserNameTv";
            TextView userNameTv = rootView.findViewById(2131297528);
            if (userNameTv == null) {
                break missingId;
            }

            missingId = "mUserPhoneTv";
            TextView userPhoneTv = rootView.findViewById(2131297529);
            if (userPhoneTv == null) {
                break missingId;
            }

            return new BaseItemLiveLotteryUserLayerBinding((LinearLayout) rootView, contentLayout,
                    userNameTv, userPhoneTv);
        }
        // Only a break reaches here, so missingId names the first failed lookup; if userNameTv is
        // absent the message ends in "mUserNameTv" and the phone view is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
