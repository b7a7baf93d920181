/*
 * Holds typed references to five children of include_relative_video_item_layout (a LinearLayout,
 * two TextViews, an RImageView and a RelativeLayout), whose root is a CardView. inflate produces
 * the root and passes it to bind. bind finds each child by ID and builds the object, or throws
 * naming the first missing ID. getRoot returns that CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RImageView;

public final class IncludeRelativeVideoItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contentRl;

    /**
     * The CardView given to bind; the other fields are views located beneath it by ID.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView videoDurationTv;

    @NonNull
    public final RImageView videoIv;

    @NonNull
    public final RelativeLayout videoPicRl;

    @NonNull
    public final TextView videoTitleTv;

    public IncludeRelativeVideoItemBinding(@NonNull CardView rootView, @NonNull LinearLayout contentRl, @NonNull TextView videoDurationTv, @NonNull RImageView videoIv, @NonNull RelativeLayout videoPicRl, @NonNull TextView videoTitleTv) {
        this.rootView = rootView;
        this.contentRl = contentRl;
        this.videoDurationTv = videoDurationTv;
        this.videoIv = videoIv;
        this.videoPicRl = videoPicRl;
        this.videoTitleTv = videoTitleTv;
    }

    /**
     * Lookups nest in the order mContentRl, mVideoDurationTv, mVideoIv, mVideoPicRl,
     * mVideoTitleTv, and the first null stops the search.
     */
    @NonNull
    public static IncludeRelativeVideoItemBinding bind(@NonNull View view) {
        // Name of the view being looked up, reported when it is missing
        String missingId = "mContentRl";
        LinearLayout contentRl = (LinearLayout) view.findViewById(R.id.mContentRl);
        if (contentRl != null) {
            missingId = "mVideoDurationTv";
            TextView videoDurationTv = (TextView) view.findViewById(R.id.mVideoDurationTv);
            if (videoDurationTv != null) {
                missingId = "mVideoIv";
                // The view with ID mVideoIv must be an RImageView, or the cast throws
                // ClassCastException before any null check.
                RImageView videoIv = (RImageView) view.findViewById(R.id.mVideoIv);
                if (videoIv != null) {
                    missingId = "mVideoPicRl";
                    RelativeLayout videoPicRl = (RelativeLayout) view.findViewById(R.id.mVideoPicRl);
                    if (videoPicRl != null) {
                        missingId = "mVideoTitleTv";
                        TextView videoTitleTv = (TextView) view.findViewById(R.id.mVideoTitleTv);
                        if (videoTitleTv != null) {
                            // The root must be a CardView; otherwise this throws
                            // ClassCastException even though every child was found.
                            return new IncludeRelativeVideoItemBinding((CardView) view, contentRl, videoDurationTv, videoIv, videoPicRl, videoTitleTv);
                        }
                    }
                }
            }
        }
        // For example, if only mVideoPicRl is missing, the message is "Missing required view with
        // ID: mVideoPicRl".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeRelativeVideoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeRelativeVideoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view, so bind always gets the layout root; a parent only
        // supplies layout params.
        View root = layoutInflater.inflate(R.layout.include_relative_video_item_layout, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
