/*
 * Binds the class_work_detail_layout layout to ten typed view fields plus its RelativeLayout root,
 * through the androidx ViewBinding interface. Both inflate overloads end in bind. bind finds each
 * child by ID in the listed order, stops at the first one that is absent and throws a
 * NullPointerException naming it, and otherwise builds the instance through the constructor.
 * Several resource IDs here are spelled differently from the fields, such as art_worksIv for
 * mArtWorksIv, so read each lookup against its R.id name rather than the field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.refresh.SwipeVRefreshLayout;

@SuppressWarnings("all")
public final class ClassWorkDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView mArtWorksIv;

    @NonNull
    public final RelativeLayout mArtWorksRl;

    @NonNull
    public final SwipeVRefreshLayout refreshLayout;

    /**
     * Separate from rootView and filled from the child with ID rootLayout; findViewById also
     * matches the root itself, so if the root carries that ID, both fields refer to the same view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ImageView mWorksActiveIv;

    @NonNull
    public final RelativeLayout mWorksActiveRl;

    @NonNull
    public final ImageView mWorksCreateIv;

    @NonNull
    public final RelativeLayout mWorksCreateRl;

    /**
     * The mWorksPicRl element must be a NestedScrollView or a subclass, or the typed assignment in
     * bind throws a ClassCastException.
     */
    @NonNull
    public final NestedScrollView mWorksPicRl;

    public ClassWorkDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mArtWorksIv,
            @NonNull RelativeLayout mArtWorksRl, @NonNull SwipeVRefreshLayout refreshLayout,
            @NonNull RelativeLayout rootLayout, @NonNull StatusView statusView,
            @NonNull ImageView mWorksActiveIv, @NonNull RelativeLayout mWorksActiveRl,
            @NonNull ImageView mWorksCreateIv, @NonNull RelativeLayout mWorksCreateRl,
            @NonNull NestedScrollView mWorksPicRl) {
        this.rootView = rootView;
        this.mArtWorksIv = mArtWorksIv;
        this.mArtWorksRl = mArtWorksRl;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.mWorksActiveIv = mWorksActiveIv;
        this.mWorksActiveRl = mWorksActiveRl;
        this.mWorksCreateIv = mWorksCreateIv;
        this.mWorksCreateRl = mWorksCreateRl;
        this.mWorksPicRl = mWorksPicRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout parameters; attaching happens below, and only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.class_work_detail_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassWorkDetailBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its name for the exception message.
        String missingId;
        // Lookups run in this order and the first null one ends the block, so later views are not
        // searched; if both refreshLayout and statusView are missing, the message names
        // mRefreshLayout.
        missingId: {
            missingId = "mArtWorksIv";
            // The label is "mArtWorksIv" while the ID looked up is art_worksIv, so an error
            // message gives the label and not the resource name; the same holds for mArtWorksRl,
            // mRefreshLayout, mRootView and mStatusView below.
            ImageView mArtWorksIv = rootView.findViewById(R.id.art_worksIv);
            if (mArtWorksIv == null) {
                break missingId;
            }

            missingId = "mArtWorksRl";
            RelativeLayout mArtWorksRl = rootView.findViewById(R.id.art_worksRl);
            if (mArtWorksRl == null) {
                break missingId;
            }

            missingId = "mRefreshLayout";
            SwipeVRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // For example, a layout without rootLayout yields "Missing required view with ID:
            // mRootView".
            missingId = "mRootView";
            RelativeLayout rootLayout = rootView.findViewById(R.id.rootLayout);
            if (rootLayout == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.statusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mWorksActiveIv";
            ImageView mWorksActiveIv = rootView.findViewById(R.id.mWorksActiveIv);
            if (mWorksActiveIv == null) {
                break missingId;
            }

            missingId = "mWorksActiveRl";
            RelativeLayout mWorksActiveRl = rootView.findViewById(R.id.mWorksActiveRl);
            if (mWorksActiveRl == null) {
                break missingId;
            }

            missingId = "mWorksCreateIv";
            ImageView mWorksCreateIv = rootView.findViewById(R.id.mWorksCreateIv);
            if (mWorksCreateIv == null) {
                break missingId;
            }

            missingId = "mWorksCreateRl";
            RelativeLayout mWorksCreateRl = rootView.findViewById(R.id.mWorksCreateRl);
            if (mWorksCreateRl == null) {
                break missingId;
            }

            missingId = "mWorksPicRl";
            NestedScrollView mWorksPicRl = rootView.findViewById(R.id.mWorksPicRl);
            if (mWorksPicRl == null) {
                break missingId;
            }

            // Built only when all ten lookups succeed; the cast throws a ClassCastException if the
            // root is not a RelativeLayout.
            return new ClassWorkDetailBinding((RelativeLayout) rootView, mArtWorksIv, mArtWorksRl,
                    refreshLayout, rootLayout, statusView, mWorksActiveIv, mWorksActiveRl,
                    mWorksCreateIv, mWorksCreateRl, mWorksPicRl);
        }
        // Reached only through a break, and carries the label that was set just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
