/*
 * Handles the response to a follow or unfollow request for one user. It closes the loading dialog
 * and flips the user's follow flag only when the server reports success. It then has the card
 * redraw its button and shows a toast. Before the flip, the flag still holds the state at request
 * time, so it tells which action was attempted.
 */
package com.alteto.tomato.art.module.user.card

import android.view.View
import android.widget.Toast
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import app.net.NetCallback
import app.util2.DialogUtil
import com.alteto.tomato.database.entry.User
import androidx.fragment.app.DialogFragment
import app.types.Call as c

class AttentionCallback(private val user: User, private val dialog: DialogFragment, private val cardView: View,
                        private val updateAttentionView: () -> Unit) : NetCallback<BaseContent>() {

    /**
     * Both card constructors pass the card as the view whose context shows the toasts, and bind
     * its updateAttentionView as the refresh step.
     */
    constructor(user: User, dialog: DialogFragment, cardView: CardFansView) : this(user, dialog, cardView, cardView::updateAttentionView)

    constructor(user: User, dialog: DialogFragment, cardView: CardFollowView) : this(user, dialog, cardView, cardView::updateAttentionView)

    override fun onFailure(call: c<BaseContent>, t: Throwable) {
        DialogUtil.dismissDialog(dialog)
        // isFollow has not been toggled here, so true means an unfollow was attempted and the
        // cancel-failure text is shown.
        if (user.isFollow) {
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
        if (content != null && content.success) {
            // The flag is flipped before updateAttentionView so the card redraws from the new
            // state. The toast reads the flag after the flip, so a user who was not followed
            // becomes followed and gets the follow-success text.
            user.isFollow = !user.isFollow
            updateAttentionView()
            if (user.isFollow) {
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
            // A null body or a false success flag leaves isFollow unchanged and shows the same
            // failure text that onFailure would.
            if (user.isFollow) {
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
