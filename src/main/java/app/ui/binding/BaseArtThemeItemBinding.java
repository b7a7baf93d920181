/*
 * Holds direct references to the five required children of one theme-item layout so callers skip
 * repeated lookups. Instances come from inflate, which inflates the layout and passes the root to
 * bind, or from bind on an existing view tree. Bind searches each child by id in a fixed order and
 * either returns a binding with every field set or throws, so no field of a returned instance is
 * null.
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

public final class BaseArtThemeItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found by id mRootView. Since findViewById also checks the view it is called on, this is the
     * root itself if the root carries that id.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RoundedImageView mThemePicIv;

    @NonNull
    public final RelativeLayout mThemePicLayout;

    @NonNull
    public final TextView mThemeSubTitleTv;

    @NonNull
    public final TextView mThemeTitleTv;

    public BaseArtThemeItemBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout contentLayout,
                                   @NonNull RoundedImageView mThemePicIv,
                                   @NonNull RelativeLayout mThemePicLayout,
                                   @NonNull TextView mThemeSubTitleTv,
                                   @NonNull TextView mThemeTitleTv) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.mThemePicIv = mThemePicIv;
        this.mThemePicLayout = mThemePicLayout;
        this.mThemeSubTitleTv = mThemeSubTitleTv;
        this.mThemeTitleTv = mThemeTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to derive layout parameters from, so layout
     * attributes on the root element are not applied.
     */
    @NonNull
    public static BaseArtThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return BaseArtThemeItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static BaseArtThemeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the parent only supplies layout parameters. Adding happens
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.include_base_art_theme_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BaseArtThemeItemBinding.bind(root);
    }

    @NonNull
    public static BaseArtThemeItemBinding bind(@NonNull View rootView) {
        // name of the required view currently being looked up, reported if it is missing
        String missingId;
        // Lookups stop at the first miss, so only the first absent view in this order is reported
        // even if several are missing.
        missingId = "mRootView";
        RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(R.id.mRootView);
        if (contentLayout != null) {
            missingId = "mThemePicIv";
            RoundedImageView mThemePicIv = (RoundedImageView) rootView.findViewById(R.id.mThemePicIv);
            if (mThemePicIv != null) {
                missingId = "mThemePicLayout";
                RelativeLayout mThemePicLayout = (RelativeLayout) rootView.findViewById(R.id.mThemePicLayout);
                if (mThemePicLayout != null) {
                    missingId = "mThemeSubTitleTv";
                    TextView mThemeSubTitleTv = (TextView) rootView.findViewById(R.id.mThemeSubTitleTv);
                    if (mThemeSubTitleTv != null) {
                        missingId = "mThemeTitleTv";
                        TextView mThemeTitleTv = (TextView) rootView.findViewById(R.id.mThemeTitleTv);
                        if (mThemeTitleTv != null) {
                            return new BaseArtThemeItemBinding((RelativeLayout) rootView,
                                    contentLayout,
                                    mThemePicIv,
                                    mThemePicLayout,
                                    mThemeSubTitleTv,
                                    mThemeTitleTv);
                        }
                    }
                }
            }
        }
        // For example, if mThemePicIv is found but mThemePicLayout is not, missingId was last set
        // to "mThemePicLayout" and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
