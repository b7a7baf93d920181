/*
 * Holds typed references to the views of the activity_cer_buy_layer layout so callers can reach
 * them without repeated id lookups. inflate builds the view tree from that layout, optionally adds
 * it to a parent, and hands the inflated root to bind. bind finds each required child by id, stops
 * at the first one it cannot find and throws an exception naming it, and otherwise passes every
 * reference to the constructor. The constructor only stores those references in final fields, so a
 * binding stays tied to the one view tree it was built from, and getRoot returns that tree's root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * An instance is a fixed set of references into one inflated tree: nothing here re-queries the
 * views, so if views are later removed from the tree, the fields still point at the old objects.
 * bind is the only place that checks the views exist, so creating instances through inflate or
 * bind keeps every field non-null.
 */
public final class CerBuyLayerBinding implements ViewBinding {

    /**
     * The same object that bind received as rootView, cast to RelativeLayout, and the value
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView addressImage;

    @NonNull
    public final ImageView aliPayFlagImage;

    /**
     * The minus and plus images come in three pairs, for the ch, en and match groups, and each
     * pair is looked up separately, so a layout missing either image of any pair fails in bind.
     */
    @NonNull
    public final ImageView chMinusImage;

    @NonNull
    public final ImageView chPlusImage;

    @NonNull
    public final ImageView enMinusImage;

    @NonNull
    public final ImageView enPlusImage;

    @NonNull
    public final ImageView matchMinusImage;

    @NonNull
    public final ImageView matchPlusImage;

    @NonNull
    public final ImageView tailImage;

    @NonNull
    public final ImageView wxPayFlagImage;

    /**
     * Only the match group has its own num layout field; the ch and en groups have no matching
     * container field here.
     */
    @NonNull
    public final LinearLayout matchNumLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView buyTipText;

    @NonNull
    public final LinearLayout certTipLayout;

    /**
     * Each of the ch, en and match groups has four price texts, a price and a flag text for the
     * normal layout and for the delicate layout, so the same four-field pattern repeats three
     * times below.
     */
    @NonNull
    public final TextView chCertDelicatePriceFlagText;

    @NonNull
    public final TextView chCertDelicatePriceText;

    @NonNull
    public final TextView chCertPriceFlagText;

    @NonNull
    public final TextView chCertPriceText;

    @NonNull
    public final RRelativeLayout chDelicateLayout;

    @NonNull
    public final RRelativeLayout chNormalLayout;

    @NonNull
    public final TextView enCertDelicatePriceFlagText;

    @NonNull
    public final TextView enCertDelicatePriceText;

    @NonNull
    public final TextView enCertPriceFlagText;

    @NonNull
    public final TextView enCertPriceText;

    @NonNull
    public final RRelativeLayout enDelicateLayout;

    @NonNull
    public final RRelativeLayout enNormalLayout;

    /**
     * Unlike the ch and en groups, the match group lists its delicate price text before its flag
     * text, and the constructor and bind keep that same order.
     */
    @NonNull
    public final TextView matchCertDelicatePriceText;

    @NonNull
    public final TextView matchCertDelicatePriceFlagText;

    @NonNull
    public final TextView matchCertPriceText;

    @NonNull
    public final TextView matchCertPriceFlagText;

    @NonNull
    public final RRelativeLayout matchDelicateLayout;

    @NonNull
    public final RRelativeLayout matchNormalLayout;

    /**
     * Held as NestedScrollView rather than a plain View, so callers can use its scrolling methods
     * directly.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ImageView urgentFlagImage;

    @NonNull
    public final RRelativeLayout urgentLayout;

    @NonNull
    public final TextView urgentPriceText;

    @NonNull
    public final RRelativeLayout addressLayout;

    @NonNull
    public final RLinearLayout matchCertLayout;

    @NonNull
    public final RRelativeLayout noAddressLayout;

    @NonNull
    public final RelativeLayout aliPayLayout;

    @NonNull
    public final RLinearLayout chCertLayout;

    @NonNull
    public final RLinearLayout enCertLayout;

    @NonNull
    public final RelativeLayout wxPayLayout;

    @NonNull
    public final TextView addressDetailText;

    @NonNull
    public final TextView chCertText;

    @NonNull
    public final TextView chCertNumText;

    @NonNull
    public final TextView enCertText;

    @NonNull
    public final TextView enCertNumText;

    @NonNull
    public final TextView enPicDemoText;

    @NonNull
    public final TextView matchCertText;

    @NonNull
    public final TextView matchCertNumText;

    @NonNull
    public final TextView moneyLabelText;

    /**
     * Declared as RTextView rather than TextView, so code that uses this field gets the wider type
     * that the layout's view must actually be.
     */
    @NonNull
    public final RTextView submitText;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final TextView totalPriceLabelText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView userPhoneText;

