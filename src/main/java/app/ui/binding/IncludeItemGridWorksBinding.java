/*
 * Binds a grid item layout rooted in a RelativeLayout to five child views: a TextView, an
 * RTextView, a RoundedImageView and two RelativeLayouts. rootView is whatever view bind received,
 * while mRootView is a separate field found by the id mRootView. Both inflate overloads end in
 * bind, which returns a fully set binding or throws naming the first view it could not find.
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
import com.ruffian.library.widget.RTextView;

public final class IncludeItemGridWorksBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView mAuthorNameTv;
    @NonNull
    public final RTextView mFlagTv;
    /**
     * findViewById checks the view's own id before its descendants. If the root carries the id
     * mRootView, this field and rootView hold the same object; otherwise it is a child.
     */
    @NonNull
    public final RelativeLayout mRootView;
    @NonNull
    public final RoundedImageView mWorksPicIv;
    @NonNull
    public final RelativeLayout mWorksRl;

    /**
     * rootView1 fills mRootView; the outer root comes first, and the rest follow field order.
     */
    public IncludeItemGridWorksBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView authorNameTv, @NonNull RTextView flagTv,
            @NonNull RelativeLayout rootView1, @NonNull RoundedImageView worksPicIv,
            @NonNull RelativeLayout worksRl) {
        this.rootView = rootView;
        this.mAuthorNameTv = authorNameTv;
        this.mFlagTv = flagTv;
        this.mRootView = rootView1;
        this.mWorksPicIv = worksPicIv;
        this.mWorksRl = worksRl;
    }

    @NonNull
    public static IncludeItemGridWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeItemGridWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflated root; the addView below does any
        // attaching.
        View root = inflater.inflate(R.layout.include_item_grid_works_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeItemGridWorksBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            TextView mAuthorNameTv = rootView.findViewById(R.id.mAuthorNameTv);
            if (mAuthorNameTv == null) {
                missingId = "mAuthorNameTv";
                break missingId;
            }
            RTextView mFlagTv = rootView.findViewById(R.id.mFlagTv);
            if (mFlagTv == null) {
                missingId = "mFlagTv";
                break missingId;
            }
            // Looked up like any child, so a missing mRootView id throws even though a rootView is
            // already in hand.
            RelativeLayout mRootView = rootView.findViewById(R.id.mRootView);
            if (mRootView == null) {
                missingId = "mRootView";
                break missingId;
            }
            RoundedImageView mWorksPicIv = rootView.findViewById(R.id.mWorksPicIv);
            if (mWorksPicIv == null) {
                missingId = "mWorksPicIv";
                break missingId;
            }
            RelativeLayout mWorksRl = rootView.findViewById(R.id.mWorksRl);
            if (mWorksRl == null) {
                missingId = "mWorksRl";
                break missingId;
            }
            // All five lookups have succeeded here. The cast requires the root to be a
            // RelativeLayout or throws ClassCastException.
            return new IncludeItemGridWorksBinding((RelativeLayout) rootView, mAuthorNameTv,
                    mFlagTv, mRootView, mWorksPicIv, mWorksRl);
        }
        // Only the first missing view in lookup order is named, e.g. mFlagTv when both mFlagTv and
        // mWorksRl are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
