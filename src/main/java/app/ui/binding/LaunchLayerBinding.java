/*
 * Binds the launch layer layout: a background image and text image, an ad picture in its own
 * container, a remaining-time text, a logo container and a version text, all under a root
 * RelativeLayout. The inflate overloads create the tree and delegate to bind. bind checks the
 * seven children in a fixed order and throws a NullPointerException for the first absent id. When
 * all are found, it builds the holder. getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LaunchLayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView adPicIv;
    /**
     * Filled from the id mAdRlayout.
     */
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final ImageView bgSplashIv;
    @NonNull
    public final ImageView bgTextIv;
    @NonNull
    public final TextView leftTimeTv;
    /**
     * Filled from the id mLogoRlayout. As with adLayout, the field name and the id differ, so
     * search the layout by the id.
     */
    @NonNull
    public final RelativeLayout logoLayout;
    @NonNull
    public final TextView versionTv;

    /**
     * Positional arguments include three RelativeLayouts, three ImageViews and two TextViews.
     * Swapping same-typed ones compiles but wires the fields to the wrong views, so keep this
     * order aligned with bind.
     */
    public LaunchLayerBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.adPicIv = imageView;
        this.adLayout = relativeLayout2;
        this.bgSplashIv = imageView2;
        this.bgTextIv = imageView3;
        this.leftTimeTv = textView;
        this.logoLayout = relativeLayout3;
        this.versionTv = textView2;
    }

    @NonNull
    public static LaunchLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the tree with no parent and no attachment.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LaunchLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the layout root is returned rather than the parent. The
        // separate addView below attaches it, and that step needs a non-null parent whenever z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.activity_launch_layer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LaunchLayerBinding bind(@NonNull View view) {
        String str;
        // The order of lookups decides which id is named on failure. With both mBgTextIv and
        // mVersionTv absent, the message names mBgTextIv because it is checked first.
        ImageView imageView = (ImageView) view.findViewById(R.id.mAdPicIv);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mAdRlayout);
            if (relativeLayout != null) {
                ImageView imageView2 = (ImageView) view.findViewById(R.id.mBgSplashIv);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.mBgTextIv);
                    if (imageView3 != null) {
                        // The cast runs before the null check. A view found under mLeftTimeTv that
                        // is not a TextView throws ClassCastException instead of the missing-view
                        // message.
                        TextView textView = (TextView) view.findViewById(R.id.mLeftTimeTv);
                        if (textView != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mLogoRlayout);
                            if (relativeLayout2 != null) {
                                TextView textView2 = (TextView) view.findViewById(R.id.mVersionTv);
                                if (textView2 != null) {
                                    // The view given to bind must itself be a RelativeLayout for
                                    // this cast to succeed.
                                    return new LaunchLayerBinding((RelativeLayout) view, imageView, relativeLayout, imageView2, imageView3, textView, relativeLayout2, textView2);
                                }
                                str = "mVersionTv";
                            } else {
                                str = "mLogoRlayout";
                            }
                        } else {
                            str = "mLeftTimeTv";
                        }
                    } else {
                        str = "mBgTextIv";
                    }
                } else {
                    str = "mBgSplashIv";
                }
            } else {
                str = "mAdRlayout";
            }
        } else {
            // This is the outermost branch: mAdPicIv is the first id tried, so its absence is
            // reported regardless of the other ids.
            str = "mAdPicIv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view passed to bind, already typed as RelativeLayout.
        return this.rootView;
    }
}
