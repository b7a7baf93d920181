/*
 * Gives typed access to a single video item layout: a RelativeLayout root with a rounded image, a
 * picture container, two TextViews and an inner RelativeLayout found under mRootView. Both inflate
 * overloads end in bind, which resolves the five children by ID in order and throws a
 * NullPointerException naming the first one missing.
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

public final class SingleVideoItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RoundedImageView coursePicIv;

    @NonNull
    public final RelativeLayout picRl;

    @NonNull
    public final TextView playNumTv;

    /**
     * Looked up by the ID mRootView, separately from rootView, which is the view passed to bind;
     * findViewById also matches the view itself, so if the layout root carries mRootView both
     * fields refer to the same view.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final TextView titleTv;

    public SingleVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView coursePicIv, @NonNull RelativeLayout picRl, @NonNull TextView playNumTv, @NonNull RelativeLayout contentRoot, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.coursePicIv = coursePicIv;
        this.picRl = picRl;
        this.playNumTv = playNumTv;
        this.contentRoot = contentRoot;
        this.titleTv = titleTv;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no container LayoutParams yet.
     */
    @NonNull
    public static SingleVideoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Not attaching during inflation makes LayoutInflater return the layout root that bind casts;
     * the following addView needs a non-null viewGroup when attachToParent is true.
     */
    @NonNull
    public static SingleVideoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.include_single_video_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks mCoursePicIv, mPicRl, mPlayNumTv, mRootView, mTitleTv in that order; a layout lacking
     * mPicRl fails there without checking the rest.
     */
    @NonNull
    public static SingleVideoItemBinding bind(@NonNull View view) {
        String str;
        RoundedImageView coursePicIv = (RoundedImageView) view.findViewById(R.id.mCoursePicIv);
        if (coursePicIv != null) {
            RelativeLayout picRl = (RelativeLayout) view.findViewById(R.id.mPicRl);
            if (picRl != null) {
                TextView playNumTv = (TextView) view.findViewById(R.id.mPlayNumTv);
                if (playNumTv != null) {
                    RelativeLayout contentRoot = (RelativeLayout) view.findViewById(R.id.mRootView);
                    if (contentRoot != null) {
                        TextView titleTv = (TextView) view.findViewById(R.id.mTitleTv);
                        if (titleTv != null) {
                            // The root cast to RelativeLayout throws ClassCastException for
                            // another root type.
                            return new SingleVideoItemBinding((RelativeLayout) view, coursePicIv, picRl, playNumTv, contentRoot, titleTv);
                        }
                        str = "mTitleTv";
                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                    }
                    str = "mRootView";
                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                }
                str = "mPlayNumTv";
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
            str = "mPicRl";
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        str = "mCoursePicIv";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
