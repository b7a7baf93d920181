/*
 * Binds the theme works fragment layout, which holds a list view and a status view under a root
 * RelativeLayout. The inflate overloads create the tree and pass it to bind. bind finds both
 * children and throws a NullPointerException naming whichever id is missing first.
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
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class ThemeWorksFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CommonRecView recView;
    @NonNull
    public final StatusView statusView;

    public ThemeWorksFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull CommonRecView commonRecView, @NonNull StatusView statusView2) {
        this.rootView = relativeLayout;
        this.recView = commonRecView;
        this.statusView = statusView2;
    }

    @NonNull
    public static ThemeWorksFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached with no parent; a fragment would normally use the three-argument
        // overload with its container and false.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ThemeWorksFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, and attaching happens only through addView below, which
        // needs a non-null parent when z is true.
        View inflate = layoutInflater.inflate(R.layout.art_theme_works_fragment_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ThemeWorksFragmentBinding bind(@NonNull View view) {
        String str;
        // mRecView is checked first, so if both children are absent the message names mRecView.
        CommonRecView commonRecView = (CommonRecView) view.findViewById(R.id.mRecView);
        if (commonRecView != null) {
            StatusView statusView2 = (StatusView) view.findViewById(R.id.mStatusView);
            if (statusView2 != null) {
                // The root handed to bind must be a RelativeLayout, or this cast throws
                // ClassCastException.
                return new ThemeWorksFragmentBinding((RelativeLayout) view, commonRecView, statusView2);
            }
            str = "mStatusView";
        } else {
            str = "mRecView";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
