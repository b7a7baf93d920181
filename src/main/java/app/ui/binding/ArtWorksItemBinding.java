/*
 * Binds one artwork list item: a RelativeLayout root holding an image area, a digital flag, a like
 * icon and count, and text for title, material and school. The inflate overloads only create the
 * view tree; bind does all lookups, checking eight IDs one after another and throwing on the first
 * absent one, so callers can rely on every public field being non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class ArtWorksItemBinding implements ViewBinding {
    @NonNull
    public final ImageView artDigitalFlag;
    @NonNull
    public final ImageView artWorksIv;
    @NonNull
    public final RelativeLayout artWorksRl;
    @NonNull
    public final TextView likedCntTv;
    @NonNull
    public final ImageView likedIv;
    /**
     * root is the view handed to bind itself, while artWorksRl is a child found by its own ID.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView schoolNameTv;
    @NonNull
    public final TextView worksMaterialTv;
    @NonNull
    public final TextView worksTitleTv;

    public ArtWorksItemBinding(@NonNull RelativeLayout root, @NonNull ImageView artDigitalFlag, @NonNull ImageView artWorksIv, @NonNull RelativeLayout artWorksRl, @NonNull TextView likedCntTv, @NonNull ImageView likedIv, @NonNull TextView schoolNameTv, @NonNull TextView worksMaterialTv, @NonNull TextView worksTitleTv) {
        this.root = root;
        this.artDigitalFlag = artDigitalFlag;
        this.artWorksIv = artWorksIv;
        this.artWorksRl = artWorksRl;
        this.likedCntTv = likedCntTv;
        this.likedIv = likedIv;
        this.schoolNameTv = schoolNameTv;
        this.worksMaterialTv = worksMaterialTv;
        this.worksTitleTv = worksTitleTv;
    }

    @NonNull
    public static ArtWorksItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ArtWorksItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied manually rather than through the inflater, but the parent is
        // still passed so layout params fit it; a true flag with a null parent fails on addView.
        View view = layoutInflater.inflate(R.layout.include_main_art_works_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ArtWorksItemBinding bind(@NonNull View view) {
        String missingId;
        // Each lookup is nested inside the success of the previous one, so the order here decides
        // which ID is reported: with mLikedIv and mWorksTitleTv both missing, four lookups
        // succeed, the fifth fails and the message names mLikedIv.
        ImageView artDigitalFlag = (ImageView) view.findViewById(R.id.mArtDigitalFlag);
        if (artDigitalFlag != null) {
            ImageView artWorksIv = (ImageView) view.findViewById(R.id.mArtWorksIv);
            if (artWorksIv != null) {
                RelativeLayout artWorksRl = (RelativeLayout) view.findViewById(R.id.mArtWorksRl);
                if (artWorksRl != null) {
                    TextView likedCntTv = (TextView) view.findViewById(R.id.mLikedCntTv);
                    if (likedCntTv != null) {
                        ImageView likedIv = (ImageView) view.findViewById(R.id.mLikedIv);
                        if (likedIv != null) {
                            TextView schoolNameTv = (TextView) view.findViewById(R.id.mSchoolNameTv);
                            if (schoolNameTv != null) {
                                TextView worksMaterialTv = (TextView) view.findViewById(R.id.mWorksMaterialTv);
                                if (worksMaterialTv != null) {
                                    TextView worksTitleTv = (TextView) view.findViewById(R.id.mWorksTitleTv);
                                    if (worksTitleTv != null) {
                                        // The root cast requires a RelativeLayout; another root
                                        // type throws ClassCastException even after all eight
                                        // children were found.
                                        return new ArtWorksItemBinding((RelativeLayout) view, artDigitalFlag, artWorksIv, artWorksRl, likedCntTv, likedIv, schoolNameTv, worksMaterialTv, worksTitleTv);
                                    }
                                    missingId = "mWorksTitleTv";
                                } else {
                                    missingId = "mWorksMaterialTv";
                                }
                            } else {
                                missingId = "mSchoolNameTv";
                            }
                        } else {
                            missingId = "mLikedIv";
                        }
                    } else {
                        missingId = "mLikedCntTv";
                    }
                } else {
                    missingId = "mArtWorksRl";
                }
            } else {
                missingId = "mArtWorksIv";
            }
        } else {
            missingId = "mArtDigitalFlag";
        }
        // Only one missingId is ever set, since each failing branch leaves the chain; a
        // NullPointerException is thrown rather than returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
