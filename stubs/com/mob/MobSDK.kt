// Stand-in for MobSDK's com.mob.MobSDK (ShareSDK's base, served by no registry): takes the privacy-policy answer.
package com.mob

object MobSDK {
    fun submitPolicyGrantResult(granted: Boolean, callback: Any?) {}
}
