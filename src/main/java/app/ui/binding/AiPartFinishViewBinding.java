/*
 * Wraps the inflated part-finish layout and keeps direct references to its count-down text, finish
 * image, and next-part and replay containers, so callers need no lookups of their own. Either
 * inflate overload builds the view tree and passes it to bind, which finds each child and creates
 * the holder. bind can also be called on its own with a view tree inflated elsewhere. getRoot
 * returns the top-level FrameLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RLinearLayout;

public final class AiPartFinishViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView countDownTv;
    @NonNull
    public final ImageView finishIv;
    @NonNull
    public final RLinearLayout nextPartLayout;
    @NonNull
    public final RLinearLayout replayLayout;

    /**
     * Stores the given views as they are, with no checks; only bind makes sure each one was
     * actually found in the tree.
     */
    public AiPartFinishViewBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull RLinearLayout rLinearLayout, @NonNull RLinearLayout rLinearLayout2) {
        this.rootView = frameLayout;
        this.countDownTv = textView;
        this.finishIv = imageView;
        this.nextPartLayout = rLinearLayout;
        this.replayLayout = rLinearLayout2;
    }

    @NonNull
    public static AiPartFinishViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is created without parent layout params and
        // is not attached to anything.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AiPartFinishViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; attaching is done with addView below, so bind still
        // gets the inflated layout root instead of the parent, which inflate would return if it
        // attached.
        View inflate = layoutInflater.inflate(R.layout.widget_ai_part_finish_view_layout, viewGroup, false);
        // When z is true, the parent must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AiPartFinishViewBinding bind(@NonNull View view) {
        String str;
        // Children are found in a fixed order, and the first one that is absent ends the search;
        // for example, if countDownTv is found but finishIv is missing, the message is "Missing
        // required view with ID: finishIv".
        TextView textView = (TextView) view.findViewById(R.id.countDownTv);
        if (textView != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.finishIv);
            if (imageView != null) {
                RLinearLayout rLinearLayout = (RLinearLayout) view.findViewById(R.id.nextPartLayout);
                if (rLinearLayout != null) {
                    RLinearLayout rLinearLayout2 = (RLinearLayout) view.findViewById(R.id.replayLayout);
                    if (rLinearLayout2 != null) {
                        // The passed view itself becomes the root, so it must be a FrameLayout or
                        // the cast throws ClassCastException.
                        return new AiPartFinishViewBinding((FrameLayout) view, textView, imageView, rLinearLayout, rLinearLayout2);
                    }
                    str = "replayLayout";
                } else {
                    str = "nextPartLayout";
                }
            } else {
                str = "finishIv";
            }
        } else {
            str = "countDownTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
