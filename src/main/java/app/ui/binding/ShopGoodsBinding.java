/*
 * Binds a layout whose eight required children are two sets of a name TextView, a number TextView
 * and a RelativeLayout, plus another TextView and an inner LinearLayout. inflate creates the view
 * tree and sends its root to bind. Bind searches the children by id in the constructor's parameter
 * order. It returns a binding only when all are found and otherwise throws with the first missing
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class ShopGoodsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView mFirstGoodsNameTv;

    @NonNull
    public final TextView mFirstGoodsNumTv;

    @NonNull
    public final RelativeLayout mFirstGoodsRl;

    @NonNull
    public final TextView mMoreGoodsTv;

    /**
     * Distinct from rootView: this is the view found by id mRootView. Because findViewById also
     * checks the view it is called on, both fields point to the same LinearLayout if the root
     * itself has that id.
     */
    @NonNull
    public final LinearLayout mRootView;

    @NonNull
    public final TextView mSecondGoodsNameTv;

    @NonNull
    public final TextView mSecondGoodsNumTv;

    @NonNull
    public final RelativeLayout mSecondGoodsRl;

    /**
     * Parameter order is alphabetical by field name and mirrors the lookup order in bind. Swapping
     * two TextView arguments would still compile but bind the wrong views.
     */
    public ShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView mFirstGoodsNameTv,
                            @NonNull TextView mFirstGoodsNumTv, @NonNull RelativeLayout mFirstGoodsRl,
                            @NonNull TextView mMoreGoodsTv, @NonNull LinearLayout mRootView,
                            @NonNull TextView mSecondGoodsNameTv, @NonNull TextView mSecondGoodsNumTv,
                            @NonNull RelativeLayout mSecondGoodsRl) {
        this.rootView = rootView;
        this.mFirstGoodsNameTv = mFirstGoodsNameTv;
        this.mFirstGoodsNumTv = mFirstGoodsNumTv;
        this.mFirstGoodsRl = mFirstGoodsRl;
        this.mMoreGoodsTv = mMoreGoodsTv;
        this.mRootView = mRootView;
        this.mSecondGoodsNameTv = mSecondGoodsNameTv;
        this.mSecondGoodsNumTv = mSecondGoodsNumTv;
        this.mSecondGoodsRl = mSecondGoodsRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds getRoot() wherever it is
     * needed.
     */
    @NonNull
    public static ShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return ShopGoodsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Parent is passed with attach false so the root gets layout parameters of the parent's
        // type. Attaching, which needs a non-null parent, is done separately below.
        View root = inflater.inflate(R.layout.include_shop_goods_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ShopGoodsBinding.bind(root);
    }

    @NonNull
    public static ShopGoodsBinding bind(@NonNull View rootView) {
        // name of the required view currently being looked up, reported if it is missing
        String missingId;
        // Eight lookups run in sequence. The first null ends the chain, so later views are never
        // searched.
        missingId = "mFirstGoodsNameTv";
        TextView mFirstGoodsNameTv = (TextView) rootView.findViewById(R.id.mFirstGoodsNameTv);
        if (mFirstGoodsNameTv != null) {
            missingId = "mFirstGoodsNumTv";
            TextView mFirstGoodsNumTv = (TextView) rootView.findViewById(R.id.mFirstGoodsNumTv);
            if (mFirstGoodsNumTv != null) {
                missingId = "mFirstGoodsRl";
                RelativeLayout mFirstGoodsRl = (RelativeLayout) rootView.findViewById(R.id.mFirstGoodsRl);
                if (mFirstGoodsRl != null) {
                    missingId = "mMoreGoodsTv";
                    TextView mMoreGoodsTv = (TextView) rootView.findViewById(R.id.mMoreGoodsTv);
                    if (mMoreGoodsTv != null) {
                        missingId = "mRootView";
                        // Because this search includes rootView itself, it succeeds when the root
                        // carries id mRootView even without a matching descendant.
                        LinearLayout mRootView = (LinearLayout) rootView.findViewById(R.id.mRootView);
                        if (mRootView != null) {
                            missingId = "mSecondGoodsNameTv";
                            TextView mSecondGoodsNameTv = (TextView) rootView.findViewById(R.id.mSecondGoodsNameTv);
                            if (mSecondGoodsNameTv != null) {
                                missingId = "mSecondGoodsNumTv";
                                TextView mSecondGoodsNumTv = (TextView) rootView.findViewById(R.id.mSecondGoodsNumTv);
                                if (mSecondGoodsNumTv != null) {
                                    missingId = "mSecondGoodsRl";
                                    RelativeLayout mSecondGoodsRl = (RelativeLayout) rootView.findViewById(R.id.mSecondGoodsRl);
                                    if (mSecondGoodsRl != null) {
                                        // The outer cast requires the layout's root to be a
                                        // LinearLayout; another root class throws
                                        // ClassCastException.
                                        return new ShopGoodsBinding((LinearLayout) rootView,
                                                mFirstGoodsNameTv,
                                                mFirstGoodsNumTv,
                                                mFirstGoodsRl,
                                                mMoreGoodsTv,
                                                mRootView,
                                                mSecondGoodsNameTv,
                                                mSecondGoodsNumTv,
                                                mSecondGoodsRl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with both first-row texts present but mFirstGoodsRl absent, the message
        // ends in "mFirstGoodsRl" and the remaining five lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
