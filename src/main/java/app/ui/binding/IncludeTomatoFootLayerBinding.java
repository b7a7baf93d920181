/*
 * Binds a layout rooted in a LinearLayout that contains two more LinearLayouts, exposed as
 * mContainerLayout and mRootView. inflate builds the tree and calls bind. bind finds both by id
 * and throws naming the first one missing.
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

public final class IncludeTomatoFootLayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout mContainerLayout;
    /**
     * findViewById matches the view's own id first, so if the root has the id mRootView, this
     * field holds the same object as rootView.
     */
    @NonNull
    public final LinearLayout mRootView;

    public IncludeTomatoFootLayerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull LinearLayout rootView1) {
        this.rootView = rootView;
        this.mContainerLayout = containerLayout;
        this.mRootView = rootView1;
    }

    @NonNull
    public static IncludeTomatoFootLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTomatoFootLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater hand back the inflated root; any attaching is done
        // just below.
        View root = inflater.inflate(R.layout.include_tomato_foot_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTomatoFootLayerBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            LinearLayout mContainerLayout = rootView.findViewById(R.id.mContainerLayout);
            if (mContainerLayout == null) {
                missingId = "mContainerLayout";
                break missingId;
            }
            // mContainerLayout is checked first, so a root missing both views reports
            // mContainerLayout.
            LinearLayout mRootView = rootView.findViewById(R.id.mRootView);
            if (mRootView == null) {
                missingId = "mRootView";
                break missingId;
            }
            // Reached only after both lookups succeed; the root must itself be a LinearLayout or
            // the cast throws ClassCastException.
            return new IncludeTomatoFootLayerBinding((LinearLayout) rootView, mContainerLayout,
                    mRootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
