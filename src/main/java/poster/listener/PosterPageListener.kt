package poster.listener

/** 海报页面的翻页回调：与 [com.alteto.tomato.art.quadanex.listener.OnPosterListener] 是同一个接口 */
typealias PosterPageListener = com.alteto.tomato.art.quadanex.listener.OnPosterListener
