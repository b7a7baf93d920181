package com.alteto.tomato.art.module.user.card

import android.widget.Toast
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import app.net.NetCallback
import app.util2.DialogUtil
import com.alteto.tomato.database.entry.User
import androidx.fragment.app.DialogFragment
import app.types.Call as c

class AttentionCallback(private val user: User, private val dialog: DialogFragment, private val cardView: CardFansView) : NetCallback<BaseContent>() {
    override fun onFailure(call: c<BaseContent>, t: Throwable) {
        DialogUtil.dismissDialog(dialog)
        if (user.isFollow()) {
            Toast.makeText(
                cardView.context,
                ResourceUtil.getString(cardView.context, R.string.attention_cancel_user_fail, arrayOf<Any>()),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                cardView.context,
                ResourceUtil.getString(cardView.context, R.string.attention_user_fail, arrayOf<Any>()),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onSuccess(content: BaseContent?) {
        DialogUtil.dismissDialog(dialog)
        if (content != null && content.getSuccess()) {
            user.setFollow(!user.isFollow())
            cardView.updateAttentionView()
            if (user.isFollow()) {
                Toast.makeText(
                    cardView.context,
                    ResourceUtil.getString(cardView.context, R.string.attention_user_success, arrayOf<Any>()),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    cardView.context,
                    ResourceUtil.getString(cardView.context, R.string.attention_cancel_user_success, arrayOf<Any>()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            if (user.isFollow()) {
                Toast.makeText(
                    cardView.context,
                    ResourceUtil.getString(cardView.context, R.string.attention_cancel_user_fail, arrayOf<Any>()),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    cardView.context,
                    ResourceUtil.getString(cardView.context, R.string.attention_user_fail, arrayOf<Any>()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
