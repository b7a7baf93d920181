/*
 * Binds the audio course playback layout, rooted in a RelativeLayout, to its controls: play image,
 * start and end time texts, a time SeekBar, two tab images, a ViewPager, a StatusView and the
 * containers around them. Both inflate overloads inflate the layout detached and route the root
 * into bind. bind resolves eleven child ids in a fixed order and builds the instance only if every
 * one is found. All fields are final, so holders can reuse the references without repeating
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;

public final class PlayCourseAudioBinding implements ViewBinding {
    /**
     * The bound view itself and what getRoot returns; rootView comes from the mRootView lookup and
     * is a distinct field, though both may refer to one object if the root carries that id.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout containerRl;
    @NonNull
    public final TextView endTimeTv;
    @NonNull
    public final ImageView playIv;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView startTimeTv;
    /**
     * bind casts the view under mStatusView to this custom type, so a view of another class there
     * throws ClassCastException.
     */
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final ImageView tab1Iv;
    @NonNull
    public final ImageView tab2Iv;
    @NonNull
    public final SeekBar timeSeekBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters must come in field order; the three RelativeLayouts, two TextViews and three
     * ImageViews can be swapped by mistake without a compile error.
     */
    public PlayCourseAudioBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView2, @NonNull StatusView statusView2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull SeekBar seekBar, @NonNull ViewPager viewPager2) {
        this.root = relativeLayout;
        this.bottomLayout = linearLayout;
        this.containerRl = relativeLayout2;
        this.endTimeTv = textView;
        this.playIv = imageView;
        this.rootView = relativeLayout3;
        this.startTimeTv = textView2;
        this.statusView = statusView2;
        this.tab1Iv = imageView2;
        this.tab2Iv = imageView3;
        this.timeSeekBar = seekBar;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static PlayCourseAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attach: the root is returned detached and without parent layout
        // params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PlayCourseAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root; attaching
        // happens below only when asked.
        View inflate = layoutInflater.inflate(R.layout.play_course_audio_layout, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PlayCourseAudioBinding bind(@NonNull View view) {
        // Set to the name of the single id whose lookup failed first.
        String str;
        // Lookups nest from mBottomLayout first to mViewPager last; any null stops the chain, so
        // with mStatusView missing, the tab, seek bar and pager ids are never searched.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mBottomLayout);
        if (linearLayout != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mContainerRl);
            if (relativeLayout != null) {
                TextView textView = (TextView) view.findViewById(R.id.mEndTimeTv);
                if (textView != null) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.mPlayIv);
                    if (imageView != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mRootView);
                        if (relativeLayout2 != null) {
                            TextView textView2 = (TextView) view.findViewById(R.id.mStartTimeTv);
                            if (textView2 != null) {
                                // The cast runs before the null check, so a view of another class
                                // under this id throws ClassCastException rather than the
                                // missing-id error.
                                StatusView statusView2 = (StatusView) view.findViewById(R.id.mStatusView);
                                if (statusView2 != null) {
                                    ImageView imageView2 = (ImageView) view.findViewById(R.id.mTab1Iv);
                                    if (imageView2 != null) {
                                        ImageView imageView3 = (ImageView) view.findViewById(R.id.mTab2Iv);
                                        if (imageView3 != null) {
                                            SeekBar seekBar = (SeekBar) view.findViewById(R.id.mTimeSeekBar);
                                            if (seekBar != null) {
                                                ViewPager viewPager2 = (ViewPager) view.findViewById(R.id.mViewPager);
                                                if (viewPager2 != null) {
                                                    // Only here is the root cast to RelativeLayout,
                                                    // after all eleven children were found.
                                                    return new PlayCourseAudioBinding((RelativeLayout) view, linearLayout, relativeLayout, textView, imageView, relativeLayout2, textView2, statusView2, imageView2, imageView3, seekBar, viewPager2);
                                                }
                                                str = "mViewPager";
                                            } else {
                                                str = "mTimeSeekBar";
                                            }
                                        } else {
                                            str = "mTab2Iv";
                                        }
                                    } else {
                                        str = "mTab1Iv";
                                    }
                                } else {
                                    str = "mStatusView";
                                }
                            } else {
                                str = "mStartTimeTv";
                            }
                        } else {
                            str = "mRootView";
                        }
                    } else {
                        str = "mPlayIv";
                    }
                } else {
                    str = "mEndTimeTv";
                }
            } else {
                str = "mContainerRl";
            }
        } else {
            str = "mBottomLayout";
        }
        // The id name is appended to the message, e.g. "Missing required view with ID: mTab2Iv".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
