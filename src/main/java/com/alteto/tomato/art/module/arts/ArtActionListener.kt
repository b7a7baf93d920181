/*
 * SelectionManager calls these, passing on the same object it was notified with.
 */
package com.alteto.tomato.art.module.arts

import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.database.entry.User

/**
 * 作品被点赞、用户被关注/取消关注后，已登记的页面收到通知，更新各自的列表
 */
interface ArtActionListener {

    fun likeWorksActonSuccess(works: ArtWorks)

    fun attentionActionSuccess(user: User)
}
