package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.loadImage
import app.pay.task.OrderTask
import app.ui.binding.IncludeCertDemoPicBinding
import app.util2.DateUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.user.UserCert
import pay.detail.PayFragment
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * 证书详情：电子证书与申请纸质证书（纸质证书示例图可逐张关闭，申请走支付）
 */
class CertBuyActivity : BaseActivity() {

    /** 页面的视图：根布局（示例图盖在上面，关闭时从根布局移除） */
    class Binding(val root: FrameLayout)

    private lateinit var binding: Binding
    private var mCert: UserCert? = null

    fun getBinding() = binding

    override fun getRefer(): String? = "cert_buy"

    override fun initTitleBar(): BaseTitleBar = super.initTitleBar().apply {
        centerTitle.text = "我的证书"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCert = intent.getSerializableExtra("extra_data") as? UserCert
        val cert = mCert ?: return finish()
        binding = Binding(FrameLayout(this))
        setContentView(binding.root)

        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dip(15), dip(15), dip(15), dip(15))
        }
        binding.root.addView(content)
        content.addView(ImageView(this).apply {
            adjustViewBounds = true
            loadImage(this@CertBuyActivity, this, cert.pic ?: "")
        })
        for (line in listOf(cert.name, cert.level, "证书编号: ${cert.certNo ?: ""}",
                "颁发时间: ${DateUtil.formatDate(cert.issueTime, "yyyy年MM月dd日")}")) {
            content.addView(TextView(this).apply { text = line ?: "" })
        }
        if (cert.canBuyPaper) {
            content.addView(TextView(this).apply {
                text = "申请纸质证书"
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_corner_button_orange_5)
                setOnClickListener { PayFragment.newInstance(OrderTask.toCertDeal(cert)).show(supportFragmentManager, "payCert") }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(44)))
            // 纸质证书（中文版、英文版）的示例图，点关闭逐张移除
            val second = IncludeCertDemoPicBinding.inflate(layoutInflater, binding.root, true)
            second.imgDemoClose.setOnClickListener(RemoveSecondViewClickListener(second, this))
            val first = IncludeCertDemoPicBinding.inflate(layoutInflater, binding.root, true)
            first.imgDemoClose.setOnClickListener(RemoveFirstViewClickListener(first, this))
        }
    }

    companion object {
        fun start(context: Context, cert: UserCert) {
            context.startActivity<CertBuyActivity>("extra_data" to cert)
        }
    }
}
