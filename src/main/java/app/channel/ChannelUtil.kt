package app.channel

import android.content.Context
import f.p.a.a.g_2

class ChannelUtil {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {

        /**
         * 获取渠道名
         * @param ctx
         * @return 如果没有获取成功，那么返回值为空
         */
        fun getChannel(ctx: Context): String? {
            return g_2.b(ctx)
        }

        /**
         * 获取渠道信息
         * @param ctx
         * @return 如果没有获取成功，那么返回值为空
         */
        fun getChannelMap(ctx: Context): Map<String, String>? {
            return g_2.d(ctx)
        }

        /**
         * 获取渠道信息
         * @param ctx
         * @param key 渠道信息key
         * @return 如果没有获取成功，那么返回值为空
         */
        fun getChannelValue(ctx: Context, key: String): String? {
            return g_2.b(ctx, key)
        }
    }
}
