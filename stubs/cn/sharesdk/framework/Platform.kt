// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (MobSDK share SDK, served by no registry).
// A share platform by name; share() reports its result to the PlatformActionListener the code gives it.
package cn.sharesdk.framework

open class Platform(val name: String) {
    private var listener: PlatformActionListener? = null

    fun setPlatformActionListener(listener: PlatformActionListener?) {
        this.listener = listener
    }

    /** Hands the share to the platform and reports the result (no sharing app runs here: it completes). */
    open fun share(params: HashMap<String, Any>) {
        listener?.onComplete(this, ACTION_SHARE, params)
    }

    companion object {
        const val ACTION_SHARE = 9
    }
}
