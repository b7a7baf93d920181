/*
 * A base for bottom-sheet dialog fragments: subclasses supply the layout, the view setup and a
 * data load. onAttach stores the host activity, onCreateDialog builds a HeightBottomSheetDialog
 * for it with a capped height, and onCreateView inflates the layout once and reuses it afterwards.
 * The lazyLoaded flag ensures loadData runs once, from whichever of onCreateView or
 * setUserVisibleHint first sees the fragment marked visible.
 */
package app.dialog.sheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteto.library.common.utils.Screen;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.base.BaseActivity;

import app.ui.dialog.HeightBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹出的对话框
 *
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public static final long serialVersionUid = -1227939717518142102L;

    /**
     * Set in onAttach, so it is null before attachment; the host context must be a BaseActivity or
     * the cast there throws.
     */
    public BaseActivity activity;

    /** 所在页面，附着前为 null */
    public BaseActivity getMActivity() {
        return activity;
    }

    public View contentView;

    public HeightBottomSheetDialog dialog;

    /** 记录用户是否可以看到该dialog */
    public boolean userVisible = false;

    public boolean lazyLoaded = false;

    public int getThemeResId() {
        return R.style.bottom_sheet_dialog_style;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A theme id of 0 from an override selects the constructor without a theme.
        if (getThemeResId() == 0) {
            dialog = new HeightBottomSheetDialog(activity);
        } else {
            dialog = new HeightBottomSheetDialog(activity, getThemeResId());
        }
        // getDialogWidth returns three quarters of Screen.helper.getHeightLazy(), e.g. 1920 gives
        // 1440, and that value becomes the dialog's max height.
        int maxHeight = getDialogWidth();
        dialog.setMaxHeight(maxHeight);

        return dialog;
    }

    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract void loadData();

    public int getDialogWidth() {
        return Screen.helper.getHeightLazy() * 3 / 4;
    }

    public long loadedAt;

    public void onDialogShown() {
    }

    public void onDialogDismissed() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates the layout and runs initViews; later calls reuse
        // contentView.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), null);
            initViews();
        }
        // A reused view may still belong to its previous parent, and Android will not add a view
        // that already has one, so it is detached first.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }

        if (userVisible && !lazyLoaded) {
            loadData();
            lazyLoaded = true;
        }

        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // If the hint arrives before the fragment is visible, this only records userVisible, and
        // onCreateView then does the load.
        if (!lazyLoaded && isVisibleToUser && isVisible()) {
            loadData();
            lazyLoaded = true;
        }

        /*
         * keep user visibility state
         */
        userVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }


}
