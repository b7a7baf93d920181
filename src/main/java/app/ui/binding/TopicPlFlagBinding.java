/*
 * Gives typed access to R.layout.include_topic_pl_flag_view: its LinearLayout root and a
 * LinearLayout found under id mRootView. inflate builds the layout and forwards it to bind, which
 * throws a NullPointerException if that id is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class TopicPlFlagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout rootView;

    public TopicPlFlagBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView) {
        this.root = root;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopicPlFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicPlFlagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so attachToParent true with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.include_topic_pl_flag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicPlFlagBinding bind(@NonNull View rootView) {
        LinearLayout rootView_ =
                rootView.findViewById(R.id.mRootView);
        if (rootView_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mRootView"));
        }

        // The cast takes the root as a LinearLayout; rootView_ may be that same view if the root
        // holds the mRootView id.
        return new TopicPlFlagBinding((LinearLayout) rootView, rootView_);
    }
}
