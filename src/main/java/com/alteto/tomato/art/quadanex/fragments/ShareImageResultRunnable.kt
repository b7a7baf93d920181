/*
 * Runs on the UI thread after ShareImageAction and closes the loading dialog first. A present
 * bitmap is then shared with the action's title, and a null bitmap shows the save-failed toast
 * instead.
 */
package com.alteto.tomato.art.quadanex.fragments

import android.graphics.Bitmap
import android.widget.Toast
import com.alteto.tomato.art.R
import lib.base.common.ext.res.getFormattedString
import app.poster.ShareHelper
import lib.base.ui.tools.utils.hideDialog

class ShareImageResultRunnable(
        private val action: ShareImageAction,
        private val bitmap: Bitmap?
): Runnable {
    override fun run() {
        hideDialog(action.fragment, action.loadingDialog)
        if(bitmap!=null) {
            ShareHelper.shareImage(action.fragment.appContext, action.title, bitmap, action.fragment)
        }else{
            Toast.makeText(action.fragment.appContext, action.fragment.requireActivity().getFormattedString(R.string.save_poster_failed, emptyArray<Any>()), Toast.LENGTH_SHORT).show()
        }
    }
}
