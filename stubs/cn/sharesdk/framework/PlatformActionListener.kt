// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener: the result of a share.
package cn.sharesdk.framework

interface PlatformActionListener {
    fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?)
    fun onError(platform: Platform?, action: Int, error: Throwable?)
    fun onCancel(platform: Platform?, action: Int)
}