    public CerBuyLayerBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull ImageView addressImage,
        @NonNull ImageView aliPayFlagImage,
        @NonNull ImageView chMinusImage,
        @NonNull ImageView chPlusImage,
        @NonNull ImageView enMinusImage,
        @NonNull ImageView enPlusImage,
        @NonNull ImageView matchMinusImage,
        @NonNull ImageView matchPlusImage,
        @NonNull ImageView tailImage,
        @NonNull ImageView wxPayFlagImage,
        @NonNull LinearLayout matchNumLayout,
        @NonNull RelativeLayout bottomLayout,
        @NonNull TextView buyTipText,
        @NonNull LinearLayout certTipLayout,
        @NonNull TextView chCertDelicatePriceFlagText,
        @NonNull TextView chCertDelicatePriceText,
        @NonNull TextView chCertPriceFlagText,
        @NonNull TextView chCertPriceText,
        @NonNull RRelativeLayout chDelicateLayout,
        @NonNull RRelativeLayout chNormalLayout,
        @NonNull TextView enCertDelicatePriceFlagText,
        @NonNull TextView enCertDelicatePriceText,
        @NonNull TextView enCertPriceFlagText,
        @NonNull TextView enCertPriceText,
        @NonNull RRelativeLayout enDelicateLayout,
        @NonNull RRelativeLayout enNormalLayout,
        @NonNull TextView matchCertDelicatePriceText,
        @NonNull TextView matchCertDelicatePriceFlagText,
        @NonNull TextView matchCertPriceText,
        @NonNull TextView matchCertPriceFlagText,
        @NonNull RRelativeLayout matchDelicateLayout,
        @NonNull RRelativeLayout matchNormalLayout,
        @NonNull NestedScrollView scrollView,
        @NonNull StatusView statusView,
        @NonNull ImageView urgentFlagImage,
        @NonNull RRelativeLayout urgentLayout,
        @NonNull TextView urgentPriceText,
        @NonNull RRelativeLayout addressLayout,
        @NonNull RLinearLayout matchCertLayout,
        @NonNull RRelativeLayout noAddressLayout,
        @NonNull RelativeLayout aliPayLayout,
        @NonNull RLinearLayout chCertLayout,
        @NonNull RLinearLayout enCertLayout,
        @NonNull RelativeLayout wxPayLayout,
        @NonNull TextView addressDetailText,
        @NonNull TextView chCertText,
        @NonNull TextView chCertNumText,
        @NonNull TextView enCertText,
        @NonNull TextView enCertNumText,
        @NonNull TextView enPicDemoText,
        @NonNull TextView matchCertText,
        @NonNull TextView matchCertNumText,
        @NonNull TextView moneyLabelText,
        @NonNull RTextView submitText,
        @NonNull TextView totalPriceText,
        @NonNull TextView totalPriceLabelText,
        @NonNull TextView userNameText,
        @NonNull TextView userPhoneText
    ) {
        // Each parameter goes into the field of the same name; the fields are final, so this is
        // the only point where they can be set.
        this.rootLayout = rootLayout;
        this.addressImage = addressImage;
        this.aliPayFlagImage = aliPayFlagImage;
        this.chMinusImage = chMinusImage;
        this.chPlusImage = chPlusImage;
        this.enMinusImage = enMinusImage;
        this.enPlusImage = enPlusImage;
        this.matchMinusImage = matchMinusImage;
        this.matchPlusImage = matchPlusImage;
        this.tailImage = tailImage;
        this.wxPayFlagImage = wxPayFlagImage;
        this.matchNumLayout = matchNumLayout;
        this.bottomLayout = bottomLayout;
        this.buyTipText = buyTipText;
        this.certTipLayout = certTipLayout;
        this.chCertDelicatePriceFlagText = chCertDelicatePriceFlagText;
        this.chCertDelicatePriceText = chCertDelicatePriceText;
        this.chCertPriceFlagText = chCertPriceFlagText;
        this.chCertPriceText = chCertPriceText;
        this.chDelicateLayout = chDelicateLayout;
        this.chNormalLayout = chNormalLayout;
        this.enCertDelicatePriceFlagText = enCertDelicatePriceFlagText;
        this.enCertDelicatePriceText = enCertDelicatePriceText;
        this.enCertPriceFlagText = enCertPriceFlagText;
        this.enCertPriceText = enCertPriceText;
        this.enDelicateLayout = enDelicateLayout;
        this.enNormalLayout = enNormalLayout;
        this.matchCertDelicatePriceText = matchCertDelicatePriceText;
        this.matchCertDelicatePriceFlagText = matchCertDelicatePriceFlagText;
        this.matchCertPriceText = matchCertPriceText;
        this.matchCertPriceFlagText = matchCertPriceFlagText;
        this.matchDelicateLayout = matchDelicateLayout;
        this.matchNormalLayout = matchNormalLayout;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.urgentFlagImage = urgentFlagImage;
        this.urgentLayout = urgentLayout;
        this.urgentPriceText = urgentPriceText;
        this.addressLayout = addressLayout;
        this.matchCertLayout = matchCertLayout;
        this.noAddressLayout = noAddressLayout;
        this.aliPayLayout = aliPayLayout;
        this.chCertLayout = chCertLayout;
        this.enCertLayout = enCertLayout;
        this.wxPayLayout = wxPayLayout;
        this.addressDetailText = addressDetailText;
        this.chCertText = chCertText;
        this.chCertNumText = chCertNumText;
        this.enCertText = enCertText;
        this.enCertNumText = enCertNumText;
        this.enPicDemoText = enPicDemoText;
        this.matchCertText = matchCertText;
        this.matchCertNumText = matchCertNumText;
        this.moneyLabelText = moneyLabelText;
        this.submitText = submitText;
        this.totalPriceText = totalPriceText;
        this.totalPriceLabelText = totalPriceLabelText;
        this.userNameText = userNameText;
        this.userPhoneText = userPhoneText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root rather than looking anything up, so repeated calls return the
        // same object.
        return rootLayout;
    }

    @NonNull
    public static CerBuyLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false: the tree is built without a parent's layout
        // parameters and is not attached, so the caller must add getRoot() to a container before
        // it shows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CerBuyLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, which is what bind needs. Passing the parent still lets the inflater
        // create layout parameters suited to that parent.
        View root = inflater.inflate(R.layout.activity_cer_buy_layer, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. With false, a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        // Receives the inflated root, not the parent, so the bind lookups search only the new
        // tree. If the parent already holds views with the same ids, those are never picked up.
        return bind(root);
    }

    /**
     * Works on any root that already holds this layout, for example one inflated elsewhere. Each
     * findViewById searches rootView and its descendants and returns the first match, so if two
     * views share an id, only one of them is bound.
     */
    @NonNull
    public static CerBuyLayerBinding bind(@NonNull View rootView) {
        // Each lookup records the view name so a missing view can be reported by name.
        String missingId;
        // Any failed lookup breaks out of this labeled block to the throw at the end, skipping the
        // constructor call. The return inside the block is the only way to leave it normally, so
        // the throw runs only after a break. Lookups run in a fixed order and stop at the first
        // null, so the exception names only the first missing view, even if several are absent.
        missingId: {
            // The name is stored before the lookup so that, when the lookup returns null,
            // missingId already holds the name of the view that failed. The string is used only in
            // the message, so it must match the id's name by hand.
            missingId = "imgAddress";
            ImageView addressImage = rootView.findViewById(R.id.imgAddress);
            if (addressImage == null) {
                break missingId;
            }

            missingId = "imgAliPayFlag";
            ImageView aliPayFlagImage = rootView.findViewById(R.id.imgAliPayFlag);
            if (aliPayFlagImage == null) {
                break missingId;
            }

            missingId = "imgChMinus";
            ImageView chMinusImage = rootView.findViewById(R.id.imgChMinus);
            if (chMinusImage == null) {
                break missingId;
            }

            missingId = "imgChPlus";
            ImageView chPlusImage = rootView.findViewById(R.id.imgChPlus);
            if (chPlusImage == null) {
                break missingId;
            }

            missingId = "imgEnMinus";
            ImageView enMinusImage = rootView.findViewById(R.id.imgEnMinus);
            if (enMinusImage == null) {
                break missingId;
            }

            missingId = "imgEnPlus";
            ImageView enPlusImage = rootView.findViewById(R.id.imgEnPlus);
            if (enPlusImage == null) {
                break missingId;
            }

            missingId = "imgMatchMinus";
            ImageView matchMinusImage = rootView.findViewById(R.id.imgMatchMinus);
            if (matchMinusImage == null) {
                break missingId;
            }

            missingId = "imgMatchPlus";
            ImageView matchPlusImage = rootView.findViewById(R.id.imgMatchPlus);
            if (matchPlusImage == null) {
                break missingId;
            }

            missingId = "imgTail";
            ImageView tailImage = rootView.findViewById(R.id.imgTail);
            if (tailImage == null) {
                break missingId;
            }

            missingId = "imgWxPayFlag";
            ImageView wxPayFlagImage = rootView.findViewById(R.id.imgWxPayFlag);
            if (wxPayFlagImage == null) {
                break missingId;
            }

            // The lookup asks for a LinearLayout; findViewById is generic, so if the view with
            // this id has an unrelated type, the assignment throws ClassCastException instead of
            // reaching the null check.
            missingId = "llayoutMatchNum";
            LinearLayout matchNumLayout = rootView.findViewById(R.id.llayoutMatchNum);
            if (matchNumLayout == null) {
                break missingId;
            }

            missingId = "mBottomLayout";
            RelativeLayout bottomLayout = rootView.findViewById(R.id.mBottomLayout);
            if (bottomLayout == null) {
                break missingId;
            }

            missingId = "mBuyTipTv";
            TextView buyTipText = rootView.findViewById(R.id.mBuyTipTv);
            if (buyTipText == null) {
                break missingId;
            }

            missingId = "mCertTipLayout";
            LinearLayout certTipLayout = rootView.findViewById(R.id.mCertTipLayout);
            if (certTipLayout == null) {
                break missingId;
            }

            missingId = "mChCertDelicatePriceFlagTv";
            TextView chCertDelicatePriceFlagText = rootView.findViewById(R.id.mChCertDelicatePriceFlagTv);
            if (chCertDelicatePriceFlagText == null) {
                break missingId;
            }

            missingId = "mChCertDelicatePriceTv";
            TextView chCertDelicatePriceText = rootView.findViewById(R.id.mChCertDelicatePriceTv);
            if (chCertDelicatePriceText == null) {
                break missingId;
            }

            missingId = "mChCertPriceFlagTv";
            TextView chCertPriceFlagText = rootView.findViewById(R.id.mChCertPriceFlagTv);
            if (chCertPriceFlagText == null) {
                break missingId;
            }

            missingId = "mChCertPriceTv";
            TextView chCertPriceText = rootView.findViewById(R.id.mChCertPriceTv);
            if (chCertPriceText == null) {
                break missingId;
            }

            missingId = "mChDelicateLayout";
            RRelativeLayout chDelicateLayout = rootView.findViewById(R.id.mChDelicateLayout);
            if (chDelicateLayout == null) {
                break missingId;
            }

            missingId = "mChNormalLayout";
            RRelativeLayout chNormalLayout = rootView.findViewById(R.id.mChNormalLayout);
            if (chNormalLayout == null) {
                break missingId;
            }

            missingId = "mEnCertDelicatePriceFlagTv";
            TextView enCertDelicatePriceFlagText = rootView.findViewById(R.id.mEnCertDelicatePriceFlagTv);
            if (enCertDelicatePriceFlagText == null) {
                break missingId;
            }

            missingId = "mEnCertDelicatePriceTv";
            TextView enCertDelicatePriceText = rootView.findViewById(R.id.mEnCertDelicatePriceTv);
            if (enCertDelicatePriceText == null) {
                break missingId;
            }

            missingId = "mEnCertPriceFlagTv";
            TextView enCertPriceFlagText = rootView.findViewById(R.id.mEnCertPriceFlagTv);
            if (enCertPriceFlagText == null) {
                break missingId;
            }

            missingId = "mEnCertPriceTv";
            TextView enCertPriceText = rootView.findViewById(R.id.mEnCertPriceTv);
            if (enCertPriceText == null) {
                break missingId;
            }

            missingId = "mEnDelicateLayout";
            RRelativeLayout enDelicateLayout = rootView.findViewById(R.id.mEnDelicateLayout);
            if (enDelicateLayout == null) {
                break missingId;
            }

            missingId = "mEnNormalLayout";
            RRelativeLayout enNormalLayout = rootView.findViewById(R.id.mEnNormalLayout);
            if (enNormalLayout == null) {
                break missingId;
            }

            // The strings for this id and mMatchCertPrice have no Tv suffix, unlike the other
            // price texts, because each string copies the resource name exactly and those two
            // names lack it.
            missingId = "mMatchCertDelicatePrice";
            TextView matchCertDelicatePriceText = rootView.findViewById(R.id.mMatchCertDelicatePrice);
            if (matchCertDelicatePriceText == null) {
                break missingId;
            }

            missingId = "mMatchCertDelicatePriceFlagTv";
            TextView matchCertDelicatePriceFlagText = rootView.findViewById(R.id.mMatchCertDelicatePriceFlagTv);
            if (matchCertDelicatePriceFlagText == null) {
                break missingId;
            }

            missingId = "mMatchCertPrice";
            TextView matchCertPriceText = rootView.findViewById(R.id.mMatchCertPrice);
            if (matchCertPriceText == null) {
                break missingId;
            }

            missingId = "mMatchCertPriceFlagTv";
            TextView matchCertPriceFlagText = rootView.findViewById(R.id.mMatchCertPriceFlagTv);
            if (matchCertPriceFlagText == null) {
                break missingId;
            }

            missingId = "mMatchDelicateLayout";
            RRelativeLayout matchDelicateLayout = rootView.findViewById(R.id.mMatchDelicateLayout);
            if (matchDelicateLayout == null) {
                break missingId;
            }

            missingId = "mMatchNormalLayout";
            RRelativeLayout matchNormalLayout = rootView.findViewById(R.id.mMatchNormalLayout);
            if (matchNormalLayout == null) {
                break missingId;
            }

            missingId = "mScrollView";
            NestedScrollView scrollView = rootView.findViewById(R.id.mScrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "mStatusView";
            // StatusView is a custom type from the app's widget package. If the layout's view with
            // this id is of another class, the assignment fails with ClassCastException before the
            // null check, so that case is reported differently from a missing view.
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mUrgentFlagIv";
            ImageView urgentFlagImage = rootView.findViewById(R.id.mUrgentFlagIv);
            if (urgentFlagImage == null) {
                break missingId;
            }

            missingId = "mUrgentLayout";
            RRelativeLayout urgentLayout = rootView.findViewById(R.id.mUrgentLayout);
            if (urgentLayout == null) {
                break missingId;
            }

            missingId = "mUrgentPriceTv";
            TextView urgentPriceText = rootView.findViewById(R.id.mUrgentPriceTv);
            if (urgentPriceText == null) {
                break missingId;
            }

            missingId = "rLayoutAddress";
            RRelativeLayout addressLayout = rootView.findViewById(R.id.rLayoutAddress);
            if (addressLayout == null) {
                break missingId;
            }

            // The match, ch and en cert layouts are looked up as RLinearLayout while the address
            // layouts are RRelativeLayout, so a layout change that swaps one of these containers
            // must change the declared types here and in the fields.
            missingId = "rLayoutMatchCert";
            RLinearLayout matchCertLayout = rootView.findViewById(R.id.rLayoutMatchCert);
            if (matchCertLayout == null) {
                break missingId;
            }

            missingId = "rLayoutNoAddress";
            RRelativeLayout noAddressLayout = rootView.findViewById(R.id.rLayoutNoAddress);
            if (noAddressLayout == null) {
                break missingId;
            }

            missingId = "rlayoutAliPay";
            RelativeLayout aliPayLayout = rootView.findViewById(R.id.rlayoutAliPay);
            if (aliPayLayout == null) {
                break missingId;
            }

            missingId = "rlayoutChCert";
            RLinearLayout chCertLayout = rootView.findViewById(R.id.rlayoutChCert);
            if (chCertLayout == null) {
                break missingId;
            }

            missingId = "rlayoutEnCert";
            RLinearLayout enCertLayout = rootView.findViewById(R.id.rlayoutEnCert);
            if (enCertLayout == null) {
                break missingId;
            }

            missingId = "rlayoutWxPay";
            RelativeLayout wxPayLayout = rootView.findViewById(R.id.rlayoutWxPay);
            if (wxPayLayout == null) {
                break missingId;
            }

            missingId = "tvAddressDetail";
            TextView addressDetailText = rootView.findViewById(R.id.tvAddressDetail);
            if (addressDetailText == null) {
                break missingId;
            }

            missingId = "tvChCert";
            TextView chCertText = rootView.findViewById(R.id.tvChCert);
            if (chCertText == null) {
                break missingId;
            }

            missingId = "tvChCertNum";
            TextView chCertNumText = rootView.findViewById(R.id.tvChCertNum);
            if (chCertNumText == null) {
                break missingId;
            }

            missingId = "tvEnCert";
            TextView enCertText = rootView.findViewById(R.id.tvEnCert);
            if (enCertText == null) {
                break missingId;
            }

            missingId = "tvEnCertNum";
            TextView enCertNumText = rootView.findViewById(R.id.tvEnCertNum);
            if (enCertNumText == null) {
                break missingId;
            }

            missingId = "tvEnPicDemo";
            TextView enPicDemoText = rootView.findViewById(R.id.tvEnPicDemo);
            if (enPicDemoText == null) {
                break missingId;
            }

            missingId = "tvMatchCert";
            TextView matchCertText = rootView.findViewById(R.id.tvMatchCert);
            if (matchCertText == null) {
                break missingId;
            }

            missingId = "tvMatchCertNum";
            TextView matchCertNumText = rootView.findViewById(R.id.tvMatchCertNum);
            if (matchCertNumText == null) {
                break missingId;
            }

            missingId = "tvMoneyLabel";
            TextView moneyLabelText = rootView.findViewById(R.id.tvMoneyLabel);
            if (moneyLabelText == null) {
                break missingId;
            }

            missingId = "tvSubmit";
            // The submit view must be an RTextView in the layout: a plain TextView with this id
            // makes the assignment fail rather than the null check.
            RTextView submitText = rootView.findViewById(R.id.tvSubmit);
            if (submitText == null) {
                break missingId;
            }

            missingId = "tvTotalPrice";
            TextView totalPriceText = rootView.findViewById(R.id.tvTotalPrice);
            if (totalPriceText == null) {
                break missingId;
            }

            missingId = "tvTotalPriceLabel";
            TextView totalPriceLabelText = rootView.findViewById(R.id.tvTotalPriceLabel);
            if (totalPriceLabelText == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView userNameText = rootView.findViewById(R.id.tvUserName);
            if (userNameText == null) {
                break missingId;
            }

            missingId = "tvUserPhone";
            TextView userPhoneText = rootView.findViewById(R.id.tvUserPhone);
            if (userPhoneText == null) {
                break missingId;
            }

            // This is reached only after all the lookups succeed. The cast of rootView to
            // RelativeLayout comes last, so a root of another type that holds all the children
            // throws ClassCastException here, while a missing child is reported as
            // NullPointerException first. The arguments are positional and must follow the
            // constructor's parameter order exactly.
            return new CerBuyLayerBinding((RelativeLayout) rootView, addressImage, aliPayFlagImage,
                    chMinusImage, chPlusImage, enMinusImage, enPlusImage, matchMinusImage,
                    matchPlusImage, tailImage, wxPayFlagImage, matchNumLayout, bottomLayout,
                    buyTipText, certTipLayout, chCertDelicatePriceFlagText, chCertDelicatePriceText,
                    chCertPriceFlagText, chCertPriceText, chDelicateLayout, chNormalLayout,
                    enCertDelicatePriceFlagText, enCertDelicatePriceText, enCertPriceFlagText,
                    enCertPriceText, enDelicateLayout, enNormalLayout, matchCertDelicatePriceText,
                    matchCertDelicatePriceFlagText, matchCertPriceText, matchCertPriceFlagText,
                    matchDelicateLayout, matchNormalLayout, scrollView, statusView, urgentFlagImage,
                    urgentLayout, urgentPriceText, addressLayout, matchCertLayout, noAddressLayout,
                    aliPayLayout, chCertLayout, enCertLayout, wxPayLayout, addressDetailText,
                    chCertText, chCertNumText, enCertText, enCertNumText, enPicDemoText,
                    matchCertText, matchCertNumText, moneyLabelText, submitText, totalPriceText,
                    totalPriceLabelText, userNameText, userPhoneText);
        }
        // Reached only through a break. For example, if only tvSubmit is absent, every earlier
        // lookup succeeds, missingId is "tvSubmit", and the message is "Missing required view with
        // ID: tvSubmit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
