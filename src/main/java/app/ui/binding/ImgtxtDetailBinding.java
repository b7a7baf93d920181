/*
 * Binds imgtxt_detail_layout, whose RelativeLayout root holds seven looked-up views: a collapsing
 * toolbar, an app bar, a CommentEditView, a CommonRecView, a swipe refresh layout and two
 * containers. inflate builds the tree and hands it to bind. bind checks each id in turn and throws
 * on the first one it cannot find. The constructor just keeps the results in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.extendview.CommentEditView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

/**
 * 图文详情布局
 */
public final class ImgtxtDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CollapsingToolbarLayout collToolbar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CommentEditView commentEditView;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout webLayout;

    /**
     * Assigns the views as given without checks; when this is called directly, nothing verifies
     * they belong to the same layout.
     */
    public ImgtxtDetailBinding(@NonNull RelativeLayout root,
            @NonNull CollapsingToolbarLayout collToolbar, @NonNull AppBarLayout appBar,
            @NonNull CommentEditView commentEditView, @NonNull CommonRecView recView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout contentLayout,
            @NonNull LinearLayout webLayout) {
        this.root = root;
        this.collToolbar = collToolbar;
        this.appBar = appBar;
        this.commentEditView = commentEditView;
        this.recView = recView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.webLayout = webLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * One-argument form: no parent, nothing attached, no parent layout params.
     */
    @NonNull
    public static ImgtxtDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgtxtDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the explicit addView below does it only on request and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.imgtxt_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgtxtDetailBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block turns each missing view into a break to the throw below; the seven
        // lookups run in field order, and the first null decides the reported id.
        missingId: {
            CollapsingToolbarLayout collToolbar = rootView.findViewById(R.id.coll_tool_layout);
            if (collToolbar == null) {
                missingId = "collToolLayout";
                break missingId;
            }
            AppBarLayout appBar = rootView.findViewById(R.id.mBarLayout);
            if (appBar == null) {
                missingId = "mBarLayout";
                break missingId;
            }
            CommentEditView commentEditView = rootView.findViewById(R.id.mCommentEditView);
            if (commentEditView == null) {
                missingId = "mCommentEditView";
                break missingId;
            }
            CommonRecView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                missingId = "mRecView";
                break missingId;
            }
            SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.mRefreshLayout);
            if (refreshLayout == null) {
                missingId = "mRefreshLayout";
                break missingId;
            }
            // contentLayout comes from the mRootView id by its own lookup and is held separately
            // from root, which is the view that was passed to bind.
            RelativeLayout contentLayout = rootView.findViewById(R.id.mRootView);
            if (contentLayout == null) {
                missingId = "mRootView";
                break missingId;
            }
            LinearLayout webLayout = rootView.findViewById(R.id.webLayout);
            if (webLayout == null) {
                missingId = "webLayout";
                break missingId;
            }
            // rootView must be a RelativeLayout, or the cast throws ClassCastException after all
            // seven lookups have succeeded.
            return new ImgtxtDetailBinding((RelativeLayout) rootView, collToolbar, appBar,
                    commentEditView, recView, refreshLayout, contentLayout, webLayout);
        }
        // Reached only via a break, so the message always names exactly one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
