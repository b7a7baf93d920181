/*
 * Bottom sheet dialog that, when it starts, can force its content to a fixed height. The same
 * value becomes the peek height, and the sheet is pinned to the top center of its coordinator
 * container. The setContentView overrides record the view, setMaxHeight stores the size, and
 * onStart applies both.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class HeightBottomSheetDialog extends BottomSheetDialog {
    /**
     * A value of zero or below, including the default, turns the resizing off.
     */
    public int maxHeight;
    public View contentView;

    public HeightBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public HeightBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The resize runs after super.onStart, once the content sits inside the sheet container,
        // so maxHeight must be set before the dialog is shown.
        applyHeight();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentView = view;
    }

    // Sizes the sheet to maxHeight, uses it as peek height and pins the sheet to the top center.
    private void applyHeight() {
        if (contentView != null && maxHeight > 0) {
            // The direct parent must carry a BottomSheetBehavior in CoordinatorLayout params, or
            // BottomSheetBehavior.from throws.
            View parent = (View) contentView.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = maxHeight;
            // Because the peek height equals the sheet height, the collapsed state already shows
            // the whole sheet. For example, with maxHeight 800 the sheet is 800 px tall and peeks
            // at 800.
            behavior.setPeekHeight(params.height);
            CoordinatorLayout.LayoutParams containerLayoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            // Top gravity makes the sheet sit at the top of its container rather than at the
            // default position.
            containerLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            parent.setLayoutParams(containerLayoutParams);
        }
    }
}
