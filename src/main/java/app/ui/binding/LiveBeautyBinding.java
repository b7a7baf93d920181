/*
 * Binds a LinearLayout root holding a container, a plain View and three SeekBar controls, giving
 * each a final typed field. inflate creates the include_live_beauty_layout tree and calls bind,
 * while bind alone works on an already inflated view. bind fails fast with a NullPointerException
 * naming the first absent id, so an instance always holds all five children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LiveBeautyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Typed only as View, so the lookup accepts any view class under mEmptyView.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final SeekBar ruddySeekBar;

    @NonNull
    public final SeekBar smoothSeekBar;

    @NonNull
    public final SeekBar whitenSeekBar;

    public LiveBeautyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
            @NonNull View emptyView, @NonNull SeekBar ruddySeekBar, @NonNull SeekBar smoothSeekBar,
            @NonNull SeekBar whitenSeekBar) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.emptyView = emptyView;
        this.ruddySeekBar = ruddySeekBar;
        this.smoothSeekBar = smoothSeekBar;
        this.whitenSeekBar = whitenSeekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without parent layout params; the caller owns adding the root.
     */
    @NonNull
    public static LiveBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the addView below does it, and only when asked,
        // so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.include_live_beauty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveBeautyBinding bind(@NonNull View rootView) {
        // missingId tracks the id being looked up, so the exception message names exactly the
        // first lookup that came back null.
        String missingId;
        missingId: {
            // The three SeekBars are found after mContainerLayout and mEmptyView, so an absent
            // container is reported even if a SeekBar is also missing.
            missingId = "mContainerLayout";
            LinearLayout containerLayout = rootView.findViewById(R.id.mContainerLayout);
            if (containerLayout == null) {
                break missingId;
            }
            missingId = "mEmptyView";
            View emptyView = rootView.findViewById(R.id.mEmptyView);
            if (emptyView == null) {
                break missingId;
            }
            missingId = "mRuddySeekBar";
            SeekBar ruddySeekBar = rootView.findViewById(R.id.mRuddySeekBar);
            if (ruddySeekBar == null) {
                break missingId;
            }
            missingId = "mSmoothSeekBar";
            SeekBar smoothSeekBar = rootView.findViewById(R.id.mSmoothSeekBar);
            if (smoothSeekBar == null) {
                break missingId;
            }
            missingId = "mWhitenSeekBar";
            SeekBar whitenSeekBar = rootView.findViewById(R.id.mWhitenSeekBar);
            if (whitenSeekBar == null) {
                break missingId;
            }
            // rootView must be a LinearLayout for this cast to succeed; it is checked only after
            // every id was found.
            return new LiveBeautyBinding((LinearLayout) rootView, containerLayout, emptyView, ruddySeekBar,
                    smoothSeekBar, whitenSeekBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
