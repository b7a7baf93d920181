/*
 * Gives typed access to the views of the art_theme_share_layout resource so callers need no
 * lookups of their own. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up the thirteen child ids one after another and calls the constructor
 * only when every lookup succeeds, so each field of a returned binding is non-null. The only state
 * is these final view references; getRoot returns the view that bind was given.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing the concrete binding class.
 */
public final class ArtThemeShareBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mBottomActionLayout;

    @NonNull
    public final LinearLayout mContainerRl;

    @NonNull
    public final RoundedImageView mFirstWorksIv;

    @NonNull
    public final RoundedImageView mForthWorksIv;

    @NonNull
    public final RoundedImageView mQrCodeIv;

    @NonNull
    public final TextView mSavePhotoTv;

    @NonNull
    public final RoundedImageView mSecondWorksIv;

    @NonNull
    public final RelativeLayout mShareLayout;

    @NonNull
    public final TextView mShareWxPyqTv;

    @NonNull
    public final TextView mShareWxTv;

    @NonNull
    public final TextView mThemeDescTv;

    @NonNull
    public final TextView mThemeTitleTv;

    @NonNull
    public final RoundedImageView mThirdWorksIv;

    /**
     * Performs no checks of its own. Parameters follow the alphabetical order of the view ids, not
     * the order on screen: mForthWorksIv is the fifth argument and comes before mSecondWorksIv.
     * Many arguments share a type, so a swapped pair still compiles; match arguments by name when
     * adding or renaming a view.
     */
    public ArtThemeShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mBottomActionLayout, @NonNull LinearLayout mContainerRl, @NonNull RoundedImageView mFirstWorksIv, @NonNull RoundedImageView mForthWorksIv, @NonNull RoundedImageView mQrCodeIv, @NonNull TextView mSavePhotoTv, @NonNull RoundedImageView mSecondWorksIv, @NonNull RelativeLayout mShareLayout, @NonNull TextView mShareWxPyqTv, @NonNull TextView mShareWxTv, @NonNull TextView mThemeDescTv, @NonNull TextView mThemeTitleTv, @NonNull RoundedImageView mThirdWorksIv) {
        this.rootView = rootView;
        this.mBottomActionLayout = mBottomActionLayout;
        this.mContainerRl = mContainerRl;
        this.mFirstWorksIv = mFirstWorksIv;
        this.mForthWorksIv = mForthWorksIv;
        this.mQrCodeIv = mQrCodeIv;
        this.mSavePhotoTv = mSavePhotoTv;
        this.mSecondWorksIv = mSecondWorksIv;
        this.mShareLayout = mShareLayout;
        this.mShareWxPyqTv = mShareWxPyqTv;
        this.mShareWxTv = mShareWxTv;
        this.mThemeDescTv = mThemeDescTv;
        this.mThemeTitleTv = mThemeTitleTv;
        this.mThirdWorksIv = mThirdWorksIv;
    }

    @NonNull
    public static ArtThemeShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no parent to create LayoutParams from, so the root's
        // layout_* attributes from the XML are not applied; use the three-argument form when the
        // parent is known.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ArtThemeShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build matching LayoutParams for the root.
        // attachToRoot stays false so that inflate returns the layout root rather than the parent,
        // and so the addView below is the only place the view is attached.
        View inflate = layoutInflater.inflate(R.layout.art_theme_share_layout, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so a missing id throws only once the view is
        // already in viewGroup.
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ArtThemeShareBinding bind(@NonNull View view) {
        // missingId is updated before each lookup so that the throw at the end names the id whose
        // findViewById returned null. If several ids are absent, only the first in this order is
        // reported: a layout lacking both mQrCodeIv and mThirdWorksIv reports mQrCodeIv.
        String missingId = "mBottomActionLayout";
        // Each cast assumes the view under that id has the declared class; a different widget
        // there throws ClassCastException rather than the NullPointerException below.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mBottomActionLayout);
        if (linearLayout != null) {
            missingId = "mContainerRl";
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mContainerRl);
            if (linearLayout2 != null) {
                missingId = "mFirstWorksIv";
                RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.mFirstWorksIv);
                if (roundedImageView != null) {
                    missingId = "mForthWorksIv";
                    RoundedImageView roundedImageView2 = (RoundedImageView) view.findViewById(R.id.mForthWorksIv);
                    if (roundedImageView2 != null) {
                        missingId = "mQrCodeIv";
                        RoundedImageView roundedImageView3 = (RoundedImageView) view.findViewById(R.id.mQrCodeIv);
                        if (roundedImageView3 != null) {
                            missingId = "mSavePhotoTv";
                            TextView textView = (TextView) view.findViewById(R.id.mSavePhotoTv);
                            if (textView != null) {
                                missingId = "mSecondWorksIv";
                                RoundedImageView roundedImageView4 = (RoundedImageView) view.findViewById(R.id.mSecondWorksIv);
                                if (roundedImageView4 != null) {
                                    missingId = "mShareLayout";
                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mShareLayout);
                                    if (relativeLayout != null) {
                                        missingId = "mShareWxPyqTv";
                                        TextView textView2 = (TextView) view.findViewById(R.id.mShareWxPyqTv);
                                        if (textView2 != null) {
                                            missingId = "mShareWxTv";
                                            TextView textView3 = (TextView) view.findViewById(R.id.mShareWxTv);
                                            if (textView3 != null) {
                                                missingId = "mThemeDescTv";
                                                TextView textView4 = (TextView) view.findViewById(R.id.mThemeDescTv);
                                                if (textView4 != null) {
                                                    missingId = "mThemeTitleTv";
                                                    TextView textView5 = (TextView) view.findViewById(R.id.mThemeTitleTv);
                                                    if (textView5 != null) {
                                                        missingId = "mThirdWorksIv";
                                                        RoundedImageView roundedImageView5 = (RoundedImageView) view.findViewById(R.id.mThirdWorksIv);
                                                        if (roundedImageView5 != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views. Casting view requires the layout root
                                                            // itself to be a RelativeLayout.
                                                            return new ArtThemeShareBinding((RelativeLayout) view, linearLayout, linearLayout2, roundedImageView, roundedImageView2, roundedImageView3, textView, roundedImageView4, relativeLayout, textView2, textView3, textView4, textView5, roundedImageView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls out of the nested ifs to here, so a layout without a required id
        // fails at bind time instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
