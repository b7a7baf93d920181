/*
 * Binds a shop goods dialog section with a LinearLayout root holding a container, a product name
 * text, a RecyclerView and an inner layout found by the mRootView ID. bind checks these four IDs
 * in order and throws NullPointerException on the first one absent, so each public field is
 * non-null in any instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class ShopGoodsDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView productNameTv;
    @NonNull
    public final RecyclerView recView;
    @NonNull
    public final LinearLayout root;
    /**
     * Separate from root: root is the bound view, rootView is the result of looking up mRootView,
     * which may resolve to the bound view itself if it carries that ID.
     */
    @NonNull
    public final LinearLayout rootView;

    public ShopGoodsDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout containerLayout, @NonNull TextView productNameTv, @NonNull RecyclerView recView, @NonNull LinearLayout rootView) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.productNameTv = productNameTv;
        this.recView = recView;
        this.rootView = rootView;
    }

    @NonNull
    public static ShopGoodsDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShopGoodsDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; a true attachToParent with a null viewGroup
        // throws on addView.
        View view = layoutInflater.inflate(R.layout.include_dialog_shop_goods_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ShopGoodsDialogBinding bind(@NonNull View view) {
        String missingId;
        LinearLayout containerLayout = (LinearLayout) view.findViewById(R.id.mContainerLayout);
        if (containerLayout != null) {
            TextView productNameTv = (TextView) view.findViewById(R.id.mProductNameTv);
            if (productNameTv != null) {
                // mRecView is only looked up once the container and name text were found; with all
                // three missing, the message names mContainerLayout.
                RecyclerView recView = (RecyclerView) view.findViewById(R.id.mRecView);
                if (recView != null) {
                    LinearLayout rootView = (LinearLayout) view.findViewById(R.id.mRootView);
                    if (rootView != null) {
                        // The bound view must be a LinearLayout for this cast to succeed.
                        return new ShopGoodsDialogBinding((LinearLayout) view, containerLayout, productNameTv, recView, rootView);
                    }
                    missingId = "mRootView";
                } else {
                    missingId = "mRecView";
                }
            } else {
                missingId = "mProductNameTv";
            }
        } else {
            missingId = "mContainerLayout";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
