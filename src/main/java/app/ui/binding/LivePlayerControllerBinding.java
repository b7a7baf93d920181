/*
 * Binds a RelativeLayout root with two bars, three image views, a container and two text views,
 * exposing each as a final typed field. inflate creates the live_player_controller_window_layout
 * tree and delegates to bind; bind can also wrap a view inflated elsewhere. bind resolves the ids
 * in a fixed order and throws on the first one it cannot find, so a returned binding never holds a
 * null view. The title lookup draws its id from a different resource package than the other
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LivePlayerControllerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RelativeLayout bottomRl;

    @NonNull
    public final ImageView changeFullScreenIv;

    @NonNull
    public final ImageView liveWindowCoverPicIv;

    @NonNull
    public final LinearLayout topRl;

    @NonNull
    public final LinearLayout watchUserNumRl;

    @NonNull
    public final TextView watchUserNumTv;

    /**
     * Resolved through tv_title from another package's resources rather than an id of this app's
     * own layout set.
     */
    @NonNull
    public final TextView titleTv;

    public LivePlayerControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
            @NonNull RelativeLayout bottomRl, @NonNull ImageView changeFullScreenIv,
            @NonNull ImageView liveWindowCoverPicIv, @NonNull LinearLayout topRl,
            @NonNull LinearLayout watchUserNumRl, @NonNull TextView watchUserNumTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.bottomRl = bottomRl;
        this.changeFullScreenIv = changeFullScreenIv;
        this.liveWindowCoverPicIv = liveWindowCoverPicIv;
        this.topRl = topRl;
        this.watchUserNumRl = watchUserNumRl;
        this.watchUserNumTv = watchUserNumTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise the addView call below
     * throws a NullPointerException.
     */
    @NonNull
    public static LivePlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so that the root is added to parent exactly once, by
        // addView.
        View root = inflater.inflate(R.layout.live_player_controller_window_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePlayerControllerBinding bind(@NonNull View rootView) {
        // Set before each lookup; a break leaves it holding the name of the view that was not
        // found.
        String missingId;
        missingId: {
            missingId = "mBackIv";
            ImageView backIv = rootView.findViewById(R.id.mBackIv);
            if (backIv == null) {
                break missingId;
            }
            missingId = "mBottomRl";
            RelativeLayout bottomRl = rootView.findViewById(R.id.mBottomRl);
            if (bottomRl == null) {
                break missingId;
            }
            missingId = "mChangeFullScreenIv";
            ImageView changeFullScreenIv = rootView.findViewById(R.id.mChangeFullScreenIv);
            if (changeFullScreenIv == null) {
                break missingId;
            }
            missingId = "mLiveWindowCoverPicIv";
            ImageView liveWindowCoverPicIv = rootView.findViewById(R.id.mLiveWindowCoverPicIv);
            if (liveWindowCoverPicIv == null) {
                break missingId;
            }
            missingId = "mTopRl";
            LinearLayout topRl = rootView.findViewById(R.id.mTopRl);
            if (topRl == null) {
                break missingId;
            }
            missingId = "mWatchUserNumRl";
            LinearLayout watchUserNumRl = rootView.findViewById(R.id.mWatchUserNumRl);
            if (watchUserNumRl == null) {
                break missingId;
            }
            missingId = "mWatchUserNumTv";
            TextView watchUserNumTv = rootView.findViewById(R.id.mWatchUserNumTv);
            if (watchUserNumTv == null) {
                break missingId;
            }
            // The reported name is "tvTitle", while the id looked up is tv_title, so an error
            // naming "tvTitle" means tv_title is absent from this tree.
            missingId = "tvTitle";
            TextView titleTv = rootView.findViewById(com.alteto.appupdate.R.id.tv_title);
            if (titleTv == null) {
                break missingId;
            }
            // All eight lookups succeeded at this point; the cast then needs the root to be a
            // RelativeLayout, or a ClassCastException follows.
            return new LivePlayerControllerBinding((RelativeLayout) rootView, backIv, bottomRl, changeFullScreenIv,
                    liveWindowCoverPicIv, topRl, watchUserNumRl, watchUserNumTv, titleTv);
        }
        // Reached only through a break from the block above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
