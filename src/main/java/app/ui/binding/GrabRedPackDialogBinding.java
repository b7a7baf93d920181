/*
 * Holds typed references to the views of a red-pack grab dialog layout rooted in a LinearLayout:
 * the award message and gift name texts, the grab, success and failure images, their two
 * RelativeLayout containers, a background image and an inner container. Both inflate overloads
 * funnel into bind, which resolves all nine child ids in one fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not find. The fields are final
 * and non-null, so code switching between the grab, success and failure states can use them
 * without null checks.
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

public final class GrabRedPackDialogBinding implements ViewBinding {
    /**
     * The view given to bind and the value of getRoot; it is separate from rootView, which comes
     * from the mRootView lookup and may be the same object only if the root holds that id.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView awardMsgTv;
    @NonNull
    public final TextView giftNameTv;
    @NonNull
    public final ImageView grabPackFailIv;
    @NonNull
    public final RelativeLayout grabPackRl;
    @NonNull
    public final ImageView grabRedPackIv;
    @NonNull
    public final ImageView grabRedPackSuccessIv;
    @NonNull
    public final RelativeLayout grabSuccessRl;
    @NonNull
    public final ImageView packBgIv;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Parameters follow the field order, which is also the lookup order in bind; a hand-built
     * instance must keep that order, since the four ImageViews or two RelativeLayouts could be
     * swapped without a compile error.
     */
    public GrabRedPackDialogBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.awardMsgTv = textView;
        this.giftNameTv = textView2;
        this.grabPackFailIv = imageView;
        this.grabPackRl = relativeLayout;
        this.grabRedPackIv = imageView2;
        this.grabRedPackSuccessIv = imageView3;
        this.grabSuccessRl = relativeLayout2;
        this.packBgIv = imageView4;
        this.rootView = linearLayout2;
    }

    @NonNull
    public static GrabRedPackDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static GrabRedPackDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root itself; the
        // optional addView below then attaches it and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.include_grab_red_pack_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static GrabRedPackDialogBinding bind(@NonNull View view) {
        // Gets exactly one id name, set in the branch where the first null lookup happened.
        String str;
        // Each lookup runs only when every earlier one succeeded; with a layout lacking
        // mGrabSuccessRl, the first six lookups succeed, mPackBgIv and mRootView are skipped and
        // the message reads "Missing required view with ID: mGrabSuccessRl".
        TextView textView = (TextView) view.findViewById(R.id.mAwardMsgTv);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.mGiftNameTv);
            if (textView2 != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.mGrabPackFailIv);
                if (imageView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mGrabPackRl);
                    if (relativeLayout != null) {
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.mGrabRedPackIv);
                        if (imageView2 != null) {
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.mGrabRedPackSuccessIv);
                            if (imageView3 != null) {
                                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mGrabSuccessRl);
                                if (relativeLayout2 != null) {
                                    ImageView imageView4 = (ImageView) view.findViewById(R.id.mPackBgIv);
                                    if (imageView4 != null) {
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mRootView);
                                        if (linearLayout != null) {
                                            // The root is cast to LinearLayout only after all
                                            // lookups pass, so a wrong root type shows up as
                                            // ClassCastException, not as a missing-id error.
                                            return new GrabRedPackDialogBinding((LinearLayout) view, textView, textView2, imageView, relativeLayout, imageView2, imageView3, relativeLayout2, imageView4, linearLayout);
                                        }
                                        str = "mRootView";
                                    } else {
                                        str = "mPackBgIv";
                                    }
                                } else {
                                    str = "mGrabSuccessRl";
                                }
                            } else {
                                str = "mGrabRedPackSuccessIv";
                            }
                        } else {
                            str = "mGrabRedPackIv";
                        }
                    } else {
                        str = "mGrabPackRl";
                    }
                } else {
                    str = "mGrabPackFailIv";
                }
            } else {
                str = "mGiftNameTv";
            }
        } else {
            str = "mAwardMsgTv";
        }
        // Thrown rather than returning null, so callers never receive a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
