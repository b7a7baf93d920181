/*
 * Lets a ProgressDialog be passed as a function: invoking it makes the dialog non-cancelable and
 * then shows it.
 */
package com.alteto.tomato.art.module.course

import android.app.ProgressDialog

object SubjectCoursePhotosLayoutSetPhotoListDialogClosure:(ProgressDialog)->Unit{

   override fun invoke(dialog: ProgressDialog) {
       showNonCancelable(dialog)
   }

    fun showNonCancelable(dialog: ProgressDialog){
        dialog.setCancelable(false)
        dialog.show()
    }
}
