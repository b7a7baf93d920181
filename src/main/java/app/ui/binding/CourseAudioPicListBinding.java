package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

/**
 * Holds the views of course_audio_pic_list_fragment_layout. Once bind returns, every field is
 * non-null.
 */
public final class CourseAudioPicListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final LinearLayout picLayout;

    public CourseAudioPicListBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView picIv, @NonNull LinearLayout picLayout) {
        this.rootView = rootView;
        this.picIv = picIv;
        this.picLayout = picLayout;

    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    /**
     * With no parent, the root's layout_ attributes are ignored, and the caller must provide
     * LayoutParams when attaching.
     */
    @NonNull
    public static CourseAudioPicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static CourseAudioPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, and addView does the attaching. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.course_audio_pic_list_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the layout.
     *
     * @param rootView The root {@code View} of the layout.
     * @return A new instance of the layout.
     * @throws NullPointerException If any of the required views could not be bound.
     */

    @NonNull
    public static CourseAudioPicListBinding bind(@NonNull View rootView) {
        // The checks stop at the first missing view, so only that ID is reported.
        ImageView picIv = rootView.findViewById(R.id.mPicIv);
        if (null == picIv) {
            throw new NullPointerException("Missing required view with ID: " + "mPicIv");
        }

        LinearLayout picLayout = rootView.findViewById(R.id.mPicLayout);
        if (null == picLayout) {
            throw new NullPointerException("Missing required view with ID: " + "mPicLayout");
        }


        // Throws ClassCastException if the root is not a RelativeLayout.
        return new CourseAudioPicListBinding((RelativeLayout) rootView, picIv, picLayout);
    }

}
