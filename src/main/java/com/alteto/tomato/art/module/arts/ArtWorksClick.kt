/*
 * Two ArtWorks extensions. onClick opens the H5 detail page by id. toggleLike sends the opposite
 * like state and, once the server agrees, updates the object itself.
 */
package com.alteto.tomato.art.module.arts

import android.content.Context
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import app.webview.H5UrlHelper
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity

/** 点开作品：打开作品详情页（美术内容详情 H5） */
fun ArtWorks.onClick(ctx: Context) {
    WebActivity.start(ctx, WebAttr(H5UrlHelper.ART_DETAIL_URL + "?id=" + id))
}

/** 点赞或取消点赞：成功后改作品的点赞状态与数量，再通知已登记的页面 */
fun ArtWorks.toggleLike(onDone: () -> Unit) {
    val works = this
    // Sends the state the work should end up in, so a liked work sends like=false. A null id is
    // sent as an empty string.
    val params = hashMapOf("worksId" to (id ?: ""), "like" to (!isLike).toString())
    TomatoNetClient.create(ArtApi).updateLike(params).enqueue(object : NetCallback<BaseContent>() {
        override fun onSuccess(content: BaseContent?) {
            // A failed response or a network error leaves the work unchanged and skips onDone.
            if (content?.success != true) return
            works.isLike = !works.isLike
            // The count follows the new state. For example, likeCnt 10 with isLike false becomes
            // isLike true and likeCnt 11.
            works.likeCnt += if (works.isLike) 1 else -1
            onDone()
            SelectionManager.notifyLike(works)
        }

        override fun onFailure(call: Call<BaseContent>, t: Throwable) {
        }
    })
}
