/*
 * Turns a token response into one call of fn: STS credentials on success, or null on a failed
 * request or a rejected reply. Both failure cases also show a short toast.
 */
package app.upload

import android.widget.Toast
import app.platform.util.NetworkUtils
import com.alteto.tomato.art.R
import app.net.NetCallback
import com.alteto.tomato.art.oss.OSSHelper
import com.alteto.tomato.art.oss.entity.STSContent
import com.alteto.tomato.art.oss.entity.STSData
import app.types.Call

class TokenCallback(private val fn: (STSData?) -> Any): NetCallback<STSContent>() {
    /**
     * 接口请求失败
     */
    override fun onFailure(call: Call<STSContent>, t: Throwable) {
        // fn gets null first. The toast then picks between a service error and a network error by
        // checking connectivity at the time of failure.
        fn(null)
        val context = OSSHelper.APP
        if (NetworkUtils.isNetworkAvailable(context)) {
            val toast = Toast.makeText(context, R.string.service_error, Toast.LENGTH_SHORT)
            toast.show()
        } else {
            val toast = Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * 接口请求成功
     */
    override fun onSuccess(content: STSContent?) {
        // A null body and success == false are handled alike. The server's msg is shown when it is
        // present, otherwise the generic service error.
        if (content == null || !content.success) {
            val msg = content?.msg
            if (msg.isNullOrEmpty()) {
                val toast = Toast.makeText(OSSHelper.APP, R.string.service_error, Toast.LENGTH_SHORT)
                toast.show()
            } else {
                val toast = Toast.makeText(OSSHelper.APP, msg, Toast.LENGTH_SHORT)
                toast.show()
            }
            fn(null)
            return
        }

        // stsData is passed through as is, so fn may still get null here.
        fn(content.stsData)
    }
}
