/*
 * Binds widget_custom_text_view into an object holding a RelativeLayout root, four ImageViews and
 * a TextView. inflate creates the tree and delegates to bind, which resolves the five children by
 * ID; it stops and throws at the first one absent, or else builds the binding. The fields are
 * public and final, so callers reach the views directly after this single lookup pass instead of
 * searching the tree again.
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

public final class CustomTextViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView topIcon;

    /**
     * Parameters run bottom, left, right, top, then content. bind passes its arguments in this
     * same positional order, so reordering them here means reordering the call in bind.
     */
    public CustomTextViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIcon,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ImageView topIcon,
            @NonNull TextView contentTv) {
        this.rootView = rootView;
        this.bottomIcon = bottomIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached manually afterwards,
        // which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_custom_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTextViewBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        // Each failed lookup records its name and breaks out of this labeled block, skipping the
        // return so control falls through to the throw. missingId is therefore assigned on every
        // path that reaches the throw.
        missingId: {
            id = R.id.iv_bottom_icon;
            ImageView bottomIcon = rootView.findViewById(id);
            if (bottomIcon == null) {
                // The message uses a camel-case name, ivBottomIcon, rather than the resource name
                // iv_bottom_icon used for the lookup; the same holds for the other four views
                // here.
                missingId = "ivBottomIcon";
                break missingId;
            }

            id = R.id.iv_left_icon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                missingId = "ivLeftIcon";
                break missingId;
            }

            id = R.id.iv_right_icon;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                missingId = "ivRightIcon";
                break missingId;
            }

            id = R.id.iv_top_icon;
            ImageView topIcon = rootView.findViewById(id);
            if (topIcon == null) {
                missingId = "ivTopIcon";
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                missingId = "tvContent";
                break missingId;
            }

            // The root cast succeeds only if the layout's top-level element is a RelativeLayout.
            // Otherwise a ClassCastException escapes instead of the NullPointerException below.
            return new CustomTextViewBinding((RelativeLayout) rootView, bottomIcon, leftIcon,
                    rightIcon, topIcon, contentTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
