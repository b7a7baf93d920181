/*
 * Holds typed references to the fifteen child views of the art_digital_list_share_layout layout
 * and to its LinearLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind. bind looks up every child by ID on the root, then either builds the
 * object or throws, naming the first ID it could not find. Once built, the object only hands out
 * its stored final references, and getRoot returns the same view that bind received.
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
import com.alteto.tomato.art.base.BaseTitleBar;
import com.alteto.tomato.art.widget.StatusView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ArtDigitalListShareBinding implements ViewBinding {

    /**
     * Each child field below is assigned once in the constructor and never changes; bind fills it
     * with the view whose ID is the field name with an m prefix, here mBottomActionLayout.
     */
    @NonNull
    public final LinearLayout bottomActionLayout;

    @NonNull
    public final LinearLayout containerRl;

    @NonNull
    public final RoundedImageView firstWorksIv;

    @NonNull
    public final RoundedImageView forthWorksIv;

    @NonNull
    public final RoundedImageView qrCodeIv;

    @NonNull
    public final TextView savePhotoTv;

    @NonNull
    public final RoundedImageView secondWorksIv;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final TextView shareWxPyqTv;

    @NonNull
    public final TextView shareWxTv;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView themeDescTv;

    @NonNull
    public final TextView themeTitleTv;

    @NonNull
    public final RoundedImageView thirdWorksIv;

    @NonNull
    public final BaseTitleBar titleBar;

    /**
     * This is the view passed to bind itself, not a descendant found by ID; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    public ArtDigitalListShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomActionLayout, @NonNull LinearLayout containerRl, @NonNull RoundedImageView firstWorksIv, @NonNull RoundedImageView forthWorksIv, @NonNull RoundedImageView qrCodeIv, @NonNull TextView savePhotoTv, @NonNull RoundedImageView secondWorksIv, @NonNull RelativeLayout shareLayout, @NonNull TextView shareWxPyqTv, @NonNull TextView shareWxTv, @NonNull StatusView statusView, @NonNull TextView themeDescTv, @NonNull TextView themeTitleTv, @NonNull RoundedImageView thirdWorksIv, @NonNull BaseTitleBar titleBar) {
        this.rootView = rootView;
        this.bottomActionLayout = bottomActionLayout;
        this.containerRl = containerRl;
        this.firstWorksIv = firstWorksIv;
        this.forthWorksIv = forthWorksIv;
        this.qrCodeIv = qrCodeIv;
        this.savePhotoTv = savePhotoTv;
        this.secondWorksIv = secondWorksIv;
        this.shareLayout = shareLayout;
        this.shareWxPyqTv = shareWxPyqTv;
        this.shareWxTv = shareWxTv;
        this.statusView = statusView;
        this.themeDescTv = themeDescTv;
        this.themeTitleTv = themeTitleTv;
        this.thirdWorksIv = thirdWorksIv;
        this.titleBar = titleBar;
    }

    /**
     * Looks up each child on view in a fixed order, nesting one null check per lookup, so a child
     * is fetched only after every earlier one was found.
     */
    @NonNull
    public static ArtDigitalListShareBinding bind(@NonNull View view) {
        // Name of the view being looked up, reported when it is missing
        String missingId = "mBottomActionLayout";
        // findViewById searches view and its descendants; the cast throws ClassCastException if
        // the view with this ID is not a LinearLayout, which is separate from the missing-ID path
        // below.
        LinearLayout bottomActionLayout = (LinearLayout) view.findViewById(R.id.mBottomActionLayout);
        if (bottomActionLayout != null) {
            // Updated before each lookup, so that on a null result missingId already names the
            // view that failed; if mQrCodeIv and mTitleBar were both absent, the message would
            // name mQrCodeIv, because the search stops at the first null.
            missingId = "mContainerRl";
            LinearLayout containerRl = (LinearLayout) view.findViewById(R.id.mContainerRl);
            if (containerRl != null) {
                missingId = "mFirstWorksIv";
                RoundedImageView firstWorksIv = (RoundedImageView) view.findViewById(R.id.mFirstWorksIv);
                if (firstWorksIv != null) {
                    missingId = "mForthWorksIv";
                    RoundedImageView forthWorksIv = (RoundedImageView) view.findViewById(R.id.mForthWorksIv);
                    if (forthWorksIv != null) {
                        missingId = "mQrCodeIv";
                        RoundedImageView qrCodeIv = (RoundedImageView) view.findViewById(R.id.mQrCodeIv);
                        if (qrCodeIv != null) {
                            missingId = "mSavePhotoTv";
                            TextView savePhotoTv = (TextView) view.findViewById(R.id.mSavePhotoTv);
                            if (savePhotoTv != null) {
                                missingId = "mSecondWorksIv";
                                RoundedImageView secondWorksIv = (RoundedImageView) view.findViewById(R.id.mSecondWorksIv);
                                if (secondWorksIv != null) {
                                    missingId = "mShareLayout";
                                    RelativeLayout shareLayout = (RelativeLayout) view.findViewById(R.id.mShareLayout);
                                    if (shareLayout != null) {
                                        missingId = "mShareWxPyqTv";
                                        TextView shareWxPyqTv = (TextView) view.findViewById(R.id.mShareWxPyqTv);
                                        if (shareWxPyqTv != null) {
                                            missingId = "mShareWxTv";
                                            TextView shareWxTv = (TextView) view.findViewById(R.id.mShareWxTv);
                                            if (shareWxTv != null) {
                                                missingId = "mStatusView";
                                                StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
                                                if (statusView != null) {
                                                    missingId = "mThemeDescTv";
                                                    TextView themeDescTv = (TextView) view.findViewById(R.id.mThemeDescTv);
                                                    if (themeDescTv != null) {
                                                        missingId = "mThemeTitleTv";
                                                        TextView themeTitleTv = (TextView) view.findViewById(R.id.mThemeTitleTv);
                                                        if (themeTitleTv != null) {
                                                            missingId = "mThirdWorksIv";
                                                            RoundedImageView thirdWorksIv = (RoundedImageView) view.findViewById(R.id.mThirdWorksIv);
                                                            if (thirdWorksIv != null) {
                                                                missingId = "mTitleBar";
                                                                BaseTitleBar titleBar = (BaseTitleBar) view.findViewById(R.id.mTitleBar);
                                                                if (titleBar != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; the root cast fails with
                                                                    // ClassCastException if view is not a LinearLayout.
                                                                    return new ArtDigitalListShareBinding((LinearLayout) view, bottomActionLayout, containerRl, firstWorksIv, forthWorksIv, qrCodeIv, savePhotoTv, secondWorksIv, shareLayout, shareWxPyqTv, shareWxTv, statusView, themeDescTv, themeTitleTv, thirdWorksIv, titleBar);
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
            }
        }
        // Any null result falls through every enclosing if to this line, for example "Missing
        // required view with ID: mShareWxTv" when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ArtDigitalListShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ArtDigitalListShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToParent false, so the inflater returns the layout's own root
        // rather than the parent; a given parent is still used to build the root's layout params.
        View root = layoutInflater.inflate(R.layout.art_digital_list_share_layout, viewGroup, false);
        if (attachToParent) {
            // Attaching by hand keeps bind working on the layout root; viewGroup must be non-null
            // whenever attachToParent is true, or this call throws NullPointerException.
            viewGroup.addView(root);
        }
        // bind runs on the inflated root, so the same ID checks apply whichever overload is used.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
