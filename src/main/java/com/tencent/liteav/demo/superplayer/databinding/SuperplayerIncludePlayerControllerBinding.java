/*
 * Wraps the inflated player-controller layout in an object that holds a final, typed reference to
 * its root and seventeen child views, so callers reach them without their own findViewById calls.
 * Either inflate overload turns the superplayer_include_player_controller layout into a view tree
 * and hands it to bind. bind looks up every required child by resource ID in a fixed order, then
 * either builds the binding through the constructor or throws on the first child it cannot find.
 * getRoot returns the same root view that bind received.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can ask any binding for its root; the non-null
 * annotations on the fields hold for instances made by bind, which refuses to construct one while
 * any lookup came back null.
 */
public final class SuperplayerIncludePlayerControllerBinding implements ViewBinding {
    /**
     * The exact View passed to bind, cast to RelativeLayout, so the layout's top element must be a
     * RelativeLayout or bind throws ClassCastException after all child lookups have already
     * succeeded.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView centerPlayStateIv;

    @NonNull
    public final ImageView controllerBackground;

    @NonNull
    public final LinearLayout controllerBottom;

    @NonNull
    public final ImageView controllerIvBack;

    @NonNull
    public final ImageView controllerIvLock;

    @NonNull
    public final ImageView controllerIvPause;

    @NonNull
    public final ImageView controllerIvReplay;

    @NonNull
    public final LinearLayout controllerLlReplay;

    @NonNull
    public final ProgressBar controllerLoading;

    @NonNull
    public final SeekBar controllerSeekBar;

    @NonNull
    public final RelativeLayout controllerTop;

    @NonNull
    public final LinearLayout controllerTopRight;

    @NonNull
    public final TextView controllerTvCurrent;

    @NonNull
    public final TextView controllerTvDuration;

    @NonNull
    public final TextView controllerTvTitle;

    @NonNull
    public final ImageView controllerWaterMark;

    /**
     * The only field whose type is a project class rather than a platform widget; the view at
     * R.id.scontroller_gesture_progress must be a VolumeBrightnessProgressLayout or subclass,
     * otherwise bind throws ClassCastException instead of the missing-view NullPointerException.
     */
    @NonNull
    public final VolumeBrightnessProgressLayout scontrollerGestureProgress;

