package app.channel

import android.content.Context
import com.meituan.android.walle.WalleChannelReader

class ChannelUtil {
    /**
     * Only the companion functions are meant for use; constructing this class always throws.
     */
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
            // ctx is passed straight through and nothing is cached here, so each call reads again.
            return WalleChannelReader.getChannel(ctx)
        }

        /**
         * 获取渠道信息
         * @param ctx
         * @return 如果没有获取成功，那么返回值为空
         */
        fun getChannelMap(ctx: Context): Map<String, String>? {
            return WalleChannelReader.getChannelInfoMap(ctx)
        }

        /**
         * 获取渠道信息
         * @param ctx
         * @param key 渠道信息key
         * @return 如果没有获取成功，那么返回值为空
         */
        fun getChannelValue(ctx: Context, key: String): String? {
            return WalleChannelReader.get(ctx, key)
        }
    }
}
