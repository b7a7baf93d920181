package lib.base.common.ext.res

import android.content.Context

/** 取带格式参数的字符串资源 */
fun Context.getFormattedString(id: Int, args: Array<Any>): String = getString(id, *args)
