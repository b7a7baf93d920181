/*
 * Gives typed access to the eight child views of the include_sign_reward_item_layer resource, two
 * LinearLayouts and six text views, under a RelativeLayout root. inflate creates the tree and
 * passes it to bind, and callers may also pass a tree they inflated themselves. bind resolves each
 * id in turn and throws a NullPointerException for the first one missing, so a returned binding
 * always has every field filled.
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

/**
 * All fields are final and set once in the constructor. The class stores references only and keeps
 * no copy of text shown in the views.
 */
public final class SignRewardItemLayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout mAccuDayLayou;
    @NonNull
    public final TextView mAccuDaysTv;
    @NonNull
    public final TextView mCoinRewardTv;
    @NonNull
    public final TextView mCourseNamedTv;
    @NonNull
    public final TextView mHasGetRewardTv;
    @NonNull
    public final LinearLayout mRightLayout;
    @NonNull
    public final TextView mSignTotalTv;
    @NonNull
    public final TextView mTaskDesTv;
    /**
     * This is the view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Parameters are the root, then the children sorted by field name. Six TextView slots sit next
     * to each other, so a swap still compiles. For example, textView2 must be mCoinRewardTv and
     * textView5 mSignTotalTv, or rewards and totals would land in each other's views.
     */
    public SignRewardItemLayerBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout2, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = relativeLayout;
        this.mAccuDayLayou = linearLayout;
        this.mAccuDaysTv = textView;
        this.mCoinRewardTv = textView2;
        this.mCourseNamedTv = textView3;
        this.mHasGetRewardTv = textView4;
        this.mRightLayout = linearLayout2;
        this.mSignTotalTv = textView5;
        this.mTaskDesTv = textView6;
    }

    /**
     * With no parent, the inflater builds no container layout params for the root.
     */
    @NonNull
    public static SignRewardItemLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used to build layout params, and the view is added to it only by the explicit
     * addView when z is true. A true z with a null viewGroup throws a NullPointerException.
     */
    @NonNull
    public static SignRewardItemLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_sign_reward_item_layer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Both inflate overloads end in bind, so a missing id fails at inflation time.
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks ids from mAccuDayLayou through mTaskDesTv, each nested in the previous one. For
     * example, if mHasGetRewardTv is missing, the first four lookups succeed and the message is
     * "Missing required view with ID: mHasGetRewardTv". A view of the wrong class fails its cast
     * instead.
     */
    @NonNull
    public static SignRewardItemLayerBinding bind(@NonNull View view) {
        // Holds the name of the first id that was not found; only the throw at the end reads it.
        String str;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mAccuDayLayou);
        if (linearLayout != null) {
            TextView textView = (TextView) view.findViewById(R.id.mAccuDaysTv);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.mCoinRewardTv);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.mCourseNamedTv);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) view.findViewById(R.id.mHasGetRewardTv);
                        if (textView4 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mRightLayout);
                            if (linearLayout2 != null) {
                                TextView textView5 = (TextView) view.findViewById(R.id.mSignTotalTv);
                                if (textView5 != null) {
                                    TextView textView6 = (TextView) view.findViewById(R.id.mTaskDesTv);
                                    if (textView6 != null) {
                                        // The view passed in must itself be a RelativeLayout, or
                                        // this cast throws.
                                        return new SignRewardItemLayerBinding((RelativeLayout) view, linearLayout, textView, textView2, textView3, textView4, linearLayout2, textView5, textView6);
                                    }
                                    str = "mTaskDesTv";
                                } else {
                                    str = "mSignTotalTv";
                                }
                            } else {
                                str = "mRightLayout";
                            }
                        } else {
                            str = "mHasGetRewardTv";
                        }
                    } else {
                        str = "mCourseNamedTv";
                    }
                } else {
                    str = "mCoinRewardTv";
                }
            } else {
                str = "mAccuDaysTv";
            }
        } else {
            str = "mAccuDayLayou";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
