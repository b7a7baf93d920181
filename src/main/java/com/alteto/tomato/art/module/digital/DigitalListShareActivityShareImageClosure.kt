/*
 * Finishes a background image-share job: when invoked, it posts a runnable to the activity's UI
 * thread that dismisses the loading dialog, then either shares the bitmap with the given path or
 * shows a short toast.
 */
package com.alteto.tomato.art.module.digital

import android.graphics.Bitmap
import android.widget.Toast
import app.poster.ShareHelper
import app.util2.DialogUtil
import androidx.fragment.app.DialogFragment
import org.jetbrains.anko.AnkoAsyncContext

class DigitalListShareActivityShareImageClosure(val activity: DigitalListShareActivity,
                      val loadingDialog: DialogFragment?,
                      val bitmap: Bitmap?,
                      val path: String,
                        ) : (AnkoAsyncContext<DigitalListShareActivity>) -> Unit {


    /**
     * The async context argument is ignored, and the work is posted to the UI thread, where
     * Android dialog and toast calls belong.
     */
    override fun invoke(context: AnkoAsyncContext<DigitalListShareActivity>) {
        activity.runOnUiThread(ShareImageResultRunnable());

    }


    inner class ShareImageResultRunnable : Runnable {
        override fun run() {
            // The dialog is dismissed first, so it closes on both the share branch and the toast
            // branch.
            DialogUtil.dismissDialog(loadingDialog);
            // A null bitmap skips sharing entirely and only shows the toast.
            if (bitmap != null) {
                ShareHelper.shareBitmap(activity, path, bitmap, null);
            } else {
                Toast.makeText(activity, "\u751f\u6210\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
