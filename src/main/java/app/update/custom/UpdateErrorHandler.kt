/*
 * Failure listener that shows a toast for update errors, unless the error is null or the check was
 * started manually.
 */
package app.update.custom

import android.widget.Toast
import app.update.AppUpdate
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener

internal class UpdateErrorHandler : OnUpdateFailureListener {
    override fun onFailure(e: UpdateError?) {
        if (null == e) return
        if (AppUpdate.manualCheck) return
        
        val toastStr = when (e.code) {
        2000 -> "请求更新失败"
        2001 -> "请检查WIFI后重试"
        2002 -> "请检查网络后重试"
        2003 -> "正在检查更新..."
        2004 -> "已经是最新版本了"
        2005 -> "解析更新数据失败"
        2006 -> "解析更新数据失败"
        2007 -> "未知错误"
        2008 -> "未知错误"
        3000 -> "未知错误"
        4000 -> "更新文件下载失败"
        4001 -> "APP更新需要打开这些权限"
        5000 -> "安装新版本APP出错"
        5100 -> "未知错误"
        else -> null
        }

        // Codes not listed above map to null, so, for example, code 9999 falls through to the
        // generic unknown-error text.
        Toast.makeText(AppUpdate.app, if (toastStr.isNullOrBlank()) "未知错误" else toastStr, Toast.LENGTH_SHORT).show()
    }
}
