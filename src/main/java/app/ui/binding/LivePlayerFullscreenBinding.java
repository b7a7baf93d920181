/*
 * Provides typed references to the views of R.layout.live_player_controller_fullscreen_layout,
 * rooted in a RelativeLayout: three ImageViews, a TextView, a LinearLayout and a nested
 * RelativeLayout. inflate creates the tree and passes its root to bind, which looks up the six
 * children by id one after another. The constructor runs only when every lookup succeeds;
 * otherwise a NullPointerException names the first id that was not found. The fields are final, so
 * a binding keeps pointing at the tree it was made from.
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

public final class LivePlayerFullscreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RelativeLayout bottomRl;

    @NonNull
    public final ImageView changeWindowIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout topRl;

    @NonNull
    public final ImageView touPingIv;

    public LivePlayerFullscreenBinding(@NonNull RelativeLayout root, @NonNull ImageView backIv,
            @NonNull RelativeLayout bottomRl, @NonNull ImageView changeWindowIv,
            @NonNull TextView titleTv, @NonNull LinearLayout topRl,
            @NonNull ImageView touPingIv) {
        this.root = root;
        this.backIv = backIv;
        this.bottomRl = bottomRl;
        this.changeWindowIv = changeWindowIv;
        this.titleTv = titleTv;
        this.topRl = topRl;
        this.touPingIv = touPingIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LivePlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that addView below can do the attaching; if
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.live_player_controller_fullscreen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePlayerFullscreenBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the exception names the missing one.
        String missingId;
        // Each failed check breaks out of this labeled block, skipping the return, while missingId
        // keeps the name set just before that lookup.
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

            missingId = "mChangeWindowIv";
            ImageView changeWindowIv = rootView.findViewById(R.id.mChangeWindowIv);
            if (changeWindowIv == null) {
                break missingId;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(R.id.mTitleTv);
            if (titleTv == null) {
                break missingId;
            }

            missingId = "mTopRl";
            LinearLayout topRl = rootView.findViewById(R.id.mTopRl);
            if (topRl == null) {
                break missingId;
            }

            missingId = "mTouPingIv";
            ImageView touPingIv = rootView.findViewById(R.id.mTouPingIv);
            if (touPingIv == null) {
                break missingId;
            }

            // All six views are known to be non-null here; the cast requires the layout's root to
            // be a RelativeLayout.
            return new LivePlayerFullscreenBinding((RelativeLayout) rootView, backIv, bottomRl,
                    changeWindowIv, titleTv, topRl, touPingIv);
        }
        // Reached only through a break, so missingId always holds one of the six names, for
        // example "mTopRl" when the first four lookups succeed and that one fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
