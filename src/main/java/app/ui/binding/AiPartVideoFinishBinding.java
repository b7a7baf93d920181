/*
 * Gives typed access to the video-finish layout: a LinearLayout root with two LinearLayout
 * children looked up by the IDs nextLayout and replayLayout. Either inflate creates the layout and
 * passes its root to bind, or bind is called on an existing view. bind resolves both children
 * before constructing, so an instance it returns has all three references set.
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

public final class AiPartVideoFinishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout nextLayout;

    @NonNull
    public final LinearLayout replayLayout;

    public AiPartVideoFinishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nextLayout, @NonNull LinearLayout replayLayout) {
        this.rootView = rootView;
        this.nextLayout = nextLayout;
        this.replayLayout = replayLayout;
    }

    @NonNull
    public static AiPartVideoFinishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the result is the layout's own root rather than the
     * parent, then attaches by hand with addView; attachToParent true with a null viewGroup
     * therefore throws NullPointerException.
     */
    @NonNull
    public static AiPartVideoFinishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.widget_ai_part_video_finish_view_layout, viewGroup, false);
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

    @NonNull
    public static AiPartVideoFinishBinding bind(@NonNull View view) {
        String str;
        LinearLayout nextLayout = (LinearLayout) view.findViewById(R.id.nextLayout);
        if (nextLayout != null) {
            LinearLayout replayLayout = (LinearLayout) view.findViewById(R.id.replayLayout);
            if (replayLayout != null) {
                // The root cast fails with ClassCastException if the view passed in is not a
                // LinearLayout, even when both children were found.
                return new AiPartVideoFinishBinding((LinearLayout) view, nextLayout, replayLayout);
            }
            str = "replayLayout";
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        str = "nextLayout";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
