/*
 * Holds final, typed references to the views of the superplayer_more_popup_view layout: a
 * RelativeLayout root with three LinearLayouts, four RadioButtons, a RadioGroup, two SeekBars and
 * two Switches. inflate turns the layout into a view tree and passes it to bind, which resolves
 * the twelve children by ID in a fixed order and constructs the binding only when all are present,
 * otherwise throwing with the first missing field's name. The class sets no listeners and reads or
 * changes no widget values; that is left to its callers.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.tencent.liteav.demo.superplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor; getRoot returns rootView, the
 * RelativeLayout passed to bind.
 */
public final class SuperplayerMorePopupViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout superplayerLlEnableAccelerate;

    @NonNull
    public final LinearLayout superplayerLlMirror;

    @NonNull
    public final LinearLayout superplayerLlSpeed;

    /**
     * The four RadioButtons are bound as separate fields, so each can be reached directly rather
     * than through superplayerRg; their IDs differ only by suffix, which makes a swapped ID or
     * constructor argument easy to miss.
     */
    @NonNull
    public final RadioButton superplayerRbSpeed1;

    @NonNull
    public final RadioButton superplayerRbSpeed125;

    @NonNull
    public final RadioButton superplayerRbSpeed15;

    @NonNull
    public final RadioButton superplayerRbSpeed2;

    @NonNull
    public final RadioGroup superplayerRg;

    @NonNull
    public final SeekBar superplayerSbAudio;

    @NonNull
    public final SeekBar superplayerSbLight;

    /**
     * Both Switch fields are android.widget.Switch; the layout must declare that class or a
     * subclass at both switch IDs, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final Switch superplayerSwitchAccelerate;

    @NonNull
    public final Switch superplayerSwitchMirror;

    /**
     * Takes views positionally in the order bind looks them up; the LinearLayouts, RadioButtons,
     * SeekBars and Switches each share a type, so a reordered call compiles but cross-wires
     * fields. Nothing is checked here.
     */
    public SuperplayerMorePopupViewBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
            @NonNull RadioButton radioButton4, @NonNull RadioGroup radioGroup, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2,
            @NonNull Switch accelerateSwitch, @NonNull Switch mirrorSwitch) {
        this.rootView = relativeLayout;
        this.superplayerLlEnableAccelerate = linearLayout;
        this.superplayerLlMirror = linearLayout2;
        this.superplayerLlSpeed = linearLayout3;
        this.superplayerRbSpeed1 = radioButton;
        this.superplayerRbSpeed125 = radioButton2;
        this.superplayerRbSpeed15 = radioButton3;
        this.superplayerRbSpeed2 = radioButton4;
        this.superplayerRg = radioGroup;
        this.superplayerSbAudio = seekBar;
        this.superplayerSbLight = seekBar2;
        this.superplayerSwitchAccelerate = accelerateSwitch;
        this.superplayerSwitchMirror = mirrorSwitch;
    }

    /**
     * Looks up the twelve children with nested null checks, from superplayer_ll_enable_accelerate
     * to superplayer_switch_mirror, and returns a binding only when every one is found and the
     * root casts to RelativeLayout. Type mismatches surface as ClassCastException at the failing
     * cast, missing IDs as the NullPointerException at the end.
     */
    @NonNull
    public static SuperplayerMorePopupViewBinding bind(@NonNull View view) {
        // Set to the field name of the first missing view and later lookups are skipped, so a
        // layout missing both superplayer_rb_speed15 and superplayer_sb_audio yields "Missing
        // required view with ID: superplayerRbSpeed15".
        String str;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.superplayer_ll_enable_accelerate);
        if (linearLayout != null) {
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.superplayer_ll_mirror);
            if (linearLayout2 != null) {
                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.superplayer_ll_speed);
                if (linearLayout3 != null) {
                    RadioButton radioButton = (RadioButton) view.findViewById(R.id.superplayer_rb_speed1);
                    if (radioButton != null) {
                        RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.superplayer_rb_speed125);
                        if (radioButton2 != null) {
                            RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.superplayer_rb_speed15);
                            if (radioButton3 != null) {
                                RadioButton radioButton4 = (RadioButton) view.findViewById(R.id.superplayer_rb_speed2);
                                if (radioButton4 != null) {
                                    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.superplayer_rg);
                                    if (radioGroup != null) {
                                        SeekBar seekBar = (SeekBar) view.findViewById(R.id.superplayer_sb_audio);
                                        if (seekBar != null) {
                                            SeekBar seekBar2 = (SeekBar) view.findViewById(R.id.superplayer_sb_light);
                                            if (seekBar2 != null) {
                                                Switch accelerateSwitch = (Switch) view.findViewById(R.id.superplayer_switch_accelerate);
                                                if (accelerateSwitch != null) {
                                                    Switch mirrorSwitch = (Switch) view.findViewById(R.id.superplayer_switch_mirror);
                                                    if (mirrorSwitch != null) {
                                                        // All twelve lookups succeeded; the root is cast,
                                                        // not searched for.
                                                        return new SuperplayerMorePopupViewBinding((RelativeLayout) view, linearLayout, linearLayout2, linearLayout3, radioButton, radioButton2, radioButton3, radioButton4, radioGroup, seekBar, seekBar2, accelerateSwitch, mirrorSwitch);
                                                    }
                                                    str = "superplayerSwitchMirror";
                                                } else {
                                                    str = "superplayerSwitchAccelerate";
                                                }
                                            } else {
                                                str = "superplayerSbLight";
                                            }
                                        } else {
                                            str = "superplayerSbAudio";
                                        }
                                    } else {
                                        str = "superplayerRg";
                                    }
                                } else {
                                    str = "superplayerRbSpeed2";
                                }
                            } else {
                                str = "superplayerRbSpeed15";
                            }
                        } else {
                            str = "superplayerRbSpeed125";
                        }
                    } else {
                        str = "superplayerRbSpeed1";
                    }
                } else {
                    str = "superplayerLlSpeed";
                }
            } else {
                str = "superplayerLlMirror";
            }
        } else {
            str = "superplayerLlEnableAccelerate";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static SuperplayerMorePopupViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SuperplayerMorePopupViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached, so the returned view is the
        // popup root itself.
        View inflate = layoutInflater.inflate(R.layout.superplayer_more_popup_view, viewGroup, false);
        // Requires a non-null viewGroup when true; the view is added before bind runs, so a bind
        // failure leaves it already in the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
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
