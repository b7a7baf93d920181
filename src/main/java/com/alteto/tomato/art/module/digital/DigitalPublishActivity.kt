/*
 * Builds the screen where the user turns the artwork in a DigitalEditInfo into a digital
 * collectible and pays for it. onCreate reads that object from the intent and must store it before
 * initView and setListeners run, since both dereference it with !!. The text watchers and the
 * notary picker write straight into the same object, so showPayView validates whatever it holds
 * when the pay button is tapped. After a successful payment, payOrderSuccess broadcasts the
 * updated object locally and shows a result dialog; dismissing the dialog ends the activity with
 * RESULT_OK.
 */
package com.alteto.tomato.art.module.digital

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.ResourceUtil
import com.alteto.library.common.utils.Screen
import app.image.loadImage as loadImageTransformed
import app.statusbar.ImmerseStatusBar
import com.alteto.module.zenbeza.utils.color
import com.alteto.module.zenbeza.utils.dip
import com.alteto.tomato.art.R
import app.webview.H5UrlHelper
import app.ui.binding.DigitalPublishBinding as LayerDigitalPublishBinding
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.art.DigitalEditInfo
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.pay.BasePayActivity
import pay.detail.PayFragment
import com.alteto.tomato.art.module.pay.fragment.PayResultDialog
import app.pay.task.OrderTask
import com.alteto.tomato.art.module.webView.WebActivity
import app.util2.DateUtil
import app.util2.formatMoney
import com.alteto.tomato.art.widget.OptionPicker
import org.jetbrains.anko.startActivityForResult

class DigitalPublishActivity : BasePayActivity() {

    companion object {
        fun start(activity: Activity, digitalEditInfo: DigitalEditInfo) {
            // Request code 226 lets the caller recognise the RESULT_OK set after payment, and the
            // "extra_data" key must match the one onCreate reads.
            activity.startActivityForResult<DigitalPublishActivity>(226, "extra_data" to digitalEditInfo)
        }
    }

    private lateinit var binding: LayerDigitalPublishBinding

    /**
     * Shared model for the whole screen; if the intent has no extra, the activity finishes before
     * any code that uses !! on it runs.
     */
    private var mDigitalInfo: DigitalEditInfo? = null
    /**
     * Kept so that payOrderSuccess can dismiss the payment sheet.
     */
    private var mPayFragment: PayFragment? = null

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Height equals the screen width less twice dip(this, 82); if dip returns 246, a 1080 px
        // wide screen gives 1080 - 492 = 588.
        val coverWidth = Screen.getWidth() - dip(this, 82) * 2
        binding.digitalPicIv.layoutParams.height = coverWidth

        binding.titleBar.centerTitle.text = "生成数字藏品"

        loadImageTransformed(this, binding.digitalPicIv, mDigitalInfo!!.uploadPic ?: "", null, null, null, null, null)
        // With a child name the label reads "name | title", and the createTime date is appended
        // after a comma.
        val titleStr = if (mDigitalInfo!!.childChineseName.isNullOrEmpty()) {
            mDigitalInfo!!.title
        } else {
            "${mDigitalInfo!!.childChineseName} | ${mDigitalInfo!!.title}"
        }
        binding.digitalNameIv.text = "$titleStr, ${DateUtil.formatDate(mDigitalInfo!!.createTime, DateUtil.mDateYearFormat)}"

        // Optional parts are joined with slashes; material "Oil", empty infoArtHis and size
        // "50x60" give "Oil/50x60".
        var workInfo = mDigitalInfo!!.material
        if (!mDigitalInfo!!.infoArtHis.isNullOrEmpty()) {
            workInfo += "/${mDigitalInfo!!.infoArtHis}"
        }
        if (!mDigitalInfo!!.worksSize.isNullOrEmpty()) {
            workInfo += "/${mDigitalInfo!!.worksSize}"
        }
        binding.digitalMaterialIv.text = workInfo
        binding.priceTv.text = mDigitalInfo!!.price.formatMoney()

        // Highlight the first half of the agreement text
        val str = SpannableString(ResourceUtil.getString(this, R.string.digital_protocol_agreement))
        // Integer division sets the span end, so a 21-character string colours only its first 10
        // characters.
        str.setSpan(ForegroundColorSpan(color(R.color.color_6a7)), 0, str.length / 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.proTv.text = str

    }

