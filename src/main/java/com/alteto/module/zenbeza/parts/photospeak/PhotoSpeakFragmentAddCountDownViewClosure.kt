/*
 * Passes the end of a second countdown from a SecondCountDownTextView on to the shared
 * CountDownHelper instance.
 */
package com.alteto.module.zenbeza.parts.photospeak

import com.alteto.module.zenbeza.widgets.SecondCountDownTextView

import common.speak.record.control.CountDownHelper

class PhotoSpeakFragmentAddCountDownViewClosure : SecondCountDownTextView.OnSecondCountDownListener {
    override fun onCountDownFinish() {
        CountDownHelper.getInstance().finishCountDown()
    }
}
