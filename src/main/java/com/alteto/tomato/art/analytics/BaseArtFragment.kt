/*
 * Base for works-list fragments, which may override the like callback to refresh their lists.
 */
package com.alteto.tomato.art.analytics

import com.alteto.tomato.art.entity.art.ArtWorks

/**
 * 作品列表页面碎片：作品被点赞后由页面通知各列表更新
 */
abstract class BaseArtFragment : AnalyticsFragment() {

    open fun likeWorksActonSuccess(works: ArtWorks) {}
}
