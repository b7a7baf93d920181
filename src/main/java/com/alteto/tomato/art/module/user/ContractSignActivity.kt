/*
 * Lets the user draw a signature for a Contract passed in the launching Intent, on a SignaturePad
 * whose parent is sized to a fixed ARW:ARH aspect ratio. start puts the Contract under
 * EXTRA_PARAM, and onCreate reads it back before inflating the layout. It then wires up the clear
 * and commit buttons.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import com.github.gcacace.signaturepad.views.SignaturePad
import com.alteto.library.autosize.F1
import com.alteto.library.common.extend.setLayoutParamsIfInstanceOf
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.user.Contract
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

import org.jetbrains.anko.textResource

class ContractSignActivity : BaseActivity() {

    private lateinit var contract: Contract

    private fun initExtra() {
        // A missing Contract throws here, inside onCreate, so the screen cannot open without one.
        // start supplies it under the same key.
        val contract = intent?.getParcelableExtra<Contract>(EXTRA_PARAM)
            ?: throw NullPointerException("contract不能为空！")
        this.contract = contract
    }

    private fun initViews() {
        // 宽高比为 ARW : ARH
        val widthPx = Screen.helper.minSizeLazy - F1()
        // Multiplying before dividing keeps precision in Int math. For a width of 1000px, 1000 *
        // 407 / 710 = 573, while 407 / 710 on its own would already be 0.
        val heightPx = widthPx * ARH / ARW
        findViewById<RRelativeLayout>(R.id.signPadParentLayout).apply {
            setLayoutParamsIfInstanceOf(widthPx, heightPx)
        }
        findViewById<TextView>(R.id.clearSignView).setOnClickListener {
            onClickClear()
        }
        findViewById<RTextView>(R.id.commitBtn).setOnClickListener {
            onClickCommit()
        }
    }

    private fun onClickClear() {
        findViewById<SignaturePad>(R.id.signPadView).clear()
    }

    private fun onClickCommit() {
        findViewById<SignaturePad>(R.id.signPadView).apply {
            // An undrawn pad is rejected with a short toast.
            if (isEmpty) {
                Toast.makeText(this@ContractSignActivity, R.string.user_contract_sign_empty, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun initTitleBar(): BaseTitleBar {
        return super.initTitleBar().apply {
            centerTitle.textResource = R.string.user_contract_sign_page_title
        }
    }

    override fun getRefer(): String? {
        return "contract_sign"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initExtra()
        setContentView(R.layout.user_contract_sign_layout)
        initViews()
    }

    companion object {

        private const val ARW = 710
        private const val ARH = 407
        private const val EXTRA_PARAM = "extra_param"

        fun start(ctx: Context, contract: Contract) {
            val intent = Intent(ctx, ContractSignActivity::class.java)
            intent.putExtra(EXTRA_PARAM, contract)
            ctx.startActivity(intent)
        }

    }

}
