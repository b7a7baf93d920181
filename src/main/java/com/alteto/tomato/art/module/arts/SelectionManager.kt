/*
 * Keeps listeners in registration order with no duplicates. addListener and removeListener only
 * forward to register and unregister.
 */
package com.alteto.tomato.art.module.arts

import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.database.entry.User

/**
 * 作品点赞、用户关注的通知中心：页面在创建时登记、销毁时注销，点赞或关注成功后由发起方通知
 */
object SelectionManager {

    private val listeners = ArrayList<ArtActionListener>()

    fun register(listener: ArtActionListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregister(listener: ArtActionListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: ArtActionListener) = register(listener)

    fun removeListener(listener: ArtActionListener) = unregister(listener)

    fun notifyLike(works: ArtWorks) {
        // Loops over a copy, so a listener may register or unregister inside its callback without
        // breaking the loop.
        ArrayList(listeners).forEach { it.likeWorksActonSuccess(works) }
    }

    fun notifyAttention(user: User) {
        ArrayList(listeners).forEach { it.attentionActionSuccess(user) }
    }
}
