/*
 * Reports a share to the coin-task API. A null target is sent as an empty string.
 */
package app.poster

import android.content.Context
import android.widget.Toast
import app.enummap.UserTask
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.entity.user.SignContent
import com.alteto.tomato.art.module.coin.CoinTaskApi

/**
 * 分享成功后上报（番茄币任务），有奖励时提示并刷新用户信息
 */
object ShareSuccessTask {

    fun report(ctx: Context, type: String, target: String?) {
        TomatoNetClient.create(CoinTaskApi).shareSuccess(type, target ?: "").enqueue(object : NetCallback<SignContent>() {
            override fun onSuccess(value: SignContent?) {
                // A null answer or a null reward counts as 0 coins.
                val coin = value?.rewardCoin ?: 0
                // The toast and the user update happen only on success with a positive reward; 0
                // coins shows nothing.
                if (value?.success == true && coin > 0) {
                    Toast.makeText(ctx, "分享成功，获得${coin}番茄币", Toast.LENGTH_SHORT).show()
                    UserTask.postUpdate(0)
                }
            }
        })
    }
}
