/*
 * Holds the views of live_player_layout under a RelativeLayout root: a TXCloudVideoView from the
 * com.tencent.rtmp package, a LelinkView with its RelativeLayout, and a full-screen and a window
 * controller view. Both inflate overloads call bind. bind finds the five children by ID in order,
 * throws a NullPointerException naming the first missing one, and otherwise builds the instance.
 * The class only exposes the views and calls no methods on them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.gym.player.LelinkView;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.liveplayer.livecontroller.LiveControllerFullScreenView;
import com.alteto.tomato.art.widget.liveplayer.livecontroller.LiveControllerWindowView;
import com.tencent.rtmp.ui.TXCloudVideoView;

@SuppressWarnings("all")
public final class LivePlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * bind requires both controller views, so the layout must include both the
     * full_screenControllView and window_controllView elements.
     */
    @NonNull
    public final LiveControllerFullScreenView fullScreenControllView;

    @NonNull
    public final RelativeLayout lelinkRl;

    @NonNull
    public final LelinkView lelinkView;

    /**
     * The txCloudVideoView element must be a TXCloudVideoView or a subclass, or the typed
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final TXCloudVideoView txCloudVideoView;

    @NonNull
    public final LiveControllerWindowView windowControllView;

    public LivePlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull LiveControllerFullScreenView fullScreenControllView,
            @NonNull RelativeLayout lelinkRl, @NonNull LelinkView lelinkView,
            @NonNull TXCloudVideoView txCloudVideoView,
            @NonNull LiveControllerWindowView windowControllView) {
        this.rootView = rootView;
        this.fullScreenControllView = fullScreenControllView;
        this.lelinkRl = lelinkRl;
        this.lelinkView = lelinkView;
        this.txCloudVideoView = txCloudVideoView;
        this.windowControllView = windowControllView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout parameters here; with attachToParent true, the next step
        // adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.live_player_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePlayerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its name for the exception message.
        String missingId;
        // Checks run in the order below; if both lelinkRl and lelinkView are absent, the exception
        // names only mLelinkRl.
        missingId: {
            missingId = "mFullScreenControllView";
            // The label "mFullScreenControllView" differs from the resource ID
            // full_screenControllView, and likewise for mWindowControllView below, so a message
            // gives the label rather than the ID name.
            LiveControllerFullScreenView fullScreenControllView = rootView.findViewById(R.id.full_screenControllView);
            if (fullScreenControllView == null) {
                break missingId;
            }

            missingId = "mLelinkRl";
            RelativeLayout lelinkRl = rootView.findViewById(R.id.lelinkRl);
            if (lelinkRl == null) {
                break missingId;
            }

            missingId = "mLelinkView";
            LelinkView lelinkView = rootView.findViewById(R.id.lelinkView);
            if (lelinkView == null) {
                break missingId;
            }

            missingId = "mTXCloudVideoView";
            TXCloudVideoView txCloudVideoView = rootView.findViewById(R.id.txCloudVideoView);
            if (txCloudVideoView == null) {
                break missingId;
            }

            missingId = "mWindowControllView";
            LiveControllerWindowView windowControllView = rootView.findViewById(R.id.window_controllView);
            if (windowControllView == null) {
                break missingId;
            }

            // Reached only when all five views are found; the cast throws a ClassCastException if
            // the root is not a RelativeLayout.
            return new LivePlayerBinding((RelativeLayout) rootView, fullScreenControllView,
                    lelinkRl, lelinkView, txCloudVideoView, windowControllView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
