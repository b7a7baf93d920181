/*
 * Gives typed access to the five children of include_comment_layout (three TextViews, a
 * CircleImageView and a RelativeLayout) under a RelativeLayout root. The inflate overloads produce
 * that root and hand it to bind. bind resolves each child by ID in turn, then either builds the
 * object or throws a NullPointerException naming the first ID it could not find.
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

public final class IncludeCommentBinding implements ViewBinding {

    @NonNull
    public final TextView commentContentTv;

    @NonNull
    public final TextView commentTimeTv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final CircleImageView userPicIv;

    @NonNull
    public final RelativeLayout userRl;

    /**
     * The view given to bind; userRl is a different RelativeLayout field, filled by looking up
     * mUserRl.
     */
    @NonNull
    public final RelativeLayout rootView;

    public IncludeCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentContentTv, @NonNull TextView commentTimeTv, @NonNull TextView userNameTv, @NonNull CircleImageView userPicIv, @NonNull RelativeLayout userRl) {
        this.rootView = rootView;
        this.commentContentTv = commentContentTv;
        this.commentTimeTv = commentTimeTv;
        this.userNameTv = userNameTv;
        this.userPicIv = userPicIv;
        this.userRl = userRl;
    }

    /**
     * Lookups run in the order mCommentContentTv, mCommentTimeTv, mUserNameTv, mUserPicIv,
     * mUserRl; once one returns null, the rest are skipped.
     */
    @NonNull
    public static IncludeCommentBinding bind(@NonNull View view) {
        // Name of the view being looked up, reported when it is missing
        String missingId = "mCommentContentTv";
        TextView commentContentTv = (TextView) view.findViewById(R.id.mCommentContentTv);
        if (commentContentTv != null) {
            missingId = "mCommentTimeTv";
            TextView commentTimeTv = (TextView) view.findViewById(R.id.mCommentTimeTv);
            if (commentTimeTv != null) {
                missingId = "mUserNameTv";
                TextView userNameTv = (TextView) view.findViewById(R.id.mUserNameTv);
                if (userNameTv != null) {
                    missingId = "mUserPicIv";
                    // The view with ID mUserPicIv must be a CircleImageView or a subclass of it;
                    // otherwise this cast throws ClassCastException.
                    CircleImageView userPicIv = (CircleImageView) view.findViewById(R.id.mUserPicIv);
                    if (userPicIv != null) {
                        missingId = "mUserRl";
                        RelativeLayout userRl = (RelativeLayout) view.findViewById(R.id.mUserRl);
                        if (userRl != null) {
                            return new IncludeCommentBinding((RelativeLayout) view, commentContentTv, commentTimeTv, userNameTv, userPicIv, userRl);
                        }
                    }
                }
            }
        }
        // For example, a layout lacking only mUserRl produces "Missing required view with ID:
        // mUserRl".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is always false here, so the result is the layout root; a non-null parent
        // only supplies layout params.
        View root = layoutInflater.inflate(R.layout.include_comment_layout, viewGroup, false);
        if (attachToParent) {
            // Manual attach; viewGroup must not be null when attachToParent is true.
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
