/*
 * Binds a playlist header layout to typed fields. bind looks up seventeen child views under a
 * LinearLayout root, one at a time and in a fixed order, and throws a NullPointerException naming
 * the first one absent. A holder therefore exists only when every view is present. inflate creates
 * the header detached, adds it to a parent when asked, and then passes it to bind.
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
import com.alteto.tomato.art.card.CardTopicThemeView;
import com.alteto.tomato.art.widget.recview.HorizontalRecView;

/**
 * 播单头部VB 对象
 */
public final class IncludePlayHeaderLayoutBinding implements ViewBinding {
    /**
     * Root view of this {@code include_play_header_layout}.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from the first lookup, so its absence is reported before any other view is checked.
     */
    @NonNull
    public final ImageView dividerIv;

    @NonNull
    public final TextView collectPlTv;

    @NonNull
    public final TextView commentCntTv;

    /**
     * A TextView, not a plain View; the view under its id must be a TextView or subclass, or
     * bind's assignment throws ClassCastException.
     */
    @NonNull
    public final TextView commentDivider;

    @NonNull
    public final RelativeLayout commentRl;

    @NonNull
    public final TextView commentTitleTv;

    /**
     * Found by a numeric literal different from the one other bindings here report as "mRootView";
     * its own failure name is "mContentLayout".
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView emptyCommentTipTv;

    @NonNull
    public final TextView playlistTitleTv;

    /**
     * The view under its id must be a HorizontalRecView or subclass for bind to assign it.
     */
    @NonNull
    public final HorizontalRecView recView;

    /**
     * A custom card view; like the other fields it is held as found and is not configured by this
     * class.
     */
    @NonNull
    public final CardTopicThemeView recomPlayListView;

    @NonNull
    public final TextView relativeVideoDivider;

    @NonNull
    public final LinearLayout relativeVideoLayout;

    @NonNull
    public final TextView videoCntTv;

    @NonNull
    public final RelativeLayout videoTitleRl;

    @NonNull
    public final TextView videoTitleTv;

    @NonNull
    public final TextView watchCountTv;

