/*
 * Binds the digital collection list layout: a title bar, a status view, a list view, and a splash
 * area made of two images and a button image inside its own RelativeLayout. The inflate overloads
 * produce the view tree and delegate to bind. bind looks up the seven required children one after
 * another and builds the holder only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the RelativeLayout that bind
 * was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.base.BaseTitleBar;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class DigitalCollectionListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CommonRecView commonRecView;
    @NonNull
    public final ImageView digitalBtnIv;
    @NonNull
    public final ImageView digitalSplashTextIv;
    @NonNull
    public final ImageView digitalSplashIv;
    /**
     * Filled from the id mDigitalSplashRl; this field name does not match its id, so search the
     * layout by the id when changing this view.
     */
    @NonNull
    public final RelativeLayout digitalSplashLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final BaseTitleBar titleBar;

    /**
     * Arguments are positional, and three are ImageViews. Swapping two of them still compiles but
     * binds the fields to the wrong images, so the order must stay in step with the call in bind.
     */
    public DigitalCollectionListBinding(@NonNull RelativeLayout relativeLayout, @NonNull CommonRecView commonRecView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout2, @NonNull StatusView statusView2, @NonNull BaseTitleBar baseTitleBar) {
        this.rootView = relativeLayout;
        this.commonRecView = commonRecView2;
        this.digitalBtnIv = imageView;
        this.digitalSplashTextIv = imageView2;
        this.digitalSplashIv = imageView3;
        this.digitalSplashLayout = relativeLayout2;
        this.statusView = statusView2;
        this.titleBar = baseTitleBar;
    }

    @NonNull
    public static DigitalCollectionListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the tree without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DigitalCollectionListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the returned view is the layout root. The optional
        // addView below does the attaching, and it needs a non-null parent whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.digital_collection_list_activity_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DigitalCollectionListBinding bind(@NonNull View view) {
        String str;
        // Each lookup runs only after all earlier ones succeeded. When several views are missing,
        // only the first in this order is reported. For example, with both mStatusView and
        // mTitleBar absent, the message names mStatusView.
        CommonRecView commonRecView2 = (CommonRecView) view.findViewById(R.id.mCommonRecView);
        if (commonRecView2 != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.mDigitalBtnIv);
            if (imageView != null) {
                // The id is spelled mDigitalSpalshTextIv, and the failure message repeats that
                // exact spelling, while the field is digitalSplashTextIv.
                ImageView imageView2 = (ImageView) view.findViewById(R.id.mDigitalSpalshTextIv);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.mDigitalSplashIv);
                    if (imageView3 != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mDigitalSplashRl);
                        if (relativeLayout != null) {
                            StatusView statusView2 = (StatusView) view.findViewById(R.id.mStatusView);
                            if (statusView2 != null) {
                                BaseTitleBar baseTitleBar = (BaseTitleBar) view.findViewById(R.id.mTitleBar);
                                if (baseTitleBar != null) {
                                    // The root passed in must be a RelativeLayout, or the cast
                                    // throws ClassCastException.
                                    return new DigitalCollectionListBinding((RelativeLayout) view, commonRecView2, imageView, imageView2, imageView3, relativeLayout, statusView2, baseTitleBar);
                                }
                                str = "mTitleBar";
                            } else {
                                str = "mStatusView";
                            }
                        } else {
                            str = "mDigitalSplashRl";
                        }
                    } else {
                        str = "mDigitalSplashIv";
                    }
                } else {
                    str = "mDigitalSpalshTextIv";
                }
            } else {
                str = "mDigitalBtnIv";
            }
        } else {
            // This is the outermost failure, so a missing mCommonRecView is reported whatever else
            // the layout lacks.
            str = "mCommonRecView";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view handed to bind, typed as RelativeLayout so callers need no cast.
        return this.rootView;
    }
}
