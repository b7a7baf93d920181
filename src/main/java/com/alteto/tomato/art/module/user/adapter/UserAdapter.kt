/*
 * Turns a list of items into cards of one kind, fixed at construction. Every position reports the
 * same item type. createView maps that type back to a ViewType and builds its card class by
 * reflection. onBind passes each item to the card's holder.
 */
package com.alteto.tomato.art.module.user.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alteto.android.recview.holder.AbsViewHolder
import app.util.cast
import com.alteto.tomato.art.card.CardUserCertOrderView
import com.alteto.tomato.art.card.CardUserCertView
import com.alteto.tomato.art.module.user.card.CardStudentStudyReportView
import com.alteto.tomato.art.widget.recview.adapter.AbsItemAdapter
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import app.ui.card.holder.CardItemHolder

class UserAdapter<T : Any?>(ctx: Context, private val viewType: ViewType) : AbsItemAdapter<T>(ctx) {

    /**
     * Each entry pairs a description with the card class that createView instantiates. The class
     * needs a public constructor taking only a Context, since getConstructor finds public
     * constructors only.
     */
    enum class ViewType(val des: String, val clazz: Class<out AbstractItem<*>>) {
        VIEW_USER_CERT("用户证书卡片", CardUserCertView::class.java),
        VIEW_USER_CERT_ORDER("用户证书订单卡片", CardUserCertOrderView::class.java),
        VIEW_USER_STUDY_REPORT("学阶报告接口", CardStudentStudyReportView::class.java)
    }

    override fun onBind(holder: AbsViewHolder?, t: T?, position: Int) {
        if (holder is CardItemHolder<*>) {
            // Any ClassCastException from the cast or from bindData is caught and ignored, which
            // leaves that item unbound.
            try {
                (holder.cast<CardItemHolder<T>>()).bindData(t, position)
            } catch (e: ClassCastException) {
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        this.itemClickListener = listener
    }

    override fun createView(viewGroup: ViewGroup?, itemType: Int): View {
        // item types are the ViewType ordinals shifted by one
        val instance = ViewType.values()[itemType - 1].clazz.getConstructor(Context::class.java)
            .newInstance(context)
        val view = instance.cast<AbstractItem<T>>()
        // The card gets a back reference to this adapter before the holder wraps it.
        view.adapter = this
        return view
    }

    /**
     * Position is ignored. For example, VIEW_USER_CERT_ORDER (ordinal 1) yields 2, and createView
     * maps 2 back to values()[1]. An item type of 0 or above the entry count would make that
     * lookup throw.
     */
    override fun getItemType(position: Int): Int {
        return this.viewType.ordinal + 1
    }

    override fun onCreateViewHolder(view: View?, position: Int): AbsViewHolder {
        return CardItemHolder<T>(view, context, adapter = this)
    }
}
