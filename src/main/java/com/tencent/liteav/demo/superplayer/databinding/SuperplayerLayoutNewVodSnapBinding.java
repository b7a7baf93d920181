/*
 * Binds the superplayer_layout_new_vod_snap layout, whose LinearLayout root must contain one
 * required ImageView. inflate builds the tree and hands it to bind, which either wraps root and
 * image in a new instance or throws; getRoot gives back that root.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.liteav.demo.superplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerLayoutNewVodSnapBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView superplayerIvSnap;

    public SuperplayerLayoutNewVodSnapBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.superplayerIvSnap = imageView;
    }

    /**
     * With a single child there is no nesting: a null lookup throws at once with "Missing required
     * view with ID: superplayerIvSnap", and a root that is not a LinearLayout fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.superplayer_iv_snap);
        if (imageView != null) {
            return new SuperplayerLayoutNewVodSnapBinding((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("superplayerIvSnap"));
    }

    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.superplayer_layout_new_vod_snap, viewGroup, false);
        // attachToParent true needs a non-null parent, as addView is called on it without a check.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
