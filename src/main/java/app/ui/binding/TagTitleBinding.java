/*
 * Binds the include_pl_single_tag_title_view layout, exposing its background image and tag name
 * text alongside the RelativeLayout root. inflate builds the tree and passes it to bind, which
 * checks mBgTagIv before mTagNameTv and throws, naming the first missing one.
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

public final class TagTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView bgTagIv;
    @NonNull
    public final TextView tagNameTv;

    public TagTitleBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.bgTagIv = imageView;
        this.tagNameTv = textView;
    }

    @NonNull
    public static TagTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true adds the inflated root to viewGroup, which must then be non-null; with z false the
     * parent only shapes the root's layout params and the result stays detached.
     */
    @NonNull
    public static TagTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_pl_single_tag_title_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TagTitleBinding bind(@NonNull View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.mBgTagIv);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.mTagNameTv);
            if (textView != null) {
                return new TagTitleBinding((RelativeLayout) view, imageView, textView);
            }
            str = "mTagNameTv";
        } else {
            str = "mBgTagIv";
        }
        // If both children are missing, only mBgTagIv is reported, since it is checked first and
        // the second lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
