/*
 * Ties the aic_activity_layout resource to typed fields. inflate builds the view tree and hands
 * its root to bind, and bind looks up each required child by id. bind then either returns a
 * binding holding the root and both FrameLayouts or throws, naming the first absent child. The
 * binding keeps no other state, so a caller can bind an already inflated view without inflating it
 * again.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alteto.module.zenbeza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AicActivityLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    public AicActivityLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
                                    @NonNull FrameLayout frameLayout2) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AicActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AicActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes false to the inflater even when a parent is given, so the parent only supplies
        // layout params. The view is added below only on request, and requesting that with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.aic_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AicActivityLayoutBinding bind(@NonNull View rootView) {
        // Reports the first missing view by its field name.
        int id;
        String missingId;
        // Each failed lookup breaks out of this block with missingId already set, so the throw
        // below names the field. For example, if frameLayout is found but frameLayout2 is absent,
        // the message ends in frameLayout2.
        missingId: {
            id = R.id.frameLayout;
            missingId = "frameLayout";
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            missingId = "frameLayout2";
            FrameLayout frameLayout2 = rootView.findViewById(id);
            if (frameLayout2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type makes
            // this line throw ClassCastException.
            return new AicActivityLayoutBinding((FrameLayout) rootView, frameLayout, frameLayout2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
