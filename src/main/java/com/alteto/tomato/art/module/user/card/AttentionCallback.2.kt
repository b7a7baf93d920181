package com.alteto.tomato.art.module.user.card

import android.widget.Toast
import com.alteto.core.ext.resource.getString
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import app.net.NetCallback
import app.util2.DialogUtil
import com.alteto.tomato.database.entry.User
import androidx.fragment.app.DialogFragment
import app.types.Call

class AttentionCallback(private val user: User, private val dialog: DialogFragment,
                        private val cardView: CardFollowView) : NetCallback<BaseContent>() {
    override fun onSuccess(entity: BaseContent?) {
        DialogUtil.dismissDialog(dialog)
        if (entity != null && entity.success) {
            user.isFollow = !user.isFollow
            cardView.updateAttentionView()
            if (user.isFollow) {   // 关注成功
                Toast.makeText(cardView.context, getString(cardView.context, R.string.attention_user_success), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(cardView.context, getString(cardView.context, R.string.attention_cancel_user_success), Toast.LENGTH_SHORT).show()
            }
        } else {
            if (user.isFollow) { // 已经关注
                Toast.makeText(cardView.context, getString(cardView.context, R.string.attention_cancel_user_fail), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(cardView.context, getString(cardView.context, R.string.attention_user_fail), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFailure(call: Call<BaseContent>, t: Throwable) {
        DialogUtil.dismissDialog(dialog)
        if (user.isFollow) {// 已经关注
            Toast.makeText(cardView.context, getString(cardView.context, R.string.attention_cancel_user_fail), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(cardView.context, getString(cardView.context, R.string.attention_user_fail), Toast.LENGTH_SHORT).show()
        }
    }

}
