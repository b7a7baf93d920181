/*
 * Gives typed access to the empty-comment layout: a LinearLayout root with five required children,
 * four TextViews and one RelativeLayout. The inflate overloads create the layout and hand its root
 * to bind; bind resolves the five children by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class EmptyCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView commentCntTv;

    /**
     * Declared and cast as a TextView, so the layout must use TextView or a subclass under
     * mCommentDivider.
     */
    @NonNull
    public final TextView commentDivider;

    @NonNull
    public final RelativeLayout commentRl;

    @NonNull
    public final TextView commentTitleTv;

    @NonNull
    public final TextView emptyCommentTipTv;

    public EmptyCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCntTv, @NonNull TextView commentDivider, @NonNull RelativeLayout commentRl, @NonNull TextView commentTitleTv, @NonNull TextView emptyCommentTipTv) {
        this.rootView = rootView;
        this.commentCntTv = commentCntTv;
        this.commentDivider = commentDivider;
        this.commentRl = commentRl;
        this.commentTitleTv = commentTitleTv;
        this.emptyCommentTipTv = emptyCommentTipTv;
    }

    /**
     * Uses a null parent and no attaching, leaving the root without LayoutParams until a container
     * adds it.
     */
    @NonNull
    public static EmptyCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false so bind receives the layout root rather than
     * the parent, then added by hand; a null viewGroup with attachToParent true throws
     * NullPointerException at addView.
     */
    @NonNull
    public static EmptyCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.include_empty_comment_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is mCommentCntTv, mCommentDivider, mCommentRl, mCommentTitleTv,
     * mEmptyCommentTipTv; if mCommentRl and mEmptyCommentTipTv are both absent, the message names
     * mCommentRl.
     */
    @NonNull
    public static EmptyCommentBinding bind(@NonNull View view) {
        String str;
        TextView commentCntTv = (TextView) view.findViewById(R.id.mCommentCntTv);
        if (commentCntTv != null) {
            TextView commentDivider = (TextView) view.findViewById(R.id.mCommentDivider);
            if (commentDivider != null) {
                RelativeLayout commentRl = (RelativeLayout) view.findViewById(R.id.mCommentRl);
                if (commentRl != null) {
                    TextView commentTitleTv = (TextView) view.findViewById(R.id.mCommentTitleTv);
                    if (commentTitleTv != null) {
                        TextView emptyCommentTipTv = (TextView) view.findViewById(R.id.mEmptyCommentTipTv);
                        if (emptyCommentTipTv != null) {
                            // The passed view itself is cast to LinearLayout; a different root
                            // type throws ClassCastException even when all children are present.
                            return new EmptyCommentBinding((LinearLayout) view, commentCntTv, commentDivider, commentRl, commentTitleTv, emptyCommentTipTv);
                        }
                        str = "mEmptyCommentTipTv";
                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                    }
                    str = "mCommentTitleTv";
                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                }
                str = "mCommentRl";
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
            str = "mCommentDivider";
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        str = "mCommentCntTv";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
