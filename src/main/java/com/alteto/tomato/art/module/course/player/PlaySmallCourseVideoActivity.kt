/*
 * Abstract player base for small-course videos. The selected card is held in currentCardView, and
 * currentVideo reads that card's item, or null when no card is set. Subclasses decide how the
 * selection is played.
 */
package com.alteto.tomato.art.module.course.player

import com.alteto.tomato.art.card.CardSmallCourseVideoView
import com.alteto.tomato.art.entity.course.CourseVideo
import com.alteto.tomato.art.module.play.BasePlayVideoActivity

/* 小课视频播放页：BasePlayVideoActivity 不为它开刘海全屏；VideoItemClickListener 点选一张小课卡片时换播那一节。
   第一版代码里没有打开它的地方，这里只有两处调用用到的成员。 */
abstract class PlaySmallCourseVideoActivity : BasePlayVideoActivity() {
    var currentCardView: CardSmallCourseVideoView? = null
    val currentVideo: CourseVideo?
        get() = currentCardView?.mItemObj

    abstract fun playSelectedVideo()
}
