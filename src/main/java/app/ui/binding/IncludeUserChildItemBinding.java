/*
 * Binds include_user_child_item_view: two TextViews, a CircleImageView, an RLinearLayout and a
 * RelativeLayout found by ID, plus the RelativeLayout root itself. The inflate overloads pass the
 * inflated root to bind. bind resolves the five children in a fixed order and either builds the
 * object or throws, naming the first missing ID.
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
import de.hdodenhof.circleimageview.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class IncludeUserChildItemBinding implements ViewBinding {

    @NonNull
    public final TextView childAgeTv;

    @NonNull
    public final CircleImageView childIv;

    @NonNull
    public final TextView childNameTv;

    @NonNull
    public final RLinearLayout infoLayout;

    /**
     * Filled from the ID mRootView, while rootView below is the view passed to bind; findViewById
     * also checks the view it is called on, so if the root itself has that ID, both fields hold
     * the same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rootView;

    public IncludeUserChildItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView childAgeTv, @NonNull CircleImageView childIv, @NonNull TextView childNameTv, @NonNull RLinearLayout infoLayout, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.childAgeTv = childAgeTv;
        this.childIv = childIv;
        this.childNameTv = childNameTv;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static IncludeUserChildItemBinding bind(@NonNull View view) {
        // Name of the view being looked up, reported when it is missing
        String missingId = "mChildAgeTv";
        TextView childAgeTv = (TextView) view.findViewById(R.id.mChildAgeTv);
        if (childAgeTv != null) {
            missingId = "mChildIv";
            CircleImageView childIv = (CircleImageView) view.findViewById(R.id.mChildIv);
            if (childIv != null) {
                missingId = "mChildNameTv";
                TextView childNameTv = (TextView) view.findViewById(R.id.mChildNameTv);
                if (childNameTv != null) {
                    missingId = "mInfoLayout";
                    // The view with ID mInfoLayout must be an RLinearLayout, or this cast throws
                    // ClassCastException.
                    RLinearLayout infoLayout = (RLinearLayout) view.findViewById(R.id.mInfoLayout);
                    if (infoLayout != null) {
                        // The message uses the ID name mRootView, not the field name rootLayout,
                        // so a missing view reports "Missing required view with ID: mRootView".
                        missingId = "mRootView";
                        RelativeLayout rootLayout = (RelativeLayout) view.findViewById(R.id.mRootView);
                        if (rootLayout != null) {
                            // The view passed in must be a RelativeLayout, or the root cast throws
                            // ClassCastException.
                            return new IncludeUserChildItemBinding((RelativeLayout) view, childAgeTv, childIv, childNameTv, infoLayout, rootLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeUserChildItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeUserChildItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root; a parent only
        // supplies layout params.
        View root = layoutInflater.inflate(R.layout.include_user_child_item_view, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup, because this line runs only when attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
