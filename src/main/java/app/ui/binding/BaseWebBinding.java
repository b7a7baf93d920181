/*
 * Gives typed, non-null access to the views of the base_activity_base_web layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds eight views by id, stops at
 * the first one missing, and hands them with the root to the constructor. Fields are final, so the
 * instance only hands out these references, with getRoot returning the top LinearLayout.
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

public final class BaseWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View viewLine;

    /**
     * Stores the views as given, without checks. Only bind guarantees they are non-null, so direct
     * callers must ensure that themselves.
     */
    public BaseWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView, @NonNull LinearLayout container, @NonNull ImageView ivFinish, @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull RelativeLayout rlTitle, @NonNull TextView toolbarTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.backView = backView;
        this.container = container;
        this.ivFinish = ivFinish;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.rlTitle = rlTitle;
        this.toolbarTitle = toolbarTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static BaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand below. A non-null parent still lets
        // the inflater build layout params for it. With attachToParent true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.base_activity_base_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseWebBinding bind(@NonNull View rootView) {
        // findViewById checks the root itself and then its descendants. A match of another class
        // fails this cast with ClassCastException.
        ImageView backView = (ImageView) rootView.findViewById(R.id.back_view);
        if (backView == null) {
            // Lookups run in field order, so only the first missing id is named. If both back_view
            // and iv_more are absent, only backView is reported.
            throw new NullPointerException("Missing required view with ID: ".concat("backView"));
        }

        LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("container"));
        }

        ImageView ivFinish = (ImageView) rootView.findViewById(R.id.iv_finish);
        if (ivFinish == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivFinish"));
        }

        ImageView ivMore = (ImageView) rootView.findViewById(R.id.iv_more);
        if (ivMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivMore"));
        }

        ImageView ivShare = (ImageView) rootView.findViewById(R.id.iv_share);
        if (ivShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivShare"));
        }

        RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
        if (rlTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rlTitle"));
        }

        TextView toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("toolbarTitle"));
        }

        View viewLine = rootView.findViewById(R.id.view_line);
        if (viewLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewLine"));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new BaseWebBinding((LinearLayout) rootView, backView, container, ivFinish, ivMore, ivShare, rlTitle, toolbarTitle, viewLine);
    }
}
