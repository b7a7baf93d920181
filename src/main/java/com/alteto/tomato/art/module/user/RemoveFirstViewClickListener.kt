/*
 * When clicked, removes the demo picture view held by binding from the root view of the
 * CertBuyActivity's binding.
 */
package com.alteto.tomato.art.module.user

import android.view.View

import app.ui.binding.IncludeCertDemoPicBinding

class RemoveFirstViewClickListener(
    private val binding: IncludeCertDemoPicBinding,
    private val activity: CertBuyActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getBinding().root.removeView(binding.root)
    }
}
