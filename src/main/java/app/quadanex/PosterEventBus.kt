/*
 * Holds event name constants. Creating the class throws, so only the companion is usable.
 */
package app.quadanex

/**
 *description:事件监听中心
 */
class PosterEventBus {
    init {
        throw UnsupportedOperationException("不支持初始化")
    }

    companion object {
        const val SHARE_POSTER_SUCCESS_NOTICE = "notice_share_poster_success"

    }

}
