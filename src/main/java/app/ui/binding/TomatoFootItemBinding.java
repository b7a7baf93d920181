package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class TomatoFootItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView lessonDetailTv;

    /**
     * Looked up under the name mRootView, using the same ID as the mRootView lookups in the other
     * bindings here, but stored as contentLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    public TomatoFootItemBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView lessonDetailTv,
            @androidx.annotation.NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.lessonDetailTv = lessonDetailTv;
        this.contentLayout = contentLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TomatoFootItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TomatoFootItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attachToParent true
        // requires that parent to be non-null.
        View root = inflater.inflate(R.layout.include_tomato_foot_item_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TomatoFootItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        missingId: {
            missingId = "mLessonDetailTv";
            TextView lessonDetailTv = rootView.findViewById(2131297067);
            if (lessonDetailTv == null) {
                break missingId;
            }

            // If this ID matches the root itself, findViewById returns the root, so contentLayout
            // can equal rootView.
            missingId = "mRootView";
            LinearLayout contentLayout = rootView.findViewById(2131297313);
            if (contentLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even after both lookups
            // succeed.
            return new TomatoFootItemBinding((LinearLayout) rootView, lessonDetailTv, contentLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