    private fun setListeners() {
        binding.titleBar.leftBack.setOnClickListener { finish() }
        binding.notaryOfficeTv.setOnClickListener { showNotaryView() }
        binding.payTv.setOnClickListener { showPayView() }
        // A null checkedProtocol counts as unchecked here, so the first tap sets it to true and
        // shows the selected icon.
        binding.proCheckBox.setOnClickListener {
            if (mDigitalInfo?.checkedProtocol == true) {
                mDigitalInfo?.checkedProtocol = false
                binding.proCheckBox.setImageResource(R.mipmap.ic_circle_unselect)
            } else {
                mDigitalInfo?.checkedProtocol = true
                binding.proCheckBox.setImageResource(R.mipmap.ic_circle_selected)
            }
        }
        binding.proTv.setOnClickListener {
            val url = H5UrlHelper.treasureAgreementUrl
            val webAttr = WebAttr()
            webAttr.url = url
            webAttr.title = "用户存证协议"
            WebActivity.start(this, webAttr)
        }
        // Each edit copies the full field text into cardNo, which showPayView checks for
        // emptiness.
        binding.certNumEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                mDigitalInfo!!.cardNo = editable?.toString()
            }
        })
        // This field feeds childName, the holder name that showPayView checks first.
        binding.parentNameEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                mDigitalInfo!!.childName = editable?.toString()
            }
        })
    }

    /**
     * The picker opens only when notaryList has entries, and every notaryName must be non-null or
     * the map throws.
     */
    private fun showNotaryView() {
        val list = mDigitalInfo!!.notaryList
        if (list == null || list.isEmpty()) {
            return
        }
        val list2 = mDigitalInfo!!.notaryList!!.map {
            it.notaryName!!
        }
        OptionPicker.show(this, list2.toMutableList()) { _, item ->
            val info = mDigitalInfo!!
            // The chosen name is mapped back to an id by matching names, so when two offices share
            // a name the first one's id is stored.
            val notali = mDigitalInfo!!.notaryList!!.firstOrNull {
                it.notaryName == item
            }
            info.notaryId = notali?.notaryId
            binding.notaryOfficeTv.text = item
        }
    }

    /**
     * The checks run in order: name, ID number, notary, then protocol. The first one that fails
     * shows a toast and stops.
     */
    private fun showPayView() {
        if (mDigitalInfo!!.childName.isNullOrEmpty()) {
            Toast.makeText(this, "存证人名称不能为空!", Toast.LENGTH_SHORT).show()
            return
        }
        if (mDigitalInfo!!.cardNo.isNullOrEmpty()) {
            Toast.makeText(this, "身份证号不能为空!", Toast.LENGTH_SHORT).show()
            return
        }
        if (mDigitalInfo!!.notaryId.isNullOrEmpty()) {
            Toast.makeText(this, "请选择一个公证书!", Toast.LENGTH_SHORT).show()
            return
        }
        // Only an explicit false blocks here; a checkedProtocol that is still null passes this
        // check.
        if (mDigitalInfo?.checkedProtocol == false) {
            Toast.makeText(this, "请同意用户存证协议!", Toast.LENGTH_SHORT).show()
            return
        }
        // The order is built from the model as it stands at this moment, so later edits do not
        // change the deal.
        val deal = OrderTask.toDigitalDeal(mDigitalInfo!!)
        mPayFragment = PayFragment.newInstance(deal)
        mPayFragment!!.show(supportFragmentManager, "payTreasure")
        // A coin payment skips any other confirmation and calls payOrderSuccess directly.
        mPayFragment!!.setOnCreatOrderByCoinListener(object : PayFragment.OnCreatOrderByCoinListener {
            override fun onCoinPay() {
                payOrderSuccess()
            }
        })
    }

    override fun immersive() {
        ImmerseStatusBar.applyStatusBar(this)
    }

    override fun payOrderSuccess() {
        mPayFragment?.dismiss()
        // The same "extra_data" key carries the updated model to local receivers.
        val intent0 = Intent("action_digital_publish")
        intent0.putExtra("extra_data", mDigitalInfo)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent0)

        val payresultDialog = PayResultDialog(this, "查看藏品详情") {
            // Content type "wt" opens the native detail screen. Any other type opens the H5 detail
            // page with the id parameter, which needs a non-null workId.
            if (mDigitalInfo?.contentType == "wt") {
                DigitalWorkDetailActivity.start(this, ArtWorks(mDigitalInfo!!.workId))
            } else {
                val attr = WebAttr()
                attr.title = mDigitalInfo!!.title
                attr.refer = "match_work_detail"
                attr.url = H5UrlHelper.appendParam(
                    H5UrlHelper.treasureDetailUrl,
                    "id",
                    mDigitalInfo!!.workId!!
                )
                WebActivity.start(this, attr)
            }
        }
        // The result and finish are tied to dismissal, so the caller receives RESULT_OK only after
        // the dialog closes.
        payresultDialog.setOnDismissListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        payresultDialog.show()
    }

    override fun getRefer(): String {
        return "digital_publish"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen(false)
        setFitSystemWindow(false)
        super.onCreate(savedInstanceState)

        // The extra is stored in mDigitalInfo before the null check, and a missing extra finishes
        // the activity before binding is inflated.
        val artWorks = intent.getParcelableExtra<DigitalEditInfo?>("extra_data")
        mDigitalInfo = artWorks
        if (artWorks == null) {
            finish()
            return
        }

        binding = LayerDigitalPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView has to fill the views before setListeners attaches watchers, so the initial
        // text does not overwrite model fields.
        initView()
        setListeners()
    }

}
