/*
 * Sends the opposite of user.isFollow as followStatus ("true" or "false"), together with the uid.
 * A null user or uid sends nothing. The flag flips and pages are notified only after the server
 * reports success; any other answer gives the same toast as a failed call.
 */
package app.shared.biz.feature.course.select

import android.content.Context
import android.widget.Toast
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.module.arts.SelectionManager
import com.alteto.tomato.art.module.user.UserApi
import com.alteto.tomato.art.net.client.create
import com.alteto.tomato.database.entry.User
import app.net.NetCallback
import app.types.Call

/**
 * The follow button on a user's page: follows the user, or stops following, and tells the pages
 * registered with [SelectionManager], which update their views.
 */
object StudentSelectHelper {

    fun start(context: Context, user: User?) {
        val uid = user?.uid ?: return
        // follow is fixed before the call, so the flag set on success and the toast text both
        // match the request that was sent.
        val follow = !user.isFollow
        UserApi.create().updateFollowUser(mapOf("followStatus" to follow.toString(), "followUid" to uid))
            .enqueue(object : NetCallback<BaseContent>() {
                override fun onSuccess(content: BaseContent?) {
                    if (content?.success == true) {
                        user.isFollow = follow
                        SelectionManager.notifyAttention(user)
                    } else {
                        // This passes nulls, so onFailure must accept nullable arguments.
                        onFailure(null, null)
                    }
                }

                override fun onFailure(call: Call<BaseContent>?, t: Throwable?) {
                    // The message depends on the action that was sent: following or unfollowing.
                    val fail = if (follow) R.string.attention_user_fail else R.string.attention_cancel_user_fail
                    Toast.makeText(context, fail, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
