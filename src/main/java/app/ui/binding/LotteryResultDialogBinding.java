/*
 * Gives typed access to the views of the include_lottery_result_dialog_layout resource: five text
 * views, a RecyclerView and two LinearLayouts under a LinearLayout root. The tree comes from
 * inflate or from the caller, and bind turns it into a binding. bind looks up every id in a fixed
 * order and throws a NullPointerException naming the first one that is absent.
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

/**
 * Only references are kept. Nothing here sets an adapter or layout manager on mRecView, so that is
 * left to the caller after binding.
 */
public final class LotteryResultDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout mGiftUserLayout;
    @NonNull
    public final TextView mGigtNumTv;
    @NonNull
    public final TextView mLotteryNameTv;
    @NonNull
    public final TextView mLotteryTipTv;
    @NonNull
    public final TextView mNoLotteryNameTv;
    /**
     * Bound as a plain RecyclerView, so any adapter state lives in the view and not in this class.
     */
    @NonNull
    public final RecyclerView mRecView;
    /**
     * This is the view that carries the id mRootView. It is the same object as rootView only when
     * the root itself has that id, because findViewById checks the view it is called on first.
     */
    @NonNull
    public final LinearLayout mRootView;
    @NonNull
    public final TextView mTitleTv;
    /**
     * This is the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The order is the root first, then the children sorted by field name. The five TextView
     * parameters share a type, so the compiler cannot catch a swap. For example, textView must be
     * mGigtNumTv and textView5 mTitleTv.
     */
    public LotteryResultDialogBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout3, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.mGiftUserLayout = linearLayout2;
        this.mGigtNumTv = textView;
        this.mLotteryNameTv = textView2;
        this.mLotteryTipTv = textView3;
        this.mNoLotteryNameTv = textView4;
        this.mRecView = recyclerView;
        this.mRootView = linearLayout3;
        this.mTitleTv = textView5;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container.
     */
    @NonNull
    public static LotteryResultDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent guides layout params only; attachment happens through addView and only when z is
     * true, in which case viewGroup must be non-null.
     */
    @NonNull
    public static LotteryResultDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_lottery_result_dialog_layout, viewGroup, false);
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
     * Each lookup is nested in the previous one, so at most one missing id is reported. For
     * example, if mRecView and mTitleTv are both absent, the message names mRecView, because it is
     * checked first.
     */
    @NonNull
    public static LotteryResultDialogBinding bind(@NonNull View view) {
        // Holds the name of the first id not found, for the throw at the end.
        String str;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mGiftUserLayout);
        if (linearLayout != null) {
            TextView textView = (TextView) view.findViewById(R.id.mGigtNumTv);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.mLotteryNameTv);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.mLotteryTipTv);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) view.findViewById(R.id.mNoLotteryNameTv);
                        if (textView4 != null) {
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.mRecView);
                            if (recyclerView != null) {
                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mRootView);
                                if (linearLayout2 != null) {
                                    TextView textView5 = (TextView) view.findViewById(R.id.mTitleTv);
                                    if (textView5 != null) {
                                        // Reached only when all eight lookups succeeded. The view
                                        // passed in must itself be a LinearLayout, or this cast
                                        // throws.
                                        return new LotteryResultDialogBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, textView4, recyclerView, linearLayout2, textView5);
                                    }
                                    str = "mTitleTv";
                                } else {
                                    str = "mRootView";
                                }
                            } else {
                                str = "mRecView";
                            }
                        } else {
                            str = "mNoLotteryNameTv";
                        }
                    } else {
                        str = "mLotteryTipTv";
                    }
                } else {
                    str = "mLotteryNameTv";
                }
            } else {
                str = "mGigtNumTv";
            }
        } else {
            str = "mGiftUserLayout";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