    /**
     * Parameters follow the order of the lookups in bind, which passes them positionally; swapping
     * two of the same type, such as two TextViews, would compile but bind the wrong views.
     */
    public IncludePlayHeaderLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView dividerIv,
            @NonNull TextView collectPlTv,
            @NonNull TextView commentCntTv,
            @NonNull TextView commentDivider,
            @NonNull RelativeLayout commentRl,
            @NonNull TextView commentTitleTv,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView emptyCommentTipTv,
            @NonNull TextView playlistTitleTv,
            @NonNull HorizontalRecView recView,
            @NonNull CardTopicThemeView recomPlayListView,
            @NonNull TextView relativeVideoDivider,
            @NonNull LinearLayout relativeVideoLayout,
            @NonNull TextView videoCntTv,
            @NonNull RelativeLayout videoTitleRl,
            @NonNull TextView videoTitleTv,
            @NonNull TextView watchCountTv) {
        this.rootView = rootView;
        this.dividerIv = dividerIv;
        this.collectPlTv = collectPlTv;
        this.commentCntTv = commentCntTv;
        this.commentDivider = commentDivider;
        this.commentRl = commentRl;
        this.commentTitleTv = commentTitleTv;
        this.contentLayout = contentLayout;
        this.emptyCommentTipTv = emptyCommentTipTv;
        this.playlistTitleTv = playlistTitleTv;
        this.recView = recView;
        this.recomPlayListView = recomPlayListView;
        this.relativeVideoDivider = relativeVideoDivider;
        this.relativeVideoLayout = relativeVideoLayout;
        this.videoCntTv = videoCntTv;
        this.videoTitleRl = videoTitleRl;
        this.videoTitleTv = videoTitleTv;
        this.watchCountTv = watchCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePlayHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the header gets no parent-derived layout
        // params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePlayHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the header root, which bind
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.include_play_header_layout, parent, false);
        // A null parent here throws NullPointerException before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePlayHeaderLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so a missing one is reported by that name.
        String missingId;
        missingId:
        {
            missingId = "ivDivider";
            ImageView dividerIv = rootView.findViewById(R.id.iv_divider);
            if (dividerIv == null) {
                break missingId;
            }

            missingId = "mCollectPlTv";
            TextView collectPlTv = rootView.findViewById(2131296844);
            if (collectPlTv == null) {
                break missingId;
            }

            missingId = "mCommentCntTv";
            TextView commentCntTv = rootView.findViewById(2131296848);
            if (commentCntTv == null) {
                break missingId;
            }

            missingId = "mCommentDivider";
            // The lookups mix generated R.id constants and numeric literals; both are plain ids
            // passed to findViewById.
            TextView commentDivider = rootView.findViewById(R.id.mCommentDivider);
            if (commentDivider == null) {
                break missingId;
            }

            missingId = "mCommentRl";
            RelativeLayout commentRl = rootView.findViewById(R.id.mCommentRl);
            if (commentRl == null) {
                break missingId;
            }

            missingId = "mCommentTitleTv";
            TextView commentTitleTv = rootView.findViewById(R.id.mCommentTitleTv);
            if (commentTitleTv == null) {
                break missingId;
            }

            missingId = "mContentLayout";
            // findViewById also checks the root itself, so this can return the root when the root
            // carries that id.
            LinearLayout contentLayout = rootView.findViewById(2131296869);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mEmptyCommentTipTv";
            TextView emptyCommentTipTv = rootView.findViewById(2131296947);
            if (emptyCommentTipTv == null) {
                break missingId;
            }

            missingId = "mPlaylistTitleTv";
            TextView playlistTitleTv = rootView.findViewById(2131297234);
            if (playlistTitleTv == null) {
                break missingId;
            }

            missingId = "mRecView";
            HorizontalRecView recView = rootView.findViewById(2131297269);
            if (recView == null) {
                break missingId;
            }

            missingId = "mRecomPlayListView";
            // The found view must be a CardTopicThemeView or subclass; otherwise the assignment
            // throws ClassCastException rather than reaching the null check.
            CardTopicThemeView recomPlayListView = rootView.findViewById(2131297274);
            if (recomPlayListView == null) {
                break missingId;
            }

            missingId = "mRelativeVideoDivider";
            TextView relativeVideoDivider = rootView.findViewById(2131297291);
            if (relativeVideoDivider == null) {
                break missingId;
            }

            missingId = "mRelativeVideoLayout";
            LinearLayout relativeVideoLayout = rootView.findViewById(2131297292);
            if (relativeVideoLayout == null) {
                break missingId;
            }

            missingId = "mVideoCntTv";
            TextView videoCntTv = rootView.findViewById(2131297537);
            if (videoCntTv == null) {
                break missingId;
            }

            missingId = "mVideoTitleRl";
            RelativeLayout videoTitleRl = rootView.findViewById(2131297550);
            if (videoTitleRl == null) {
                break missingId;
            }

            missingId = "mVideoTitleTv";
            TextView videoTitleTv = rootView.findViewById(2131297551);
            if (videoTitleTv == null) {
                break missingId;
            }

            missingId = "mWatchCountTv";
            TextView watchCountTv = rootView.findViewById(2131297556);
            if (watchCountTv == null) {
                break missingId;
            }

            // All seventeen lookups succeeded; the arguments go to the constructor in its declared
            // parameter order.
            return new IncludePlayHeaderLayoutBinding((LinearLayout) rootView, dividerIv,
                    collectPlTv, commentCntTv, commentDivider, commentRl, commentTitleTv,
                    contentLayout, emptyCommentTipTv, playlistTitleTv, recView, recomPlayListView,
                    relativeVideoDivider, relativeVideoLayout, videoCntTv, videoTitleRl,
                    videoTitleTv, watchCountTv);
        }
        // Example: with both the comment title and the watch count missing, the check for
        // "mCommentTitleTv" breaks first and the remaining eleven lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
