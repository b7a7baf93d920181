/*
 * Binds a screen layout with a CommonRecView, an ImageView and a StatusView under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. Bind checks the three children by id
 * in order and returns a binding only when all exist; otherwise it throws with the name of the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class ShopTabBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonRecView mRecView;

    @NonNull
    public final ImageView mShopCartIv;

    @NonNull
    public final StatusView mStatusView;

    public ShopTabBinding(@NonNull LinearLayout rootView,
                          @NonNull CommonRecView mRecView, @NonNull ImageView mShopCartIv,
                          @NonNull StatusView mStatusView) {
        this.rootView = rootView;
        this.mRecView = mRecView;
        this.mShopCartIv = mShopCartIv;
        this.mStatusView = mStatusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with a null parent and no attach, so the result is detached.
     */
    @NonNull
    public static ShopTabBinding inflate(@NonNull LayoutInflater inflater) {
        return ShopTabBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ShopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_tab_activity_layout, parent, false);
        // Adding is done here rather than by the inflater, and this branch needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return ShopTabBinding.bind(root);
    }

    @NonNull
    public static ShopTabBinding bind(@NonNull View rootView) {
        // name of the required view currently being looked up, reported if it is missing
        String missingId;
        // Checked in the order list, image, status view. If the list and the image are found but
        // the status view is not, the message ends in "mStatusView".
        missingId = "mRecView";
        CommonRecView mRecView = (CommonRecView) rootView.findViewById(R.id.mRecView);
        if (mRecView != null) {
            missingId = "mShopCartIv";
            ImageView mShopCartIv = (ImageView) rootView.findViewById(R.id.mShopCartIv);
            if (mShopCartIv != null) {
                missingId = "mStatusView";
                StatusView mStatusView = (StatusView) rootView.findViewById(R.id.mStatusView);
                if (mStatusView != null) {
                    // Requires the root element to be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new ShopTabBinding((LinearLayout) rootView,
                            mRecView,
                            mShopCartIv,
                            mStatusView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
