/*
 * Holds direct references to the two required children of a layout rooted in a RelativeLayout.
 * Either inflate overload produces the view tree and hands it to bind, which looks up each child
 * by ID and throws as soon as one is absent, so a constructed instance always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class ActivityZenbeZaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView coverIv;
    @NonNull
    public final RelativeLayout root;

    public ActivityZenbeZaBinding(@NonNull RelativeLayout root, @NonNull FrameLayout containerLayout, @NonNull ImageView coverIv) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.coverIv = coverIv;
    }

    @NonNull
    public static ActivityZenbeZaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityZenbeZaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only so the inflater can build proper layout params for the root;
        // attaching happens below, so attachToParent true with a null viewGroup fails on addView.
        View view = layoutInflater.inflate(R.layout.activity_ai_course_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityZenbeZaBinding bind(@NonNull View view) {
        String missingId;
        // Lookups run in a fixed order and stop at the first miss: with both children absent, the
        // message names containerLayout.
        FrameLayout containerLayout = (FrameLayout) view.findViewById(R.id.containerLayout);
        if (containerLayout != null) {
            ImageView coverIv = (ImageView) view.findViewById(R.id.coverIv);
            if (coverIv != null) {
                return new ActivityZenbeZaBinding((RelativeLayout) view, containerLayout, coverIv);
            }
            missingId = "coverIv";
        } else {
            missingId = "containerLayout";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
