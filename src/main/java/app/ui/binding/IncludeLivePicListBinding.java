/*
 * Binds include_live_pic_list_layout: a LinearLayout root with a TextView, a RelativeLayout
 * container, a view kept as plain View, a CommonRecView and a StatusView. inflate creates the tree
 * and bind resolves the five child IDs in a fixed order. A binding is built only when every lookup
 * succeeds; the first failed lookup ends the search and its ID goes into the thrown
 * NullPointerException.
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
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class IncludeLivePicListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView addPicTv;

    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * Kept as plain View, so any widget under mEmptyView satisfies the lookup. Callers need a cast
     * for type-specific calls.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final StatusView statusView;

    public IncludeLivePicListBinding(@NonNull LinearLayout rootView, @NonNull TextView addPicTv,
                                     @NonNull RelativeLayout containerLayout, @NonNull View emptyView,
                                     @NonNull CommonRecView recView, @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.addPicTv = addPicTv;
        this.containerLayout = containerLayout;
        this.emptyView = emptyView;
        this.recView = recView;
        this.statusView = statusView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLivePicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so it carries no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLivePicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching is done separately
        // so that bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.include_live_pic_list_layout, parent, false);
        // attachToParent true with a null parent fails at addView, so the two arguments must
        // agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLivePicListBinding bind(@NonNull View rootView) {
        // Each lookup records the ID name first, so a missing view can be reported by name.
        String missingId;
        missingView:
        {
            // Lookups run in the order mAddPicTv, mContainerLayout, mEmptyView, mRecView,
            // mStatusView. For example, a tree lacking both mEmptyView and mStatusView reports
            // mEmptyView.
            missingId = "mAddPicTv";
            TextView addPicTv = rootView.findViewById(R.id.mAddPicTv);
            if (addPicTv == null) {
                break missingView;
            }

            missingId = "mContainerLayout";
            RelativeLayout containerLayout = rootView.findViewById(R.id.mContainerLayout);
            if (containerLayout == null) {
                break missingView;
            }

            missingId = "mEmptyView";
            View emptyView = rootView.findViewById(R.id.mEmptyView);
            if (emptyView == null) {
                break missingView;
            }

            missingId = "mRecView";
            CommonRecView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingView;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingView;
            }

            // All five children are non-null here; the root cast throws ClassCastException if the
            // view passed to bind is not a LinearLayout.
            return new IncludeLivePicListBinding((LinearLayout) rootView, addPicTv, containerLayout, emptyView,
                    recView, statusView);
        }
        // Only a break reaches this line, so missingId always names a lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
