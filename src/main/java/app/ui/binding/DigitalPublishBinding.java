/*
 * Gives typed access to the digital-publish layout, a RelativeLayout root holding thirteen
 * required children: two EditTexts, six TextViews, two ImageViews, an RTextView, a bottom
 * RelativeLayout and a BaseTitleBar. Both inflate overloads funnel into bind, which looks the
 * children up by ID in a fixed order and builds the instance only when every lookup succeeds. The
 * first absent ID stops the chain with a NullPointerException naming that ID, so later IDs are not
 * checked. Callers reach the views through the public final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.base.BaseTitleBar;
import com.ruffian.library.widget.RTextView;

public final class DigitalPublishBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Found under the ID layoutBottom, not a name matching the field; error messages use the ID
     * spelling.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final EditText certNumEt;

    @NonNull
    public final TextView certNumTv;

    /**
     * Resolved and cast as a TextView, as is digitalNameIv below.
     */
    @NonNull
    public final TextView digitalMaterialIv;

    @NonNull
    public final TextView digitalNameIv;

    @NonNull
    public final ImageView digitalPicIv;

    @NonNull
    public final TextView notaryOfficeTv;

    @NonNull
    public final EditText parentNameEt;

    /**
     * Typed as the widget library's RTextView; if the layout declares a plain TextView under
     * mPayTv, bind fails with ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final RTextView payTv;

    @NonNull
    public final TextView priceTv;

    /**
     * Typed as ImageView and found under mProCb, so it has no checked state of its own.
     */
    @NonNull
    public final ImageView proCheckBox;

    @NonNull
    public final TextView proTv;

    @NonNull
    public final BaseTitleBar titleBar;

    /**
     * Stores the given views without checks; only bind guarantees they were found, so code calling
     * this constructor directly must supply non-null views itself.
     */
    public DigitalPublishBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout, @NonNull EditText certNumEt, @NonNull TextView certNumTv, @NonNull TextView digitalMaterialIv, @NonNull TextView digitalNameIv, @NonNull ImageView digitalPicIv, @NonNull TextView notaryOfficeTv, @NonNull EditText parentNameEt, @NonNull RTextView payTv, @NonNull TextView priceTv, @NonNull ImageView proCheckBox, @NonNull TextView proTv, @NonNull BaseTitleBar titleBar) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.certNumEt = certNumEt;
        this.certNumTv = certNumTv;
        this.digitalMaterialIv = digitalMaterialIv;
        this.digitalNameIv = digitalNameIv;
        this.digitalPicIv = digitalPicIv;
        this.notaryOfficeTv = notaryOfficeTv;
        this.parentNameEt = parentNameEt;
        this.payTv = payTv;
        this.priceTv = priceTv;
        this.proCheckBox = proCheckBox;
        this.proTv = proTv;
        this.titleBar = titleBar;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived LayoutParams until the view is
     * added to a container.
     */
    @NonNull
    public static DigitalPublishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so the returned view is the layout root itself, which bind
     * casts to RelativeLayout; the parent is still used to build that root's LayoutParams. The
     * manual addView that follows needs a non-null viewGroup whenever attachToParent is true.
     */
    @NonNull
    public static DigitalPublishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layer_digital_publish, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the IDs in the order layoutBottom, mCertNumEt, mCertNumTv, mDigitalMaterialIv,
     * mDigitalNameIv, mDigitalPicIv, mNotaryOfficeTv, mParentNameEt, mPayTv, mPriceTv, mProCb,
     * mProTv, mTitleBar. For example, a layout lacking both mPriceTv and mProTv throws with the
     * message naming mPriceTv, because that lookup comes first.
     */
    @NonNull
    public static DigitalPublishBinding bind(@NonNull View view) {
        String str;
        // findViewById searches the given view and all its descendants, so each child may sit at
        // any depth under the root.
        RelativeLayout bottomLayout = (RelativeLayout) view.findViewById(R.id.layoutBottom);
        if (bottomLayout != null) {
            EditText certNumEt = (EditText) view.findViewById(R.id.mCertNumEt);
            if (certNumEt != null) {
                TextView certNumTv = (TextView) view.findViewById(R.id.mCertNumTv);
                if (certNumTv != null) {
                    TextView digitalMaterialIv = (TextView) view.findViewById(R.id.mDigitalMaterialIv);
                    if (digitalMaterialIv != null) {
                        TextView digitalNameIv = (TextView) view.findViewById(R.id.mDigitalNameIv);
                        if (digitalNameIv != null) {
                            ImageView digitalPicIv = (ImageView) view.findViewById(R.id.mDigitalPicIv);
                            if (digitalPicIv != null) {
                                TextView notaryOfficeTv = (TextView) view.findViewById(R.id.mNotaryOfficeTv);
                                if (notaryOfficeTv != null) {
                                    EditText parentNameEt = (EditText) view.findViewById(R.id.mParentNameEt);
                                    if (parentNameEt != null) {
                                        RTextView payTv = (RTextView) view.findViewById(R.id.mPayTv);
                                        if (payTv != null) {
                                            TextView priceTv = (TextView) view.findViewById(R.id.mPriceTv);
                                            if (priceTv != null) {
                                                ImageView proCheckBox = (ImageView) view.findViewById(R.id.mProCb);
                                                if (proCheckBox != null) {
                                                    TextView proTv = (TextView) view.findViewById(R.id.mProTv);
                                                    if (proTv != null) {
                                                        BaseTitleBar titleBar = (BaseTitleBar) view.findViewById(R.id.mTitleBar);
                                                        if (titleBar != null) {
                                                            // Reached only after all thirteen lookups returned
                                                            // non-null; the root is cast, not looked up, so a
                                                            // non-RelativeLayout root throws ClassCastException
                                                            // here.
                                                            return new DigitalPublishBinding((RelativeLayout) view, bottomLayout, certNumEt, certNumTv, digitalMaterialIv, digitalNameIv, digitalPicIv, notaryOfficeTv, parentNameEt, payTv, priceTv, proCheckBox, proTv, titleBar);
                                                        }
                                                        // Each failure branch sets str to the ID's resource
                                                        // name and throws; the message is the fixed prefix
                                                        // joined with that name, e.g. Missing required view
                                                        // with ID: mTitleBar.
                                                        str = "mTitleBar";
                                                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                                                    }
                                                    str = "mProTv";
                                                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                                                }
                                                str = "mProCb";
                                                throw new NullPointerException("Missing required view with ID: ".concat(str));
                                            }
                                            str = "mPriceTv";
                                            throw new NullPointerException("Missing required view with ID: ".concat(str));
                                        }
                                        str = "mPayTv";
                                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                                    }
                                    str = "mParentNameEt";
                                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                                }
                                str = "mNotaryOfficeTv";
                                throw new NullPointerException("Missing required view with ID: ".concat(str));
                            }
                            str = "mDigitalPicIv";
                            throw new NullPointerException("Missing required view with ID: ".concat(str));
                        }
                        str = "mDigitalNameIv";
                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                    }
                    str = "mDigitalMaterialIv";
                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                }
                str = "mCertNumTv";
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
            str = "mCertNumEt";
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        str = "layoutBottom";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
