/*
 * Binds a LinearLayout root with a rounded image, a content container, two text views and an inner
 * LinearLayout found by the mRootView id. inflate builds the
 * include_relative_live_video_item_layout tree and passes it to bind; bind may also be given an
 * existing view. bind checks the five ids in order and either constructs the binding or throws
 * with the name of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LiveVideoItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView cardItemIv;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView playFlagTv;

    /**
     * Looked up by mRootView and distinct from rootView unless the root itself carries that id, in
     * which case findViewById returns the root and both fields point to one view.
     */
    @NonNull
    public final LinearLayout contentRoot;

    @NonNull
    public final TextView videoTitleTv;

    public LiveVideoItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView cardItemIv,
            @NonNull RelativeLayout contentLayout, @NonNull TextView playFlagTv,
            @NonNull LinearLayout contentRoot, @NonNull TextView videoTitleTv) {
        this.rootView = rootView;
        this.cardItemIv = cardItemIv;
        this.contentLayout = contentLayout;
        this.playFlagTv = playFlagTv;
        this.contentRoot = contentRoot;
        this.videoTitleTv = videoTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the inflater never attaches, and
     * addView does it instead.
     */
    @NonNull
    public static LiveVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_relative_live_video_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveVideoItemBinding bind(@NonNull View rootView) {
        // missingId is overwritten before every lookup, so on a null result the throw names just
        // that id.
        String missingId;
        missingId: {
            missingId = "mCardItemIv";
            RoundedImageView cardItemIv = rootView.findViewById(R.id.mCardItemIv);
            if (cardItemIv == null) {
                break missingId;
            }
            missingId = "mContentLayout";
            RelativeLayout contentLayout = rootView.findViewById(R.id.mContentLayout);
            if (contentLayout == null) {
                break missingId;
            }
            // The reported name matches the id spelled mPlayFlagtTv, which is the name to search
            // for in the layout.
            missingId = "mPlayFlagtTv";
            TextView playFlagTv = rootView.findViewById(R.id.mPlayFlagtTv);
            if (playFlagTv == null) {
                break missingId;
            }
            missingId = "mRootView";
            LinearLayout contentRoot = rootView.findViewById(R.id.mRootView);
            if (contentRoot == null) {
                break missingId;
            }
            missingId = "mVideoTitleTv";
            TextView videoTitleTv = rootView.findViewById(R.id.mVideoTitleTv);
            if (videoTitleTv == null) {
                break missingId;
            }
            // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even
            // though every id was found.
            return new LiveVideoItemBinding((LinearLayout) rootView, cardItemIv, contentLayout, playFlagTv,
                    contentRoot, videoTitleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
