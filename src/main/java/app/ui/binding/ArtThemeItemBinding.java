/*
 * Holds typed references to the views of the include_hor_art_theme_item_layout layout, whose root
 * is a RelativeLayout. The inflate overloads build the view tree and pass its root to bind, which
 * finds six child views by id and hands them, with the root, to the constructor. bind can also be
 * called directly on a view that was inflated elsewhere. The resulting object only stores these
 * references and never reassigns them.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ArtThemeItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    /**
     * Bound from the id mRootView, not from a name matching this field. It is whichever
     * RelativeLayout carries that id, which may be the root itself, because findViewById also
     * checks the view it is called on.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RoundedImageView themePicIv;

    @NonNull
    public final RelativeLayout themePicLayout;

    @NonNull
    public final TextView themeSubTitleTv;

    @NonNull
    public final TextView themeTitleTv;

    /**
     * Arguments must come in the declared order. Several share a type, so swapping two would still
     * compile and wire the wrong view.
     */
    public ArtThemeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv, @NonNull RelativeLayout contentLayout, @NonNull RoundedImageView themePicIv, @NonNull RelativeLayout themePicLayout, @NonNull TextView themeSubTitleTv, @NonNull TextView themeTitleTv) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.contentLayout = contentLayout;
        this.themePicIv = themePicIv;
        this.themePicLayout = themePicLayout;
        this.themeSubTitleTv = themeSubTitleTv;
        this.themeTitleTv = themeTitleTv;
    }

    @NonNull
    public static ArtThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent. A non-null
        // parent still supplies the layout parameters, and attaching is done separately below.
        final View root = inflater.inflate(R.layout.include_hor_art_theme_item_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return ArtThemeItemBinding.bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArtThemeItemBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the previous one found its view, so the first absent id in this
        // order is the one reported. Every failing branch sets missingId before control reaches
        // the throw.
        String missingId = null;
        final ImageView mArrowIv;
        mArrowIv = rootView.findViewById(R.id.mArrowIv);
        if (mArrowIv == null) {
            missingId = "mArrowIv";
        } else {
            final RelativeLayout mContentLayout;
            mContentLayout = rootView.findViewById(R.id.mRootView);
            if (mContentLayout == null) {
                missingId = "mRootView";
            } else {
                final RoundedImageView mThemePicIv;
                mThemePicIv = rootView.findViewById(R.id.mThemePicIv);
                if (mThemePicIv == null) {
                    missingId = "mThemePicIv";
                } else {
                    final RelativeLayout mThemePicLayout;
                    mThemePicLayout = rootView.findViewById(R.id.mThemePicLayout);
                    if (mThemePicLayout == null) {
                        missingId = "mThemePicLayout";
                    } else {
                        final TextView mThemeSubTitleTv;
                        mThemeSubTitleTv = rootView.findViewById(R.id.mThemeSubTitleTv);
                        if (mThemeSubTitleTv == null) {
                            missingId = "mThemeSubTitleTv";
                        } else {
                            final TextView mThemeTitleTv;
                            mThemeTitleTv = rootView.findViewById(R.id.mThemeTitleTv);
                            if (mThemeTitleTv == null) {
                                missingId = "mThemeTitleTv";
                            } else {
                                // The cast requires the bound root to be a RelativeLayout; a root
                                // of any other type fails here with ClassCastException.
                                return new ArtThemeItemBinding((RelativeLayout) rootView, mArrowIv, mContentLayout, mThemePicIv, mThemePicLayout, mThemeSubTitleTv, mThemeTitleTv);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
