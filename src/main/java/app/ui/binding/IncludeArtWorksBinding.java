/*
 * Holds typed references to the views of include_art_works_layout under a RelativeLayout root: two
 * image views, a second RelativeLayout, three text views, a LinearLayout and another image view.
 * Callers get an instance from inflate, which builds the tree from the layout, or from bind, when
 * the tree already exists. bind resolves eight IDs in a fixed order and creates the binding only
 * when all of them are present. The fields are final, so the references stay fixed for the
 * binding's life.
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
import com.ruffian.library.widget.RImageView;

public final class IncludeArtWorksBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView artDigitalFlag;

    @NonNull
    public final RImageView artWorksIv;

    /**
     * A second RelativeLayout found by ID. It is the same object as rootView only if the root
     * itself carries mArtWorksRl, because findViewById checks the view it is called on first.
     */
    @NonNull
    public final RelativeLayout artWorksRl;

    @NonNull
    public final TextView childNameTv;

    @NonNull
    public final TextView likeCountTv;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final ImageView likedIv;

    @NonNull
    public final TextView worksTitleTv;

    public IncludeArtWorksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView artDigitalFlag,
                                  @NonNull RImageView artWorksIv, @NonNull RelativeLayout artWorksRl,
                                  @NonNull TextView childNameTv, @NonNull TextView likeCountTv,
                                  @NonNull LinearLayout likeLayout, @NonNull ImageView likedIv,
                                  @NonNull TextView worksTitleTv) {
        this.rootView = rootView;
        this.artDigitalFlag = artDigitalFlag;
        this.artWorksIv = artWorksIv;
        this.artWorksRl = artWorksRl;
        this.childNameTv = childNameTv;
        this.likeCountTv = likeCountTv;
        this.likeLayout = likeLayout;
        this.likedIv = likedIv;
        this.worksTitleTv = worksTitleTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeArtWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params; the caller must add it to
        // a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeArtWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating against parent without attaching gives root layout params from that parent.
        // The inflater then returns root itself rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.include_art_works_layout, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeArtWorksBinding bind(@NonNull View rootView) {
        // Each lookup records the ID name first, so a missing view can be reported by name.
        String missingId;
        missingView:
        {
            // Only the first absent view in this order is reported. For example, if both
            // mLikeLayout and mLikedIv are absent, the break happens at mLikeLayout and the
            // message names it.
            missingId = "mArtDigitalFlag";
            ImageView artDigitalFlag = rootView.findViewById(R.id.mArtDigitalFlag);
            if (artDigitalFlag == null) {
                break missingView;
            }

            missingId = "mArtWorksIv";
            RImageView artWorksIv = rootView.findViewById(R.id.mArtWorksIv);
            if (artWorksIv == null) {
                break missingView;
            }

            missingId = "mArtWorksRl";
            RelativeLayout artWorksRl = rootView.findViewById(R.id.mArtWorksRl);
            if (artWorksRl == null) {
                break missingView;
            }

            missingId = "mChildNameTv";
            TextView childNameTv = rootView.findViewById(R.id.mChildNameTv);
            if (childNameTv == null) {
                break missingView;
            }

            missingId = "mLikeCountTv";
            TextView likeCountTv = rootView.findViewById(R.id.mLikeCountTv);
            if (likeCountTv == null) {
                break missingView;
            }

            missingId = "mLikeLayout";
            LinearLayout likeLayout = rootView.findViewById(R.id.mLikeLayout);
            if (likeLayout == null) {
                break missingView;
            }

            missingId = "mLikedIv";
            ImageView likedIv = rootView.findViewById(R.id.mLikedIv);
            if (likedIv == null) {
                break missingView;
            }

            missingId = "mWorksTitleTv";
            TextView worksTitleTv = rootView.findViewById(R.id.mWorksTitleTv);
            if (worksTitleTv == null) {
                break missingView;
            }

            // All eight children are non-null here. The cast of the root throws ClassCastException
            // if the view passed to bind is not a RelativeLayout.
            return new IncludeArtWorksBinding((RelativeLayout) rootView, artDigitalFlag, artWorksIv, artWorksRl,
                    childNameTv, likeCountTv, likeLayout, likedIv, worksTitleTv);
        }
        // Reached only through a break. The message is the fixed prefix followed by the ID name,
        // for example "Missing required view with ID: mWorksTitleTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
