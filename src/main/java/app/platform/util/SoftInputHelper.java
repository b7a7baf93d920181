/*
 * Focuses the view, then asks the input method to show the keyboard for it. SHOW_IMPLICIT marks
 * the request as one the user did not ask for directly.
 */
package app.platform.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public final class SoftInputHelper {

    private SoftInputHelper() {
    }

    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
