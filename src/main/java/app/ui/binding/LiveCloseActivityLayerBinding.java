/*
 * Binds a layout with audience-number and live-time text views, a close image and a content
 * container, inflated from live_close_activity_layer or taken from an existing view. inflate hands
 * the tree to bind, which finds the four children in a fixed order and throws, naming the first
 * absent ID, before any binding object is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LiveCloseActivityLayerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView audienceNumTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView liveTimeTv;

    @NonNull
    public final LinearLayout contentLayout;

    public LiveCloseActivityLayerBinding(@NonNull LinearLayout rootView, @NonNull TextView audienceNumTv,
            @NonNull ImageView closeIv, @NonNull TextView liveTimeTv, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.audienceNumTv = audienceNumTv;
        this.closeIv = closeIv;
        this.liveTimeTv = liveTimeTv;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCloseActivityLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCloseActivityLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent still shapes the root's layout parameters; a null
        // parent means none is available to build them from.
        View root = inflater.inflate(R.layout.live_close_activity_layer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent: with attachToParent true and a null parent this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveCloseActivityLayerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID name.
        String missingId;
        missingId: {
            missingId = "mAudienceNumTv";
            TextView audienceNumTv = rootView.findViewById(R.id.mAudienceNumTv);
            if (audienceNumTv == null) {
                break missingId;
            }

            missingId = "mCloseIv";
            // closeIv is typed as ImageView, so any ImageView subclass placed under mCloseIv is
            // accepted.
            ImageView closeIv = rootView.findViewById(R.id.mCloseIv);
            if (closeIv == null) {
                break missingId;
            }

            missingId = "mLiveTimeTv";
            TextView liveTimeTv = rootView.findViewById(R.id.mLiveTimeTv);
            if (liveTimeTv == null) {
                break missingId;
            }

            missingId = "mRootView";
            // The container is taken from mRootView and checked last, so its absence is reported
            // only when the other three views are present.
            LinearLayout contentLayout = rootView.findViewById(R.id.mRootView);
            if (contentLayout == null) {
                break missingId;
            }

            return new LiveCloseActivityLayerBinding((LinearLayout) rootView, audienceNumTv, closeIv, liveTimeTv,
                    contentLayout);
        }
        // The message joins a fixed prefix with the ID name; e.g. a missing close icon gives
        // "Missing required view with ID: mCloseIv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
