/*
 * Gives typed access to three children of the include_art_theme_item layout, a RImageView, a
 * RelativeLayout and a TextView, under a RelativeLayout root. Both inflate methods lead into bind.
 * bind checks the children in order and throws a NullPointerException naming the first one
 * missing, so an instance built by bind never holds a null child.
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
import com.ruffian.library.widget.RImageView;

@SuppressWarnings("all")
public final class IncludeArtThemeItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as RImageView from the ruffian widget library, so the mThemePicIv element must be
     * that type, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RImageView themePicIv;

    @NonNull
    public final RelativeLayout themePicRl;

    @NonNull
    public final TextView themeTitleTv;

    public IncludeArtThemeItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RImageView themePicIv, @NonNull RelativeLayout themePicRl,
            @NonNull TextView themeTitleTv) {
        this.rootView = rootView;
        this.themePicIv = themePicIv;
        this.themePicRl = themePicRl;
        this.themeTitleTv = themeTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeArtThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeArtThemeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; the next line adds the
        // root when attachToParent is set, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.include_art_theme_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeArtThemeItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its name for the exception message.
        String missingId;
        // Order matters only for the message: with both mThemePicRl and mThemeTitleTv absent, the
        // exception names mThemePicRl.
        missingId: {
            missingId = "mThemePicIv";
            RImageView themePicIv = rootView.findViewById(R.id.mThemePicIv);
            if (themePicIv == null) {
                break missingId;
            }

            missingId = "mThemePicRl";
            RelativeLayout themePicRl = rootView.findViewById(R.id.mThemePicRl);
            if (themePicRl == null) {
                break missingId;
            }

            missingId = "mThemeTitleTv";
            TextView themeTitleTv = rootView.findViewById(R.id.mThemeTitleTv);
            if (themeTitleTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type makes it
            // throw a ClassCastException.
            return new IncludeArtThemeItemBinding((RelativeLayout) rootView, themePicIv, themePicRl,
                    themeTitleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
