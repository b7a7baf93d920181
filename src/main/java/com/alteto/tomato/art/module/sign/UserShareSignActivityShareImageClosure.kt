/*
 * Finishes an Anko async task on the UI thread: the dialog is dismissed first, then a non-null
 * bitmap runs the sign action and shares the image at the given path, while a null bitmap shows a
 * short toast instead.
 */
package com.alteto.tomato.art.module.sign

import android.graphics.Bitmap
import android.widget.Toast

import app.poster.ShareHelper
import app.util2.DialogUtil

import androidx.fragment.app.DialogFragment

import org.jetbrains.anko.AnkoAsyncContext

class UserShareSignActivityShareImageClosure(private val activity: UserShareSignActivity, private val dialog: DialogFragment, private val bitmap: Bitmap?, private val path: String) : (AnkoAsyncContext<UserShareSignActivity>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<UserShareSignActivity>) {
        // The receiver context is not used; dialogs, toasts and sharing all touch the UI, so the
        // work is posted to the activity's UI thread.
        activity.runOnUiThread(ShareImageRunnable())
    }


    inner class ShareImageRunnable : Runnable {
        override fun run() {
            DialogUtil.dismiss(dialog)
            if (bitmap != null) {
                activity.doSignAction()
                ShareHelper.shareImage(activity, path, bitmap, null)
            } else {
                val toast = Toast.makeText(activity, "生成图片失败，请稍后重试", Toast.LENGTH_SHORT)
                toast.show()
            }
        }

    }
}
