/*
 * Fetches a live session by its id and opens the audience page for it. A null or empty id does
 * nothing.
 */
package app.live.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import com.alteto.tomato.art.entity.live.LiveContent
import com.alteto.tomato.art.module.live.LiveApi
import com.alteto.tomato.art.module.live.tencent.TcAudienceNewLiveActivity

/**
 * 进入直播间：按直播 id 取直播信息后打开观看页面
 */
object LiveUtil {

    fun gotoLive(lid: String?, activity: FragmentActivity) {
        if (lid.isNullOrEmpty()) return
        TomatoNetClient.create(LiveApi).getLivingInfo(lid).enqueue(object : NetCallback<LiveContent>() {
            override fun onSuccess(content: LiveContent?) {
                val live = content?.live
                // Both the success flag and a non-null live are needed. Otherwise the server's
                // message is shown, or the default text if there is no message.
                if (content?.success == true && live != null) {
                    TcAudienceNewLiveActivity.LAUNCHER.start(activity, live)
                } else {
                    Toast.makeText(activity, content?.msg ?: "直播信息有误", Toast.LENGTH_SHORT).show()
                }
            }

            // A failed call shows the same default text.
            override fun onFailure(call: Call<LiveContent>, t: Throwable) {
                Toast.makeText(activity, "直播信息有误", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
