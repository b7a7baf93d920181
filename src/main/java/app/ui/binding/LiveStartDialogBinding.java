package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

/**
 * Holds the single view of include_live_start_dialog_layout. Once bind returns, it is non-null.
 */
public final class LiveStartDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView leftStartTimeTv;

    public LiveStartDialogBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView leftStartTimeTv) {
        this.rootView = rootView;
        this.leftStartTimeTv = leftStartTimeTv;

    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * With no parent, the root's layout_ attributes are ignored, and the caller must provide
     * LayoutParams when attaching.
     */
    @NonNull
    public static LiveStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static LiveStartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, and addView does the attaching. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.include_live_start_dialog_layout, parent, false);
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
    public static LiveStartDialogBinding bind(@NonNull View rootView) {
        TextView leftStartTimeTv = rootView.findViewById(R.id.mLeftStartTimeTv);
        if (null == leftStartTimeTv) {
            throw new NullPointerException("Missing required view with ID: " + "mLeftStartTimeTv");
        }


        // Throws ClassCastException if the root is not a LinearLayout.
        return new LiveStartDialogBinding((LinearLayout) rootView, leftStartTimeTv);
    }

}
