/*
 * Gives typed access to the five child views of the dialog layout, so callers do not repeat ID
 * lookups and casts. A caller can inflate the layout through either inflate overload, both of
 * which end in bind. A caller can also pass an already inflated tree straight to bind. bind
 * resolves every child by ID and stops at the first absent one with a NullPointerException naming
 * it. As a result, an instance only exists when every field points at a real view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class LiveIntroduceDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView introduceImage;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final LinearLayout picLayout;

    public LiveIntroduceDialogBinding(@NonNull LinearLayout root, @NonNull RelativeLayout containerLayout, @NonNull View emptyView, @NonNull ImageView introduceImage, @NonNull ProgressBar loadingBar, @NonNull LinearLayout picLayout) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.emptyView = emptyView;
        this.introduceImage = introduceImage;
        this.loadingBar = loadingBar;
        this.picLayout = picLayout;
    }

    @NonNull
    public static LiveIntroduceDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LiveIntroduceDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given, because with
        // attachToRoot true it would return the parent instead of the inflated layout, and bind
        // would then cast and search the wrong view. The parent here only supplies layout
        // parameters, and addView below does the attaching.
        View view = layoutInflater.inflate(R.layout.include_live_introduce_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LiveIntroduceDialogBinding bind(@NonNull View view) {
        // Lookups run in alphabetical ID order, and each one runs only after the previous one
        // succeeded. If both mEmptyView and mPicLayout are absent, the message names mEmptyView
        // and nothing after it is searched.
        String missingId;
        RelativeLayout containerLayout = (RelativeLayout) view.findViewById(R.id.mContainerLayout);
        if (containerLayout != null) {
            View emptyView = view.findViewById(R.id.mEmptyView);
            if (emptyView != null) {
                ImageView introduceImage = (ImageView) view.findViewById(R.id.mIntroduceIv);
                if (introduceImage != null) {
                    ProgressBar loadingBar = (ProgressBar) view.findViewById(R.id.mLoadingPb);
                    if (loadingBar != null) {
                        LinearLayout picLayout = (LinearLayout) view.findViewById(R.id.mPicLayout);
                        if (picLayout != null) {
                            // The outer view is cast only after all children are found. A root
                            // that is not a LinearLayout therefore fails here with
                            // ClassCastException rather than the missing-ID error.
                            return new LiveIntroduceDialogBinding((LinearLayout) view, containerLayout, emptyView, introduceImage, loadingBar, picLayout);
                        }
                        missingId = "mPicLayout";
                    } else {
                        missingId = "mLoadingPb";
                    }
                } else {
                    missingId = "mIntroduceIv";
                }
            } else {
                missingId = "mEmptyView";
            }
        } else {
            missingId = "mContainerLayout";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
