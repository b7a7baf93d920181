/*
 * Shows and hides a loading DialogFragment that is built in code from a spinner and a message and
 * cannot be cancelled by the user. showLoading and its aliases create the dialog and store the
 * message in its arguments. They show it only when the context is a FragmentActivity that
 * ActivityUtils does not report as finished and whose state is not yet saved, and they return the
 * dialog either way. The dismiss helpers take that returned dialog and close it only while it is
 * attached.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 加载中对话框：显示一句提示与转圈，请求结束后关闭
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /** 加载中对话框 */
    public static class LoadingDialog extends DialogFragment {

        /**
         * Not cancelable, so back presses and outside touches leave it open until code dismisses
         * it.
         */
        public LoadingDialog() {
            setCancelable(false);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // Twenty density-independent pixels of padding, for example 40 px on a density-2
            // screen.
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView messageTv = new TextView(context);
            // The message is read from the arguments, so it comes back when the fragment is
            // recreated. With no arguments the text is empty.
            messageTv.setText(getArguments() == null ? null : getArguments().getString("message"));
            layout.addView(messageTv);
            return layout;
        }
    }

    /** 显示加载中对话框；页面不可用时不显示，返回的对话框仍可交给 dismiss */
    public static DialogFragment showLoading(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        if (context instanceof FragmentActivity && !app.platform.util.ActivityUtils.isActivityFinished(context)) {
            FragmentActivity activity = (FragmentActivity) context;
            // Showing after the state is saved would throw, so the dialog is skipped in that case.
            if (!activity.getSupportFragmentManager().isStateSaved()) {
                dialog.show(activity.getSupportFragmentManager(), "loading");
            }
        }
        return dialog;
    }

    public static DialogFragment showLoadingDialog(Context context, String message) {
        return showLoading(context, message);
    }

    public static DialogFragment showProgressDialog(Context context, String message) {
        return showLoading(context, message);
    }

    public static DialogFragment showTipDialog(Context context, String message) {
        return showLoading(context, message);
    }

    /** 关闭对话框（未显示或已关闭时不做事） */
    public static void dismissLoading(DialogFragment dialog) {
        // Only an attached fragment has a fragment manager, so a dialog that was never shown or
        // was already removed is skipped.
        if (dialog != null && dialog.getFragmentManager() != null) {
            // Allowing state loss avoids the exception that a normal dismiss raises after the
            // activity has saved its state.
            dialog.dismissAllowingStateLoss();
        }
    }

    public static void dismissLoadingDialog(DialogFragment dialog) {
        dismissLoading(dialog);
    }

    public static void dismissDialog(DialogFragment dialog) {
        dismissLoading(dialog);
    }

    public static void dismiss(DialogFragment dialog) {
        dismissLoading(dialog);
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
