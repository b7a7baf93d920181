package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LiveCourseDetailBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ScrollView rootView;

    @androidx.annotation.NonNull
    public final LinearLayout picLayout;

    public LiveCourseDetailBinding(
            @androidx.annotation.NonNull ScrollView rootView,
            @androidx.annotation.NonNull LinearLayout picLayout) {
        this.rootView = rootView;
        this.picLayout = picLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LiveCourseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LiveCourseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, only supplies layout params; attaching happens below when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.live_course_detail_fragment_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LiveCourseDetailBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        missingId: {
            missingId = "lLayoutPic";
            // This is the one lookup in the block, so a missing child always reports lLayoutPic.
            LinearLayout picLayout = rootView.findViewById(R.id.lLayoutPic);
            if (picLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView.
            return new LiveCourseDetailBinding((ScrollView) rootView, picLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
