/*
 * Binds the superplayer_item_new_vod layout to a RelativeLayout root plus one ImageView and two
 * TextViews. inflate produces the view tree and passes it to bind, which finds the three children
 * by ID in order and constructs the holder, or throws naming the first field whose view is
 * missing; getRoot returns the root bind received.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerItemNewVodBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView superplayerIv;

    @NonNull
    public final TextView superplayerTv;

    @NonNull
    public final TextView superplayerTvDuration;

    public SuperplayerItemNewVodBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.superplayerIv = imageView;
        this.superplayerTv = textView;
        this.superplayerTvDuration = textView2;
    }

    /**
     * Three nested lookups in field order: if superplayer_tv is absent, superplayer_tv_duration is
     * never looked up and the message names superplayerTv. The root must be a RelativeLayout for
     * the final cast to succeed.
     */
    @NonNull
    public static SuperplayerItemNewVodBinding bind(@NonNull View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.superplayer_iv);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.superplayer_tv);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.superplayer_tv_duration);
                if (textView2 != null) {
                    return new SuperplayerItemNewVodBinding((RelativeLayout) view, imageView, textView, textView2);
                }
                str = "superplayerTvDuration";
            } else {
                str = "superplayerTv";
            }
        } else {
            str = "superplayerIv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static SuperplayerItemNewVodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SuperplayerItemNewVodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attaching, when asked for, happens next, so
        // the returned root is always the item view itself and the parent must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.superplayer_item_new_vod, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
