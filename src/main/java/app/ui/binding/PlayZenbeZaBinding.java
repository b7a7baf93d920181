/*
 * Binds the activity_play_ai_course_layout layout to its FrameLayout root and one AiVideoPlayer.
 * inflate builds the tree and calls bind, which finds the player by id and throws
 * NullPointerException if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.ai.player.AiVideoPlayer;

public final class PlayZenbeZaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AiVideoPlayer videoPlayer;

    public PlayZenbeZaBinding(@NonNull FrameLayout rootView, @NonNull AiVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static PlayZenbeZaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static PlayZenbeZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by addView only when asked. attachToParent true requires
        // a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_play_ai_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlayZenbeZaBinding bind(@NonNull View rootView) {
        AiVideoPlayer videoPlayer = (AiVideoPlayer) rootView.findViewById(R.id.videoPlayer);
        if (videoPlayer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("videoPlayer"));
        }

        // A root that is not a FrameLayout fails this cast with ClassCastException.
        return new PlayZenbeZaBinding((FrameLayout) rootView, videoPlayer);
    }
}
