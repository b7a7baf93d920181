/*
 * Digital work detail screen. start passes an ArtWorks as the "works" extra, and onCreate inflates
 * the layout and shows a fixed title and the work's title.
 */
package com.alteto.tomato.art.module.digital

import android.content.Context
import android.os.Bundle
import app.ui.binding.DigitalWorksDetailActivityBinding
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.art.ArtWorks
import org.jetbrains.anko.startActivity

/**
 * 数字藏品详情。首个提交里只有它的布局（DigitalWorksDetailActivityBinding）和打开它的地方
 * （藏品发布付款成功后的“查看藏品详情”），没有读取详情的接口，这里显示布局和作品名。
 */
class DigitalWorkDetailActivity : BaseDigitalActivity() {

    private lateinit var binding: DigitalWorksDetailActivityBinding

    override fun getRefer(): String? = "digital_works_detail"

    /**
     * Returns null while the binding is unset, which is why the order of assignment in onCreate
     * matters.
     */
    override fun getTitleBar(): BaseTitleBar? = if (::binding.isInitialized) binding.titleBar else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before setContentView. The base class asks getTitleBar at that point,
        // and a null answer would leave the back button unwired.
        binding = DigitalWorksDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.centerTitle.text = "藏品详情"
        // A missing extra or a null title shows empty text.
        binding.worksTitleTv.text = intent.getParcelableExtra<ArtWorks>("works")?.title ?: ""
    }

    companion object {
        fun start(context: Context, works: ArtWorks) {
            context.startActivity<DigitalWorkDetailActivity>("works" to works)
        }
    }
}
