/*
 * Gives typed access to the views of the include_dialog_goods_item_view resource: four text views
 * and a LinearLayout found by the id mRootView, all under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind resolves each id and throws for the first one that is missing.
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

public final class DialogGoodsItemViewBinding implements ViewBinding {
    @NonNull
    public final TextView mGoodsNameTv;
    @NonNull
    public final TextView mGoodsNumTv;
    @NonNull
    public final LinearLayout mRootView;
    @NonNull
    public final TextView mScanExpressTv;
    @NonNull
    public final TextView mSureReceiveTv;
    /**
     * This is the view passed to bind. mRootView, by contrast, is whatever view in the tree
     * carries that id. findViewById checks the view itself first, so the two fields refer to the
     * same object only if the root carries that id.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Arguments follow the order of bind's lookups. The four TextView parameters are
     * interchangeable to the compiler, so textView3 must stay mScanExpressTv and textView4
     * mSureReceiveTv.
     */
    public DialogGoodsItemViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.mGoodsNameTv = textView;
        this.mGoodsNumTv = textView2;
        this.mRootView = linearLayout2;
        this.mScanExpressTv = textView3;
        this.mSureReceiveTv = textView4;
    }

    @NonNull
    public static DialogGoodsItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only to build layout params. The view is attached solely by addView when
     * z is true, which then needs a non-null viewGroup.
     */
    @NonNull
    public static DialogGoodsItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_dialog_goods_item_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field-name order and stop at the first absent id. For example, if mGoodsNumTv
     * is missing, the exception names mGoodsNumTv, and later ids are not checked.
     */
    @NonNull
    public static DialogGoodsItemViewBinding bind(@NonNull View view) {
        String str;
        TextView textView = (TextView) view.findViewById(R.id.mGoodsNameTv);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.mGoodsNumTv);
            if (textView2 != null) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mRootView);
                if (linearLayout != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.mScanExpressTv);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) view.findViewById(R.id.mSureReceiveTv);
                        if (textView4 != null) {
                            // The view passed in must itself be a LinearLayout, or this cast
                            // throws a ClassCastException.
                            return new DialogGoodsItemViewBinding((LinearLayout) view, textView, textView2, linearLayout, textView3, textView4);
                        }
                        str = "mSureReceiveTv";
                    } else {
                        str = "mScanExpressTv";
                    }
                } else {
                    str = "mRootView";
                }
            } else {
                str = "mGoodsNumTv";
            }
        } else {
            str = "mGoodsNameTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
