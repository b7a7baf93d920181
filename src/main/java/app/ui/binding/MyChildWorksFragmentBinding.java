/*
 * Binds art_my_child_works_fragment_layout, whose RelativeLayout root holds a single
 * CommonRecView. inflate creates the tree and bind looks up that one ID, returning the binding or
 * throwing NullPointerException with the ID name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class MyChildWorksFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CommonRecView recView;

    public MyChildWorksFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView) {
        this.rootView = rootView;
        this.recView = recView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyChildWorksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyChildWorksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The resource is art_my_child_works_fragment_layout, which bind expects. Parent only
        // supplies layout params here, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.art_my_child_works_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyChildWorksFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records the ID name first, so a missing view can be reported by name.
        String missingId;
        missingView:
        {
            // Being the only lookup, mRecView is the only ID the exception can name.
            missingId = "mRecView";
            CommonRecView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingView;
            }

            // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
            return new MyChildWorksFragmentBinding((RelativeLayout) rootView, recView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
