/*
 * Builds attribute maps for share, button-click and the "ps" and "pe" page events, and passes them
 * to Statistics.onEvent. Caller attributes are copied first, so the fixed keys refer, source, seq
 * and button overwrite any entries with the same names. A null refer becomes an empty string, and
 * a null seq becomes the current time in milliseconds.
 */
package statistics

import android.content.Context
import com.alteto.statistics.EventType
import app.statistics.Statistics
import com.alteto.tomato.art.share.entity.Share

@Suppress("Unused", "ComplexMethod")
class StatisticsUtil private constructor() {

    companion object {

        /**
         * Fallback page source for trackPageView when pageSource is null. It is mutable state
         * shared by every caller.
         */
        var source: String? = ""

        fun trackShare(context: Context, share: Share?, shareType: String) {
            val attrs = HashMap<String, String>()
            attrs["refer"] = share?.refer ?: ""
            attrs["type"] = shareType
            // The data type becomes the key, so a share with dataType "post" and dataId "7" adds
            // post=7. The entry is skipped unless both values are non-empty.
            if (share?.dataType?.isNotEmpty() == true && share.dataId?.isNotEmpty() == true) {
                attrs[share.dataType!!] = share.dataId!!
            }
            Statistics.onEvent(context, EventType.SHARE, attrs)
        }

        fun trackPageEnd(context: Context, refer: String?, seq: String?) {
            val attrs = HashMap<String, String>()
            attrs["refer"] = refer ?: ""
            attrs["seq"] = seq ?: System.currentTimeMillis().toString()
            Statistics.onEvent(context, "pe", attrs)
        }

        fun trackButtonClick(context: Context, refer: String?, btnType: String, attrs: HashMap<String, String>? = null) {
            val args = HashMap<String, String>()

            if (attrs != null && attrs.isNotEmpty()) {
                args.putAll(attrs)
            }

            args["button"] = btnType
            args["refer"] = refer ?: ""

            Statistics.onEvent(context, EventType.CLICK_BUTTON, args)
        }

        /**
         * @param pageSource 如果传进来为空，会使用统一的
         */
        fun trackPageView(context: Context,
                          refer: String?,
                          pageSource: String? = null,
                          seq: String?,
                          attrs: HashMap<String, String>? = null) {

            val args = HashMap<String, String>()

            if (attrs != null && attrs.isNotEmpty()) {
                args.putAll(attrs)
            }

            args["refer"] = refer ?: ""
            // The source is taken from pageSource first, then from the shared source, and is
            // otherwise empty.
            args["source"] = pageSource ?: source ?: ""
            args["seq"] = seq ?: System.currentTimeMillis().toString()

            Statistics.onEvent(context, "ps", args)
        }
    }
}
