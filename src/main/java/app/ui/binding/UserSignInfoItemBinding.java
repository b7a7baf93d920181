package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

/**
 * Each field is final and non-null after construction, and the holder keeps no state besides these
 * view references.
 */
public final class UserSignInfoItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView coinIv;

    @androidx.annotation.NonNull
    public final RelativeLayout containerLayout;

    @androidx.annotation.NonNull
    public final LinearLayout dateTitleLayout;

    @androidx.annotation.NonNull
    public final ImageView hasSignedIv;

    @androidx.annotation.NonNull
    public final LinearLayout hasSignedLayout;

    /**
     * Filled from the lookup reported as mRootView, and distinct from rootView, the inflated root;
     * the two may still be the same object if the root carries that ID.
     */
    @androidx.annotation.NonNull
    public final LinearLayout innerRootLayout;

    @androidx.annotation.NonNull
    public final TextView signAddCoinTv;

    @androidx.annotation.NonNull
    public final TextView signTimeTv;

    public UserSignInfoItemBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView coinIv,
            @androidx.annotation.NonNull RelativeLayout containerLayout,
            @androidx.annotation.NonNull LinearLayout dateTitleLayout,
            @androidx.annotation.NonNull ImageView hasSignedIv,
            @androidx.annotation.NonNull LinearLayout hasSignedLayout,
            @androidx.annotation.NonNull LinearLayout innerRootLayout,
            @androidx.annotation.NonNull TextView signAddCoinTv,
            @androidx.annotation.NonNull TextView signTimeTv) {
        this.rootView = rootView;
        this.coinIv = coinIv;
        this.containerLayout = containerLayout;
        this.dateTitleLayout = dateTitleLayout;
        this.hasSignedIv = hasSignedIv;
        this.hasSignedLayout = hasSignedLayout;
        this.innerRootLayout = innerRootLayout;
        this.signAddCoinTv = signAddCoinTv;
        this.signTimeTv = signTimeTv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static UserSignInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UserSignInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying a parent here only yields layout params; a true attachToParent with a null
        // parent throws NullPointerException below.
        View root = inflater.inflate(R.layout.include_card_user_sign_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static UserSignInfoItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        // Lookups stop at the first null. For example, with both mHasSignedIv and mSignTimeTv
        // absent, the message names mHasSignedIv, and the later lookups never run.
        missingId: {
            missingId = "mCoinIv";
            ImageView coinIv = rootView.findViewById(2131296832);
            if (coinIv == null) {
                break missingId;
            }

            // The message names mContainerRl, while the field filled here is containerLayout.
            missingId = "mContainerRl";
            RelativeLayout containerLayout = rootView.findViewById(2131296863);
            if (containerLayout == null) {
                break missingId;
            }

            // A failure here reports mDateTitleTv, though the view bound is the LinearLayout
            // dateTitleLayout.
            missingId = "mDateTitleTv";
            LinearLayout dateTitleLayout = rootView.findViewById(2131296906);
            if (dateTitleLayout == null) {
                break missingId;
            }

            missingId = "mHasSignedIv";
            ImageView hasSignedIv = rootView.findViewById(R.id.mHasSignedIv);
            if (hasSignedIv == null) {
                break missingId;
            }

            // Reported as mHasSignedRl, though the view is cast to LinearLayout and stored in
            // hasSignedLayout.
            missingId = "mHasSignedRl";
            LinearLayout hasSignedLayout = rootView.findViewById(2131297028);
            if (hasSignedLayout == null) {
                break missingId;
            }

            missingId = "mRootView";
            LinearLayout innerRootLayout = rootView.findViewById(2131297313);
            if (innerRootLayout == null) {
                break missingId;
            }

            missingId = "mSignAddCoinTv";
            TextView signAddCoinTv = rootView.findViewById(2131297377);
            if (signAddCoinTv == null) {
                break missingId;
            }

            missingId = "mSignTimeTv";
            TextView signTimeTv = rootView.findViewById(2131297388);
            if (signTimeTv == null) {
                break missingId;
            }

            // The order of arguments must follow the constructor's parameters, since the three
            // LinearLayouts and the two ImageViews can be swapped without a compile error. The
            // cast throws ClassCastException if the root is not a LinearLayout.
            return new UserSignInfoItemBinding((LinearLayout) rootView, coinIv, containerLayout,
                dateTitleLayout, hasSignedIv, hasSignedLayout, innerRootLayout, signAddCoinTv,
                signTimeTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
