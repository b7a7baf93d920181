/*
 * Binds the aic_draw_canvas_fragment layout, whose root must be a FrameLayout, to its one required
 * child: a DrawCanvasLayout found under the drawCanvas id. Callers either inflate the layout
 * through this class or pass an existing root to bind. Both routes end in the same lookup, which
 * throws a NullPointerException naming drawCanvas if the child is absent.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alteto.module.zenbeza.R;
import com.alteto.module.zenbeza.features.DrawCanvasLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AicDrawCanvasFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final DrawCanvasLayout drawCanvas;

    public AicDrawCanvasFragmentBinding(@NonNull FrameLayout rootView, @NonNull DrawCanvasLayout drawCanvas) {
        this.rootView = rootView;
        this.drawCanvas = drawCanvas;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AicDrawCanvasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AicDrawCanvasFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflation never attaches on its own; the optional addView below is the
        // only attach step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.aic_draw_canvas_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AicDrawCanvasFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.drawCanvas;
        DrawCanvasLayout drawCanvas = rootView.findViewById(id);
        if (drawCanvas == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("drawCanvas"));
        } else {
            return new AicDrawCanvasFragmentBinding((FrameLayout) rootView, drawCanvas);
        }
    }

}
