/*
 * Binds a horizontal works item to typed fields. bind looks up a content layout, a rounded picture
 * and an RRelativeLayout under a RelativeLayout root. It either returns a holder with all three or
 * throws a NullPointerException naming the first one missing. inflate feeds a freshly inflated,
 * optionally attached view into the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * 水平展示作品VB 对象
 */
public final class IncludeHorArtWorksLayoutBinding implements ViewBinding {
    /**
     * Root view of this {@code include_hor_art_works_layout}.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RoundedImageView worksPicIv;

    @NonNull
    public final RRelativeLayout worksLayout;

    public IncludeHorArtWorksLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout,
            @NonNull RoundedImageView worksPicIv,
            @NonNull RRelativeLayout worksLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.worksPicIv = worksPicIv;
        this.worksLayout = worksLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHorArtWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHorArtWorksLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; parent, when given,
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.include_hor_art_works_layout, parent, false);
        // parent must not be null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHorArtWorksLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so a missing one is reported by that name.
        String missingId;
        missingId:
        {
            missingId = "mRootView";
            RelativeLayout contentLayout = rootView.findViewById(2131297313);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mWorksPicIv";
            RoundedImageView worksPicIv = rootView.findViewById(2131297601);
            if (worksPicIv == null) {
                break missingId;
            }

            missingId = "mWorksRlayout";
            // This lookup uses a generated R.id constant while the two before it use numeric
            // literals; both kinds are plain ids for findViewById.
            RRelativeLayout worksLayout = rootView.findViewById(R.id.mWorksRlayout);
            if (worksLayout == null) {
                break missingId;
            }

            // All three views exist; a root that is not a RelativeLayout fails this cast.
            return new IncludeHorArtWorksLayoutBinding((RelativeLayout) rootView, contentLayout,
                    worksPicIv, worksLayout);
        }
        // If the picture is missing, the works layout is never searched and the message ends in
        // "mWorksPicIv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
