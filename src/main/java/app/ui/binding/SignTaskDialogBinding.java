/*
 * Binds a sign-in task dialog: a LinearLayout root with a close icon, left and right button images
 * around a month-day text, a rewards container, a ViewPager and an inner layout found by
 * mRootView. bind resolves all seven children in one fixed chain and throws NullPointerException
 * naming the first missing ID, so a returned instance never holds a null field; the inflate
 * overloads only produce the tree.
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
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;

public final class SignTaskDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView leftBtnIv;
    @NonNull
    public final TextView monthDayTv;
    @NonNull
    public final ImageView rightBtnIv;
    @NonNull
    public final LinearLayout root;
    /**
     * Distinct from root: this is the view found by the mRootView ID, and findViewById checks the
     * bound view too, so it may be the same object as root.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout signRewardsLayout;
    @NonNull
    public final ViewPager viewPager;

    public SignTaskDialogBinding(@NonNull LinearLayout root, @NonNull ImageView closeIv, @NonNull ImageView leftBtnIv, @NonNull TextView monthDayTv, @NonNull ImageView rightBtnIv, @NonNull LinearLayout rootView, @NonNull LinearLayout signRewardsLayout, @NonNull ViewPager viewPager) {
        this.root = root;
        this.closeIv = closeIv;
        this.leftBtnIv = leftBtnIv;
        this.monthDayTv = monthDayTv;
        this.rightBtnIv = rightBtnIv;
        this.rootView = rootView;
        this.signRewardsLayout = signRewardsLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SignTaskDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means no container-based layout params for the root and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SignTaskDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is honoured by addView below, not by the inflater, and requires a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.sign_task_dialog_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SignTaskDialogBinding bind(@NonNull View view) {
        String missingId;
        // Chain order: mCloseIv, mLeftBtnIv, mMonthDayTv, mRightBtnIv, mRootView,
        // mSignRewardsLayout, mViewPager. Example: if mMonthDayTv and mViewPager are absent, two
        // lookups succeed, the third fails, and only mMonthDayTv is reported.
        ImageView closeIv = (ImageView) view.findViewById(R.id.mCloseIv);
        if (closeIv != null) {
            ImageView leftBtnIv = (ImageView) view.findViewById(R.id.mLeftBtnIv);
            if (leftBtnIv != null) {
                TextView monthDayTv = (TextView) view.findViewById(R.id.mMonthDayTv);
                if (monthDayTv != null) {
                    ImageView rightBtnIv = (ImageView) view.findViewById(R.id.mRightBtnIv);
                    if (rightBtnIv != null) {
                        LinearLayout rootView = (LinearLayout) view.findViewById(R.id.mRootView);
                        if (rootView != null) {
                            LinearLayout signRewardsLayout = (LinearLayout) view.findViewById(R.id.mSignRewardsLayout);
                            if (signRewardsLayout != null) {
                                ViewPager viewPager = (ViewPager) view.findViewById(R.id.mViewPager);
                                if (viewPager != null) {
                                    // The cast requires a LinearLayout root; any other type throws
                                    // ClassCastException after all lookups passed.
                                    return new SignTaskDialogBinding((LinearLayout) view, closeIv, leftBtnIv, monthDayTv, rightBtnIv, rootView, signRewardsLayout, viewPager);
                                }
                                missingId = "mViewPager";
                            } else {
                                missingId = "mSignRewardsLayout";
                            }
                        } else {
                            missingId = "mRootView";
                        }
                    } else {
                        missingId = "mRightBtnIv";
                    }
                } else {
                    missingId = "mMonthDayTv";
                }
            } else {
                missingId = "mLeftBtnIv";
            }
        } else {
            missingId = "mCloseIv";
        }
        // A missing view is reported with a NullPointerException rather than a null return, so
        // callers need not null-check the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
