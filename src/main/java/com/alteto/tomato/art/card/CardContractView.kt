/*
 * Contract list card: setContent fills labelled text rows from a Contract and shows the sign
 * button only for contracts waiting to be signed. The expand icon toggles the detail section
 * between visible and gone. The sign button opens ContractSignActivity with the stored contract.
 * Both click handlers read mItemObj, so they act on whatever setContent last stored.
 */
package com.alteto.tomato.art.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.CardContractViewBinding
import com.alteto.tomato.art.entity.user.Contract
import com.alteto.tomato.art.module.user.ContractSignActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 合约卡片（合约列表 SimpleRecAdapter.ViewType.CONTRACT）：编号、状态、双方、课时；待签约的可去签署。
 */
class CardContractView(context: Context) : AbstractItem<Contract?>(context) {

    private val binding = CardContractViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.expandIv.setOnClickListener {
            binding.expandLayout.visibility =
                if (binding.expandLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.signBtn.setOnClickListener {
            val contract = mItemObj ?: return@setOnClickListener
            // When the context is an Activity, the sign screen is started for result with request
            // code 100, so that Activity can react when signing ends; otherwise
            // ContractSignActivity.start is used, with no result coming back.
            val intent = Intent(context, ContractSignActivity::class.java).putExtra("extra_param", contract)
            (context as? Activity)?.startActivityForResult(intent, 100) ?: ContractSignActivity.start(context, contract)
        }
    }

    override fun setContent(item: Contract?, position: Int) {
        mItemObj = item
        mPosition = position
        // A null contract still clears mItemObj, so the sign button then does nothing, while the
        // text rows keep their previous values.
        item ?: return
        binding.numberTv.text = "合约编号：${item.number ?: ""}"
        // Status text from the server wins; without it, STATUS_WAIT_SIGN shows 待签约 and every other
        // status shows 已签约.
        binding.statusTv.text = item.statusDes ?: if (item.status == Contract.STATUS_WAIT_SIGN) "待签约" else "已签约"
        binding.typeTv.text = "合约类型：${item.type ?: ""}"
        binding.partyATv.text = "甲方：${item.partyA ?: ""}"
        binding.partyBTv.text = "乙方：${item.partyB ?: ""}"
        binding.endDateTv.text = "到期日期：${item.endDate ?: ""}"
        binding.relatedNumberTv.text = "关联合约：${item.relatedNumber ?: ""}"
        binding.tlLessonNumTv.text = "总课时：${item.tlLessonNum}"
        binding.coLessonNumTv.text = "已上课时：${item.coLessonNum}"
        binding.toLessonNumTv.text = "剩余课时：${item.toLessonNum}"
        binding.giftNameTv.text = "赠品：${item.giftName ?: ""}"
        binding.upgradePkgTv.text = "升级套餐：${item.upgradePkg ?: ""}"
        binding.delayDateTv.text = "延期日期：${item.delayDate ?: ""}"
        binding.tipTv.text = item.tip ?: ""
        binding.signBtn.visibility = if (item.status == Contract.STATUS_WAIT_SIGN) View.VISIBLE else View.GONE
    }
}
