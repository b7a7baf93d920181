/*
 * Certificate row: setContent shows the certificate name and picture, and shows the buy section
 * only when canBuyPaper is true. A tap on that section forwards the buy layout view, the stored
 * certificate and its position to the adapter's item click listener.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.UserCertItemBinding
import com.alteto.tomato.art.entity.user.UserCert
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/** 我的证书卡片：证书名、电子证书图；可申请纸质证书时显示购买入口，点击交给列表的 item 点击（去购买纸质证书）。 */
class CardUserCertView(context: Context) : AbstractItem<UserCert>(context) {

    private val binding = UserCertItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.buyLayout.setOnClickListener { v ->
            val cert = mItemObj ?: return@setOnClickListener
            adapter?.onItemClickListener?.onItemClick(v, cert, mPosition ?: 0)
        }
    }

    override fun setContent(cert: UserCert?, position: Int) {
        // A null certificate leaves the previous content and click target in place.
        cert ?: return
        mItemObj = cert
        mPosition = position
        binding.certNameTv.text = cert.name ?: ""
        setImagePic(binding.userCertPicIv, cert.pic)
        binding.buyLayout.visibility = if (cert.canBuyPaper) View.VISIBLE else View.GONE
    }
}
