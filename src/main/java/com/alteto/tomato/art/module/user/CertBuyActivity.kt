/*
 * Shows one certificate from the extra and, when the certificate allows it, a form for ordering
 * paper copies that ends in an order and a payment. The page is built in code on a FrameLayout
 * root, so the demo pictures and the order layer can be stacked above the content. The layer
 * writes every choice straight into the UserCert object and redraws itself after each tap. It
 * fills the delivery address from the address list, and on submit creates the order with OrderTask
 * and pays it with JzPayTask.
 */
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
import app.net.NetCallback
import app.net.TomatoNetClient
import app.pay.task.JzPayTask
import app.pay.task.OrderTask
import android.view.View
import android.widget.Toast
import app.ui.binding.CerBuyLayerBinding
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.pay.Order
import com.alteto.tomato.art.entity.shop.Address
import com.alteto.tomato.art.module.shop.ShopApi
import app.ui.binding.IncludeCertDemoPicBinding
import app.util2.DateUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.pay.BasePayActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.user.UserCert
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * 证书详情：电子证书与申请纸质证书（纸质证书示例图可逐张关闭，申请走支付）
 */
class CertBuyActivity : BasePayActivity() {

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
        // Without a certificate the page closes at once and binding is never set.
        val cert = mCert ?: return finish()
        // A FrameLayout root lets the views added later lie on top of the content.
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
        // A null name or level, or a missing certificate number, shows as blank text.
        for (line in listOf(cert.name, cert.level, "证书编号: ${cert.certNo ?: ""}",
                "颁发时间: ${DateUtil.formatDate(cert.issueTime, "yyyy年MM月dd日")}")) {
            content.addView(TextView(this).apply { text = line ?: "" })
        }
        if (cert.canBuyPaper) {
            content.addView(TextView(this).apply {
                text = "申请纸质证书"
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_corner_button_orange_5)
                setOnClickListener { showBuyLayer(cert) }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(44)))
            // 纸质证书（中文版、英文版）的示例图，点关闭逐张移除
            val second = IncludeCertDemoPicBinding.inflate(layoutInflater, binding.root, true)
            second.imgDemoClose.setOnClickListener(RemoveSecondViewClickListener(second, this))
            val first = IncludeCertDemoPicBinding.inflate(layoutInflater, binding.root, true)
            first.imgDemoClose.setOnClickListener(RemoveFirstViewClickListener(first, this))
        }
    }

    /** 申请纸质证书的浮层：份数、普通/精装、加急、收货地址与支付方式，提交即下单并支付 */
    private fun showBuyLayer(cert: UserCert) {
        // Each tap on the apply button inflates and attaches a new layer on top of the root.
        val layer = CerBuyLayerBinding.inflate(layoutInflater, binding.root, true)
        // The pay type is local to this layer and starts as WeChat app pay; the click closures and
        // submit read it.
        var payType = JzPayTask.wechatAppType
        // Study certificates show the Chinese and English rows; any other type shows only the
        // match row.
        val study = cert.type == "cert_type_study"
        layer.chCertLayout.visibility = if (study) View.VISIBLE else View.GONE
        layer.enCertLayout.visibility = if (study) View.VISIBLE else View.GONE
        layer.matchCertLayout.visibility = if (study) View.GONE else View.VISIBLE
        fun flag(on: Boolean) = if (on) R.mipmap.ic_circle_selected else R.mipmap.ic_circle_unselect
        // Redraws every control from cert and payType, so it must run after each change.
        fun show() {
            layer.chCertNumText.text = cert.chineseCertNum.toString()
            layer.enCertNumText.text = cert.englishCertNum.toString()
            layer.matchCertNumText.text = cert.chineseCertNum.toString() // 美术证书的份数也记在 chineseCertNum（ProductDeal.getMathCertParams）
            layer.chNormalLayout.isSelected = !cert.chDelicate
            layer.chDelicateLayout.isSelected = cert.chDelicate
            layer.enNormalLayout.isSelected = !cert.enDelicate
            layer.enDelicateLayout.isSelected = cert.enDelicate
            layer.matchNormalLayout.isSelected = !cert.matchDelicate
            layer.matchDelicateLayout.isSelected = cert.matchDelicate
            layer.urgentFlagImage.setImageResource(flag(cert.urgent))
            layer.wxPayFlagImage.setImageResource(flag(payType == JzPayTask.wechatAppType))
            layer.aliPayFlagImage.setImageResource(flag(payType == JzPayTask.alipayAppType))
        }
        // Applies the change, then redraws the whole layer.
        fun onClick(view: View, change: () -> Unit) = view.setOnClickListener { change(); show() }
        onClick(layer.chPlusImage) { cert.chineseCertNum++ }
        // Counts never go below zero: 1 becomes 0, and 0 stays 0.
        onClick(layer.chMinusImage) { cert.chineseCertNum = maxOf(0, cert.chineseCertNum - 1) }
        onClick(layer.enPlusImage) { cert.englishCertNum++ }
        onClick(layer.enMinusImage) { cert.englishCertNum = maxOf(0, cert.englishCertNum - 1) }
        onClick(layer.matchPlusImage) { cert.chineseCertNum++ }
        onClick(layer.matchMinusImage) { cert.chineseCertNum = maxOf(0, cert.chineseCertNum - 1) }
        onClick(layer.chNormalLayout) { cert.chDelicate = false }
        onClick(layer.chDelicateLayout) { cert.chDelicate = true }
        onClick(layer.enNormalLayout) { cert.enDelicate = false }
        onClick(layer.enDelicateLayout) { cert.enDelicate = true }
        onClick(layer.matchNormalLayout) { cert.matchDelicate = false }
        onClick(layer.matchDelicateLayout) { cert.matchDelicate = true }
        onClick(layer.urgentLayout) { cert.urgent = !cert.urgent }
        onClick(layer.wxPayLayout) { payType = JzPayTask.wechatAppType }
        onClick(layer.aliPayLayout) { payType = JzPayTask.alipayAppType }
        // Draws the starting state before any tap.
        show()
        // 收货地址：用我的地址列表里的第一个，没有则提示添加
        (TomatoNetClient.createService(ShopApi) as ShopApi.ShopService).getAddressList()
            .enqueue(object : NetCallback<BaseDataContent<Address?>?>() {
                override fun onSuccess(content: BaseDataContent<Address?>?) {
                    if (isFinishing) return
                    // An empty list leaves addressId null and shows the no-address row, and submit
                    // then refuses.
                    val address = content?.data?.firstOrNull()
                    cert.addressId = address?.id
                    layer.addressLayout.visibility = if (address == null) View.GONE else View.VISIBLE
                    layer.noAddressLayout.visibility = if (address == null) View.VISIBLE else View.GONE
                    layer.userNameText.text = address?.name
                    layer.userPhoneText.text = address?.phone
                    layer.addressDetailText.text = address?.address
                }
            })
        layer.submitText.setOnClickListener {
            // Submit checks cert.addressId, which the address reply sets. It therefore needs a
            // reply with at least one address, unless the certificate already carried an id.
            if (cert.addressId == null) {
                Toast.makeText(this, "请先添加收货地址", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The order is built from the certificate's current choices, and the same pay type is
            // used to create it and to pay it; onSuccess does nothing.
            OrderTask().createOrder(this, payType, OrderTask.toCertDeal(cert), object : OrderTask.OnCreateOrderListener {
                override fun onOrderCreated(order: Order) = JzPayTask().startPay(this@CertBuyActivity, payType, order)
                override fun onSuccess() {}
            })
        }
    }

    companion object {
        fun start(context: Context, cert: UserCert) {
            // The certificate goes in as the extra_data extra that onCreate reads.
            context.startActivity<CertBuyActivity>("extra_data" to cert)
        }
    }
}
