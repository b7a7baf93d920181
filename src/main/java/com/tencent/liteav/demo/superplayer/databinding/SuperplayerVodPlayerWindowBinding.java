/*
 * Gives typed access to the views of the superplayer_vod_player_window layout, so callers read
 * fields instead of repeating lookups. Either inflate method builds the view tree from that layout
 * and passes it to bind. bind looks up each required child by resource ID in a fixed order, then
 * hands them and the root, cast to RelativeLayout, to the constructor. If any child is absent,
 * bind stops at the first one not found and throws a NullPointerException naming it, so a binding
 * returned by bind has all seventeen child fields set. The fields are final and nothing here
 * changes them after construction.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVodPlayerWindowBinding implements ViewBinding {
    /**
     * The same view object that bind received, narrowed to RelativeLayout; when the binding comes
     * from inflate it is the top of the freshly inflated layout, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Like every view field below, this is found by ID anywhere in the subtree under rootView, not
     * only among its direct children, because findViewById searches the whole hierarchy.
     */
    @NonNull
    public final VolumeBrightnessProgressLayout superplayerGestureProgress;

    @NonNull
    public final ImageView superplayerIvBack;

    @NonNull
    public final ImageView superplayerIvFullscreen;

    @NonNull
    public final ImageView superplayerIvPause;

    @NonNull
    public final ImageView superplayerIvReplay;

    @NonNull
    public final LinearLayout superplayerLlBottom;

    @NonNull
    public final LinearLayout superplayerLlReplay;

    @NonNull
    public final ProgressBar superplayerPbLive;

    @NonNull
    public final LinearLayout superplayerRlTop;

    @NonNull
    public final PointSeekBar superplayerSeekbarProgress;

    @NonNull
    public final ImageView superplayerSmallIvBackground;

    @NonNull
    public final ImageView superplayerSmallIvWaterMark;

    @NonNull
    public final TextView superplayerTvBackToLive;

    @NonNull
    public final TextView superplayerTvCurrent;

    @NonNull
    public final TextView superplayerTvDuration;

    @NonNull
    public final TextView superplayerTvTitle;

    @NonNull
    public final VideoProgressLayout superplayerVideoProgressLayout;

    public SuperplayerVodPlayerWindowBinding(@NonNull RelativeLayout rootView,
                                              @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress, @NonNull ImageView superplayerIvBack,
                                              @NonNull ImageView superplayerIvFullscreen, @NonNull ImageView superplayerIvPause,
                                              @NonNull ImageView superplayerIvReplay, @NonNull LinearLayout superplayerLlBottom,
                                              @NonNull LinearLayout superplayerLlReplay, @NonNull ProgressBar superplayerPbLive,
                                              @NonNull LinearLayout superplayerRlTop, @NonNull PointSeekBar superplayerSeekbarProgress,
                                              @NonNull ImageView superplayerSmallIvBackground, @NonNull ImageView superplayerSmallIvWaterMark,
                                              @NonNull TextView superplayerTvBackToLive, @NonNull TextView superplayerTvCurrent,
                                              @NonNull TextView superplayerTvDuration, @NonNull TextView superplayerTvTitle,
                                              @NonNull VideoProgressLayout superplayerVideoProgressLayout) {
        this.rootView = rootView;
        this.superplayerGestureProgress = superplayerGestureProgress;
        this.superplayerIvBack = superplayerIvBack;
        this.superplayerIvFullscreen = superplayerIvFullscreen;
        this.superplayerIvPause = superplayerIvPause;
        this.superplayerIvReplay = superplayerIvReplay;
        this.superplayerLlBottom = superplayerLlBottom;
        this.superplayerLlReplay = superplayerLlReplay;
        this.superplayerPbLive = superplayerPbLive;
        this.superplayerRlTop = superplayerRlTop;
        this.superplayerSeekbarProgress = superplayerSeekbarProgress;
        this.superplayerSmallIvBackground = superplayerSmallIvBackground;
        this.superplayerSmallIvWaterMark = superplayerSmallIvWaterMark;
        this.superplayerTvBackToLive = superplayerTvBackToLive;
        this.superplayerTvCurrent = superplayerTvCurrent;
        this.superplayerTvDuration = superplayerTvDuration;
        this.superplayerTvTitle = superplayerTvTitle;
        this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers can use the layout's own
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to hold every listed ID somewhere in its subtree and to be a
     * RelativeLayout; otherwise it throws the NullPointerException at the end or a
     * ClassCastException from the final cast.
     */
    @NonNull
    public static SuperplayerVodPlayerWindowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step overwrites this with the name of the view about to be looked up; when a lookup
        // returns null, control falls out of the nested ifs with this still naming that view, and
        // the exception message reports it.
        String missingId;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null, so when several views are
            // absent only the earliest one in this order is reported.
            id = R.id.superplayer_gesture_progress;
            missingId = "superplayerGestureProgress";
            // findViewById returns a generic type inferred from the variable, so a view that has
            // this ID but another class fails here with ClassCastException rather than returning
            // null.
            VolumeBrightnessProgressLayout superplayerGestureProgress = rootView.findViewById(id);
            if (superplayerGestureProgress != null) {
                id = R.id.superplayer_iv_back;
                missingId = "superplayerIvBack";
                ImageView superplayerIvBack = rootView.findViewById(id);
                if (superplayerIvBack != null) {
                    id = R.id.superplayer_iv_fullscreen;
                    missingId = "superplayerIvFullscreen";
                    ImageView superplayerIvFullscreen = rootView.findViewById(id);
                    if (superplayerIvFullscreen != null) {
                        id = R.id.superplayer_iv_pause;
                        missingId = "superplayerIvPause";
                        ImageView superplayerIvPause = rootView.findViewById(id);
                        if (superplayerIvPause != null) {
                            id = R.id.superplayer_iv_replay;
                            missingId = "superplayerIvReplay";
                            ImageView superplayerIvReplay = rootView.findViewById(id);
                            if (superplayerIvReplay != null) {
                                id = R.id.superplayer_ll_bottom;
                                missingId = "superplayerLlBottom";
                                LinearLayout superplayerLlBottom = rootView.findViewById(id);
                                if (superplayerLlBottom != null) {
                                    id = R.id.superplayer_ll_replay;
                                    missingId = "superplayerLlReplay";
                                    LinearLayout superplayerLlReplay = rootView.findViewById(id);
                                    if (superplayerLlReplay != null) {
                                        id = R.id.superplayer_pb_live;
                                        missingId = "superplayerPbLive";
                                        ProgressBar superplayerPbLive = rootView.findViewById(id);
                                        if (superplayerPbLive != null) {
                                            id = R.id.superplayer_rl_top;
                                            missingId = "superplayerRlTop";
                                            LinearLayout superplayerRlTop = rootView.findViewById(id);
                                            if (superplayerRlTop != null) {
                                                id = R.id.superplayer_seekbar_progress;
                                                missingId = "superplayerSeekbarProgress";
                                                PointSeekBar superplayerSeekbarProgress = rootView.findViewById(id);
                                                if (superplayerSeekbarProgress != null) {
                                                    id = R.id.superplayer_small_iv_background;
                                                    missingId = "superplayerSmallIvBackground";
                                                    ImageView superplayerSmallIvBackground = rootView.findViewById(id);
                                                    if (superplayerSmallIvBackground != null) {
                                                        id = R.id.superplayer_small_iv_water_mark;
                                                        missingId = "superplayerSmallIvWaterMark";
                                                        ImageView superplayerSmallIvWaterMark = rootView.findViewById(id);
                                                        if (superplayerSmallIvWaterMark != null) {
                                                            id = R.id.superplayer_tv_back_to_live;
                                                            missingId = "superplayerTvBackToLive";
                                                            TextView superplayerTvBackToLive = rootView.findViewById(id);
                                                            if (superplayerTvBackToLive != null) {
                                                                id = R.id.superplayer_tv_current;
                                                                missingId = "superplayerTvCurrent";
                                                                TextView superplayerTvCurrent = rootView.findViewById(id);
                                                                if (superplayerTvCurrent != null) {
                                                                    id = R.id.superplayer_tv_duration;
                                                                    missingId = "superplayerTvDuration";
                                                                    TextView superplayerTvDuration = rootView.findViewById(id);
                                                                    if (superplayerTvDuration != null) {
                                                                        id = R.id.superplayer_tv_title;
                                                                        missingId = "superplayerTvTitle";
                                                                        TextView superplayerTvTitle = rootView.findViewById(id);
                                                                        if (superplayerTvTitle != null) {
                                                                            id = R.id.superplayer_video_progress_layout;
                                                                            missingId = "superplayerVideoProgressLayout";
                                                                            VideoProgressLayout superplayerVideoProgressLayout = rootView.findViewById(id);
                                                                            if (superplayerVideoProgressLayout != null) {
                                                                                // Reached only when all seventeen lookups succeeded;
                                                                                // the root is cast only here, so a root of another
                                                                                // type fails with ClassCastException only after
                                                                                // every child has been found.
                                                                                return new SuperplayerVodPlayerWindowBinding((RelativeLayout) rootView, superplayerGestureProgress,
                                                                                        superplayerIvBack, superplayerIvFullscreen, superplayerIvPause,
                                                                                        superplayerIvReplay, superplayerLlBottom, superplayerLlReplay,
                                                                                        superplayerPbLive, superplayerRlTop, superplayerSeekbarProgress,
                                                                                        superplayerSmallIvBackground, superplayerSmallIvWaterMark, superplayerTvBackToLive,
                                                                                        superplayerTvCurrent, superplayerTvDuration, superplayerTvTitle,
                                                                                        superplayerVideoProgressLayout);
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
                }
            }
        }
        // Example: if the layout lacks superplayer_iv_back, the first lookup succeeds, the second
        // sets missingId to "superplayerIvBack" and gets null, its if is skipped, and this throws
        // with message "Missing required view with ID: superplayerIvBack".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is attached
        // nowhere; the result is the bare view tree wrapped by bind.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent;
        // parent, when given, is still used to create the root's layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.superplayer_vod_player_window, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the root is added after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is absent the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }
}
