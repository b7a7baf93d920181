/*
 * Binds activity_pic_list_layout into an object holding a RelativeLayout root, a TextView, a
 * ViewPager and a second RelativeLayout. inflate builds the tree and calls bind, which resolves
 * three children by ID. bind returns the binding once all three are found, or throws for the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;

public final class PicListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Resolved from the ID mRootView. findViewById also tests rootView's own ID, so this is the
     * same object as rootView when the root carries that ID.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final TextView positionTv;

    @NonNull
    public final ViewPager picViewPager;

    /**
     * The parameter order (position, pager, content root) differs from the field order. bind
     * relies on this positional order when it calls the constructor.
     */
    public PicListBinding(@NonNull RelativeLayout rootView, @NonNull TextView positionTv,
            @NonNull ViewPager picViewPager, @NonNull RelativeLayout contentRoot) {
        this.rootView = rootView;
        this.positionTv = positionTv;
        this.picViewPager = picViewPager;
        this.contentRoot = contentRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false applies parent's layout params without attaching the view.
        // attachToParent set to true then calls addView on parent, which must therefore be
        // non-null.
        View root = inflater.inflate(R.layout.activity_pic_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicListBinding bind(@NonNull View rootView) {
        // The first view that cannot be found names the thrown error.
        int id;
        String missingId;
        missingId: {
            id = R.id.mPicPositionTv;
            TextView positionTv = rootView.findViewById(id);
            if (positionTv == null) {
                missingId = "mPicPositionTv";
                break missingId;
            }

            // The ID mPicViePager is used exactly as R.id declares it, and the message repeats
            // that same spelling.
            id = R.id.mPicViePager;
            ViewPager picViewPager = rootView.findViewById(id);
            if (picViewPager == null) {
                missingId = "mPicViePager";
                break missingId;
            }

            id = R.id.mRootView;
            RelativeLayout contentRoot = rootView.findViewById(id);
            if (contentRoot == null) {
                missingId = "mRootView";
                break missingId;
            }

            return new PicListBinding((RelativeLayout) rootView, positionTv, picViewPager,
                    contentRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