    /**
     * Stores the references as given, with no lookup or null check of its own. Arguments are
     * positional and many share a type (seven ImageViews, three LinearLayouts, three TextViews),
     * so a reordered call still compiles but wires views to the wrong fields; keep the order in
     * step with the call in bind.
     */
    public SuperplayerIncludePlayerControllerBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
            @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar,
            @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView7,
            @NonNull VolumeBrightnessProgressLayout volumeBrightnessProgressLayout) {
        this.rootView = relativeLayout;
        this.centerPlayStateIv = imageView;
        this.controllerBackground = imageView2;
        this.controllerBottom = linearLayout;
        this.controllerIvBack = imageView3;
        this.controllerIvLock = imageView4;
        this.controllerIvPause = imageView5;
        this.controllerIvReplay = imageView6;
        this.controllerLlReplay = linearLayout2;
        this.controllerLoading = progressBar;
        this.controllerSeekBar = seekBar;
        this.controllerTop = relativeLayout2;
        this.controllerTopRight = linearLayout3;
        this.controllerTvCurrent = textView;
        this.controllerTvDuration = textView2;
        this.controllerTvTitle = textView3;
        this.controllerWaterMark = imageView7;
        this.scontrollerGestureProgress = volumeBrightnessProgressLayout;
    }

    /**
     * Resolves each required child with findViewById in field order, each lookup nested inside the
     * previous null check. Any view may be passed, not only one from inflate, as long as it is a
     * RelativeLayout and its subtree holds all seventeen IDs with matching types; at most one
     * missing view is reported per call.
     */
    @NonNull
    public static SuperplayerIncludePlayerControllerBinding bind(@NonNull View view) {
        // Receives the field name of the first lookup that returned null; only the throw at the
        // end reads it, since the success path returns from the innermost block.
        String str;
        // A view present at this ID but of another class throws ClassCastException here rather
        // than reaching the missing-view branch.
        ImageView imageView = (ImageView) view.findViewById(R.id.centerPlayStateIv);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.controller_background);
            if (imageView2 != null) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.controller_bottom);
                if (linearLayout != null) {
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.controller_iv_back);
                    if (imageView3 != null) {
                        ImageView imageView4 = (ImageView) view.findViewById(R.id.controller_iv_lock);
                        if (imageView4 != null) {
                            ImageView imageView5 = (ImageView) view.findViewById(R.id.controller_iv_pause);
                            if (imageView5 != null) {
                                ImageView imageView6 = (ImageView) view.findViewById(R.id.controller_iv_replay);
                                if (imageView6 != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.controller_ll_replay);
                                    if (linearLayout2 != null) {
                                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.controller_loading);
                                        if (progressBar != null) {
                                            SeekBar seekBar = (SeekBar) view.findViewById(R.id.controller_seek_bar);
                                            if (seekBar != null) {
                                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.controller_top);
                                                if (relativeLayout != null) {
                                                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.controller_top_right);
                                                    if (linearLayout3 != null) {
                                                        TextView textView = (TextView) view.findViewById(R.id.controller_tv_current);
                                                        if (textView != null) {
                                                            TextView textView2 = (TextView) view.findViewById(R.id.controller_tv_duration);
                                                            if (textView2 != null) {
                                                                TextView textView3 = (TextView) view.findViewById(R.id.controller_tv_title);
                                                                if (textView3 != null) {
                                                                    ImageView imageView7 = (ImageView) view.findViewById(R.id.controller_water_mark);
                                                                    if (imageView7 != null) {
                                                                        VolumeBrightnessProgressLayout volumeBrightnessProgressLayout = (VolumeBrightnessProgressLayout) view.findViewById(R.id.scontroller_gesture_progress);
                                                                        if (volumeBrightnessProgressLayout != null) {
                                                                            // Reached only when all seventeen lookups are
                                                                            // non-null; the root itself is cast, not looked up.
                                                                            return new SuperplayerIncludePlayerControllerBinding((RelativeLayout) view, imageView, imageView2, linearLayout, imageView3, imageView4, imageView5, imageView6, linearLayout2, progressBar, seekBar, relativeLayout, linearLayout3, textView, textView2, textView3, imageView7, volumeBrightnessProgressLayout);
                                                                        }
                                                                        str = "scontrollerGestureProgress";
                                                                    } else {
                                                                        str = "controllerWaterMark";
                                                                    }
                                                                } else {
                                                                    str = "controllerTvTitle";
                                                                }
                                                            } else {
                                                                str = "controllerTvDuration";
                                                            }
                                                        } else {
                                                            str = "controllerTvCurrent";
                                                        }
                                                    } else {
                                                        str = "controllerTopRight";
                                                    }
                                                } else {
                                                    str = "controllerTop";
                                                }
                                            } else {
                                                str = "controllerSeekBar";
                                            }
                                        } else {
                                            str = "controllerLoading";
                                        }
                                    } else {
                                        str = "controllerLlReplay";
                                    }
                                } else {
                                    str = "controllerIvReplay";
                                }
                            } else {
                                str = "controllerIvPause";
                            }
                        } else {
                            str = "controllerIvLock";
                        }
                    } else {
                        str = "controllerIvBack";
                    }
                } else {
                    str = "controllerBottom";
                }
            } else {
                str = "controllerBackground";
            }
        } else {
            str = "centerPlayStateIv";
        }
        // The message names the Java field, not the resource ID: if controller_iv_lock and
        // controller_seek_bar were both absent, the lock lookup fails first and the text reads
        // "Missing required view with ID: controllerIvLock", with the seek bar never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static SuperplayerIncludePlayerControllerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SuperplayerIncludePlayerControllerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for that parent
        // while returning the layout's own root, which is what bind must cast and search.
        View inflate = layoutInflater.inflate(R.layout.superplayer_include_player_controller, viewGroup, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is already added to the parent at this point, so if bind throws, the half-bound
        // view stays attached.
        return bind(inflate);
    }

    /**
     * Narrows ViewBinding's View return type to the concrete RelativeLayout root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
