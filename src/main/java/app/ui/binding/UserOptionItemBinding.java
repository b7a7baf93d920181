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

/**
 * Holds the views of include_user_option_item_layout. dividerIv is typed as a TextView, and bind
 * casts it to that type.
 */
public final class UserOptionItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView dividerIv;

    @NonNull
    public final ImageView optionIv;

    @NonNull
    public final TextView optionTv;

    public UserOptionItemBinding(@NonNull RelativeLayout rootView,
                                 @NonNull TextView dividerIv, @NonNull ImageView optionIv,
                                 @NonNull TextView optionTv) {
        this.rootView = rootView;
        this.dividerIv = dividerIv;
        this.optionIv = optionIv;
        this.optionTv = optionTv;

    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    /**
     * With no parent, the root's layout_ attributes are ignored, and the caller must provide
     * LayoutParams when attaching.
     */
    @NonNull
    public static UserOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static UserOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, and addView does the attaching. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.include_user_option_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the layout.
     *
     * @param rootView The root {@code View} of the layout.
     * @return A new instance of the layout.
     * @throws NullPointerException If any of the required views could not be bound.
     */

    @NonNull
    public static UserOptionItemBinding bind(@NonNull View rootView) {
        // The result is cast to TextView on assignment, so a view of another type under mDividerIv
        // throws ClassCastException here, not NullPointerException.
        TextView dividerIv = rootView.findViewById(R.id.mDividerIv);
        if (null == dividerIv) {
            throw new NullPointerException("Missing required view with ID: " + "mDividerIv");
        }

        ImageView optionIv = rootView.findViewById(R.id.mOptionIv);
        if (null == optionIv) {
            throw new NullPointerException("Missing required view with ID: " + "mOptionIv");
        }

        TextView optionTv = rootView.findViewById(R.id.mOptionTv);
        if (null == optionTv) {
            throw new NullPointerException("Missing required view with ID: " + "mOptionTv");
        }


        // Throws ClassCastException if the root is not a RelativeLayout, and only after all three
        // lookups have passed.
        return new UserOptionItemBinding((RelativeLayout) rootView, dividerIv, optionIv, optionTv);
    }

}
