/*
 * Digital collection list screen. It inflates a layout with its own title bar (the shared one is
 * off), sets the title and makes the back button finish the screen. It also adds a share action
 * that opens DigitalListShareActivity.
 */
package com.alteto.tomato.art.module.digital

import android.content.Context
import com.alteto.tomato.art.base.BaseActivity
import android.os.Bundle
import app.ui.binding.DigitalCollectionListBinding
import org.jetbrains.anko.startActivity

/**
 * 数字馆藏列表。首个提交里没有这个页面的内容，只有打开它的地方（作品页、推荐数字作品卡片）
 * 和轮播图按它判断的显示方式。
 */
class DigitalCollectionListActivity : BaseActivity() {
    override fun getRefer(): String? = "digital_collection"

    override var needTitleBar: Boolean = false

    // 布局自带标题栏；右上角分享推荐藏品（DigitalListShareActivity 无其他入口）
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DigitalCollectionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.centerTitle.text = "数字馆藏"
        binding.titleBar.leftBack.setOnClickListener { finish() }
        binding.titleBar.addRightAction("分享") { DigitalListShareActivity.start(this) }
    }

    companion object {
        /**
         * Starts the screen with no extras; it needs no data passed in.
         */
        fun start(context: Context) {
            context.startActivity<DigitalCollectionListActivity>()
        }
    }
}
