// Stand-in for XUpdate's DefaultUpdateChecker: asks the update URL through the app's http service, parses the
// answer with the app's parser, then shows the update (a dialog whose button opens the download link; a forced
// update cannot be dismissed) or reports why there is none.
package com.xuexiang.xupdate.proxy.impl

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.proxy.IUpdateHttpService

open class DefaultUpdateChecker {

    open fun onBeforeCheck() {}

    open fun onAfterCheck() {}

    /**
     * Unlike XUpdate's checkVersion, which takes isGet, the url, the params and the update proxy,
     * this one takes a context and a url, reads isGet from XUpdate.get() and always sends empty
     * params.
     */
    open fun checkVersion(context: Context, url: String) {
        val xUpdate = XUpdate.get()
        val service = xUpdate.httpService ?: return xUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST)
        onBeforeCheck()
        val callBack = object : IUpdateHttpService.Callback {
            override fun onSuccess(result: String) {
                onAfterCheck()
                processCheckResult(context, result)
            }

            override fun onError(error: Throwable) {
                onAfterCheck()
                xUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST)
            }
        }
        if (xUpdate.isGet) service.asyncGet(url, emptyMap(), callBack) else service.asyncPost(url, emptyMap(), callBack)
    }

    open fun processCheckResult(context: Context, result: String) {
        val entity = try {
            XUpdate.get().parser?.parseJson(result)
        } catch (e: Exception) {
            null
        }
        when {
            entity == null -> XUpdate.get().onUpdateError(UpdateError.CHECK_PARSE)
            // The dialog is shown by the checker itself here; XUpdate passes the found entity to
            // its update proxy, whose prompter shows it.
            entity.isHasUpdate -> Handler(Looper.getMainLooper()).post { showPrompt(context, entity) }
            else -> XUpdate.get().onUpdateError(UpdateError.CHECK_NO_NEW_VERSION)
        }
    }

    private fun showPrompt(context: Context, entity: UpdateEntity) {
        if (context !is Activity || context.isFinishing) return
        val builder = AlertDialog.Builder(context)
            .setTitle("是否升级到${entity.versionName ?: ""}版本？")
            .setMessage(entity.updateContent)
            .setCancelable(!entity.isForce)
            .setPositiveButton("升级") { _, _ ->
                val url = entity.downLoadEntity?.downloadUrl
                if (!url.isNullOrEmpty()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        if (!entity.isForce) builder.setNegativeButton("取消", null)
        val dialog = builder.create()
        dialog.setOnDismissListener { _XUpdate.setShowUpdatePrompter(false) }
        _XUpdate.setShowUpdatePrompter(true)
        dialog.show()
    }
}
