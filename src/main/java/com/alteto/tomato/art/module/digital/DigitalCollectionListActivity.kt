package com.alteto.tomato.art.module.digital

import android.content.Context
import com.alteto.tomato.art.base.BaseActivity
import org.jetbrains.anko.startActivity

/**
 * 数字馆藏列表。首个提交里没有这个页面的内容，只有打开它的地方（作品页、推荐数字作品卡片）
 * 和轮播图按它判断的显示方式。
 */
class DigitalCollectionListActivity : BaseActivity() {
    override fun getRefer(): String? = "digital_collection"

    companion object {
        fun start(context: Context) {
            context.startActivity<DigitalCollectionListActivity>()
        }
    }
}
