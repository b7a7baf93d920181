/*
 * Holds typed references to the views of the art_digital_works_detail_share_layout layout and
 * implements the androidx ViewBinding interface. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind, and both routes end in bind.
 * bind looks up each of the nineteen child views by resource ID in a fixed order and hands them,
 * with the root, to the constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing view, so an instance built by bind has every field
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.base.BaseTitleBar;

@SuppressWarnings("all")
public final class ArtDigitalWorksDetailShareBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns this view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomActionLayout;

    @NonNull
    public final TextView bottomTip1Tv;

    @NonNull
    public final TextView bottomTip2Tv;

    /**
     * Filled from the view with ID mContainerRl, so renaming that ID in the layout means changing
     * both the lookup and the label string in bind.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView digitalIdEmptyTv;

    @NonNull
    public final RelativeLayout digitalIdLayout;

    @NonNull
    public final TextView digitalIdTv;

    @NonNull
    public final ImageView digitalStatusIv;

    @NonNull
    public final TextView digitalTimeTv;

    @NonNull
    public final ImageView digitalWorksPicIv;

    @NonNull
    public final TextView materialTv;

    @NonNull
    public final ImageView qrCodeIv;

    @NonNull
    public final LinearLayout qrCodeLayout;

    @NonNull
    public final TextView savePhotoTv;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final TextView shareWxPyqTv;

    @NonNull
    public final TextView shareWxTv;

    /**
     * Typed as the app's BaseTitleBar, so the layout's mTitleBar element must be that class or a
     * subclass, or the typed assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final BaseTitleBar titleBar;

    @NonNull
    public final TextView titleTv;

    public ArtDigitalWorksDetailShareBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomActionLayout, @NonNull TextView bottomTip1Tv,
            @NonNull TextView bottomTip2Tv, @NonNull LinearLayout containerLayout,
            @NonNull TextView digitalIdEmptyTv, @NonNull RelativeLayout digitalIdLayout,
            @NonNull TextView digitalIdTv, @NonNull ImageView digitalStatusIv,
            @NonNull TextView digitalTimeTv, @NonNull ImageView digitalWorksPicIv,
            @NonNull TextView materialTv, @NonNull ImageView qrCodeIv,
            @NonNull LinearLayout qrCodeLayout, @NonNull TextView savePhotoTv,
            @NonNull RelativeLayout shareLayout, @NonNull TextView shareWxPyqTv,
            @NonNull TextView shareWxTv, @NonNull BaseTitleBar titleBar,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.bottomActionLayout = bottomActionLayout;
        this.bottomTip1Tv = bottomTip1Tv;
        this.bottomTip2Tv = bottomTip2Tv;
        this.containerLayout = containerLayout;
        this.digitalIdEmptyTv = digitalIdEmptyTv;
        this.digitalIdLayout = digitalIdLayout;
        this.digitalIdTv = digitalIdTv;
        this.digitalStatusIv = digitalStatusIv;
        this.digitalTimeTv = digitalTimeTv;
        this.digitalWorksPicIv = digitalWorksPicIv;
        this.materialTv = materialTv;
        this.qrCodeIv = qrCodeIv;
        this.qrCodeLayout = qrCodeLayout;
        this.savePhotoTv = savePhotoTv;
        this.shareLayout = shareLayout;
        this.shareWxPyqTv = shareWxPyqTv;
        this.shareWxTv = shareWxTv;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to the constructor, narrowing the interface's View
        // return type so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ArtDigitalWorksDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // container; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtDigitalWorksDetailShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false so the inflater can build layout parameters for
        // the root from parent, while adding the view is left to the check below.
        View root = inflater.inflate(R.layout.art_digital_works_detail_share_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, because attaching does not change the
        // view tree that bind searches.
        return bind(root);
    }

    @NonNull
    public static ArtDigitalWorksDetailShareBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its name for the exception message.
        String missingId;
        // A break leaves the labelled block at the first null lookup and skips the rest; lookups
        // run top to bottom, so if mBottomTip1Tv and mTitleTv are both absent, the message names
        // only mBottomTip1Tv.
        missingId: {
            // missingId is set before each lookup so that it holds the label of the view being
            // checked when a break happens.
            missingId = "mBottomActionLayout";
            LinearLayout bottomActionLayout = rootView.findViewById(R.id.mBottomActionLayout);
            if (bottomActionLayout == null) {
                break missingId;
            }

            missingId = "mBottomTip1Tv";
            TextView bottomTip1Tv = rootView.findViewById(R.id.mBottomTip1Tv);
            if (bottomTip1Tv == null) {
                break missingId;
            }

            missingId = "mBottomTip2Tv";
            TextView bottomTip2Tv = rootView.findViewById(R.id.mBottomTip2Tv);
            if (bottomTip2Tv == null) {
                break missingId;
            }

            // The label and the resource ID here are both mContainerRl while the field is
            // containerLayout, so an error message reports the layout's name rather than the Java
            // field's.
            missingId = "mContainerRl";
            LinearLayout containerLayout = rootView.findViewById(R.id.mContainerRl);
            if (containerLayout == null) {
                break missingId;
            }

            missingId = "mDigitalIdEmptyTv";
            TextView digitalIdEmptyTv = rootView.findViewById(R.id.mDigitalIdEmptyTv);
            if (digitalIdEmptyTv == null) {
                break missingId;
            }

            missingId = "mDigitalIdRl";
            RelativeLayout digitalIdLayout = rootView.findViewById(R.id.mDigitalIdRl);
            if (digitalIdLayout == null) {
                break missingId;
            }

            missingId = "mDigitalIdTv";
            TextView digitalIdTv = rootView.findViewById(R.id.mDigitalIdTv);
            if (digitalIdTv == null) {
                break missingId;
            }

            missingId = "mDigitalStatusIv";
            ImageView digitalStatusIv = rootView.findViewById(R.id.mDigitalStatusIv);
            if (digitalStatusIv == null) {
                break missingId;
            }

            missingId = "mDigitalTimeTv";
            TextView digitalTimeTv = rootView.findViewById(R.id.mDigitalTimeTv);
            if (digitalTimeTv == null) {
                break missingId;
            }

            missingId = "mDigitalWorksPicIv";
            ImageView digitalWorksPicIv = rootView.findViewById(R.id.mDigitalWorksPicIv);
            if (digitalWorksPicIv == null) {
                break missingId;
            }

            missingId = "mMaterialTv";
            TextView materialTv = rootView.findViewById(R.id.mMaterialTv);
            if (materialTv == null) {
                break missingId;
            }

            missingId = "mQrCodeIv";
            ImageView qrCodeIv = rootView.findViewById(R.id.mQrCodeIv);
            if (qrCodeIv == null) {
                break missingId;
            }

            // Same pattern: a failure here is reported as mQrCodeRl even though the field that
            // would hold the view is qrCodeLayout.
            missingId = "mQrCodeRl";
            LinearLayout qrCodeLayout = rootView.findViewById(R.id.mQrCodeRl);
            if (qrCodeLayout == null) {
                break missingId;
            }

            missingId = "mSavePhotoTv";
            TextView savePhotoTv = rootView.findViewById(R.id.mSavePhotoTv);
            if (savePhotoTv == null) {
                break missingId;
            }

            missingId = "mShareLayout";
            RelativeLayout shareLayout = rootView.findViewById(R.id.mShareLayout);
            if (shareLayout == null) {
                break missingId;
            }

            missingId = "mShareWxPyqTv";
            TextView shareWxPyqTv = rootView.findViewById(R.id.mShareWxPyqTv);
            if (shareWxPyqTv == null) {
                break missingId;
            }

            missingId = "mShareWxTv";
            TextView shareWxTv = rootView.findViewById(R.id.mShareWxTv);
            if (shareWxTv == null) {
                break missingId;
            }

            missingId = "mTitleBar";
            BaseTitleBar titleBar = rootView.findViewById(R.id.mTitleBar);
            if (titleBar == null) {
                break missingId;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(R.id.mTitleTv);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; the cast throws a
            // ClassCastException if rootView is not a LinearLayout, and bind does not check this
            // in advance.
            return new ArtDigitalWorksDetailShareBinding((LinearLayout) rootView,
                    bottomActionLayout, bottomTip1Tv, bottomTip2Tv, containerLayout, digitalIdEmptyTv,
                    digitalIdLayout, digitalIdTv, digitalStatusIv, digitalTimeTv, digitalWorksPicIv,
                    materialTv, qrCodeIv, qrCodeLayout, savePhotoTv, shareLayout, shareWxPyqTv,
                    shareWxTv, titleBar, titleTv);
        }
        // Runs only when a break leaves the block, because a full pass returns above; with
        // missingId set to "mSavePhotoTv", the message reads "Missing required view with ID:
        // mSavePhotoTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
