/*
 * Gives typed access to include_single_playlist_item: a course picture, its RelativeLayout holder,
 * a play-count TextView, a RelativeLayout found under the id mRootView, and subtitle and title
 * TextViews. inflate builds the layout and hands its root to bind. bind resolves the six ids in
 * order and constructs the binding only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeSinglePlaylistItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView mCoursePicIv;

    @NonNull
    public final RelativeLayout mPicRl;

    @NonNull
    public final TextView mPlayNumTv;

    /**
     * Filled by findViewById on the id mRootView; the shown code does not tie it to rootView, so
     * treat the two as separate fields.
     */
    @NonNull
    public final RelativeLayout mRootView;

    @NonNull
    public final TextView mSubTitleTv;

    @NonNull
    public final TextView mTitleTv;

    /**
     * mPicRl and mRootView share a type, as do the three TextViews, so arguments passed in the
     * wrong order compile; the parameter order follows the alphabetical order of the ids.
     */
    public IncludeSinglePlaylistItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView mCoursePicIv, @NonNull RelativeLayout mPicRl, @NonNull TextView mPlayNumTv, @NonNull RelativeLayout mRootView, @NonNull TextView mSubTitleTv, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mCoursePicIv = mCoursePicIv;
        this.mPicRl = mPicRl;
        this.mPlayNumTv = mPlayNumTv;
        this.mRootView = mRootView;
        this.mSubTitleTv = mSubTitleTv;
        this.mTitleTv = mTitleTv;
    }

    @NonNull
    public static IncludeSinglePlaylistItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means no parent LayoutParams are built for the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeSinglePlaylistItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item's root, and any attachment
        // happens only through the addView below.
        View inflate = layoutInflater.inflate(R.layout.include_single_playlist_item, viewGroup, false);
        // Requires a non-null viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeSinglePlaylistItemBinding bind(@NonNull View view) {
        // missingId tracks the current lookup; with both mPlayNumTv and mTitleTv absent, the
        // message names mPlayNumTv.
        String missingId = "mCoursePicIv";
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.mCoursePicIv);
        if (roundedImageView != null) {
            missingId = "mPicRl";
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mPicRl);
            if (relativeLayout != null) {
                missingId = "mPlayNumTv";
                TextView textView = (TextView) view.findViewById(R.id.mPlayNumTv);
                if (textView != null) {
                    missingId = "mRootView";
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mRootView);
                    if (relativeLayout2 != null) {
                        missingId = "mSubTitleTv";
                        TextView textView2 = (TextView) view.findViewById(R.id.mSubTitleTv);
                        if (textView2 != null) {
                            missingId = "mTitleTv";
                            TextView textView3 = (TextView) view.findViewById(R.id.mTitleTv);
                            if (textView3 != null) {
                                // Reached only after all six lookups succeed; casting view
                                // requires a RelativeLayout root.
                                return new IncludeSinglePlaylistItemBinding((RelativeLayout) view, roundedImageView, relativeLayout, textView, relativeLayout2, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // The first id that findViewById failed to resolve ends up in this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
