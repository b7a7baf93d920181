/*
 * Shows a pick-one list of reasons as an overlay on the hosting Activity's content view, and
 * reports the chosen reason through a callback. showRefundView picks a string array from the
 * order's applyRefundType, rebuilds one row per entry in updateReasonView, then attaches the view.
 * The close icon and the empty area detach it without reporting anything. The selection lives in
 * mSelIndex and mSelReason, which this view and its two nested listeners share: a row click moves
 * the selected icon, and confirm passes mSelReason to the callback and then hides.
 */
package com.alteto.tomato.art.module.user.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alteto.tomato.art.R
import app.ui.binding.CertOrderRefundReasonItemBinding as IncludeCertOrderRefundReasonItemBinding
import app.ui.binding.CertOrderRefundReasonBinding as IncludeCertOrderRefundReasonViewBinding
import com.alteto.tomato.art.entity.user.UserCertOrder
import org.jetbrains.anko.imageResource

/**
 * @desc 证书订单申请退款或退货退款原因view
 */
class CertOrderRefundReasonView : RelativeLayout, View.OnClickListener {

    private val binding: IncludeCertOrderRefundReasonViewBinding
    /**
     * The order currently shown. showRefundView compares it by equality to decide whether to keep
     * the previous selection.
     */
    private var mRefundOrder: UserCertOrder? = null
    /**
     * Receives the selected reason on confirm. While it is null, confirm only hides the view.
     */
    private var mCallBack: ((reason:String?)->Unit)? = null

    /**
     * Index of the selected row in reasonContainer. It starts at 0, so the first reason is
     * preselected.
     */
    private var mSelIndex = 0
    /**
     * Text of the selected row, set while rows are built and on each row click. It stays null
     * until a list has been built.
     */
    private var mSelReason: String? = null

    /**
     * Every constructor inflates the layout into this view and wires the same three clicks.
     * Confirm has its own listener, so onClick here only handles dismissal.
     */
    constructor(ctx: Context) : super(ctx) {
        binding = IncludeCertOrderRefundReasonViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.closeIv.setOnClickListener(this)
        binding.emptyView.setOnClickListener(this)
        binding.sureTv.setOnClickListener(ReasonConfirmClickListener(this))
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        binding = IncludeCertOrderRefundReasonViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.closeIv.setOnClickListener(this)
        binding.emptyView.setOnClickListener(this)
        binding.sureTv.setOnClickListener(ReasonConfirmClickListener(this))
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        binding = IncludeCertOrderRefundReasonViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.closeIv.setOnClickListener(this)
        binding.emptyView.setOnClickListener(this)
        binding.sureTv.setOnClickListener(ReasonConfirmClickListener(this))
    }

    /**
     * Dismisses without calling the callback.
     */
    override fun onClick(v: View?) {
        if(v == binding.emptyView || v == binding.closeIv){
            hide()
        }
    }

    /**
     * 设置回调
     * @param callBack 回调
     */
    fun setReasonCallBack(callBack: ((reason:String?)->Unit)? = null){
        mCallBack = callBack
    }

    /**
     * A null order is ignored and leaves the view as it was. Example: show order A, pick row 2,
     * then show A again and row 2 stays selected; show a different order B and the selection
     * resets to row 0.
     */
    fun showRefundView(order: UserCertOrder?){
        if(order == null){
            return
        }

        if(mRefundOrder != order){
            mSelIndex = 0
        }

        mRefundOrder = order

        // Detaching first keeps addView below from failing because the view already has a parent,
        // so calling this again simply re-attaches the view.
        hide()
        updateReasonView()
        // The view's context must be an Activity, otherwise this cast throws. Adding to
        // android.R.id.content lays the view over the screen's content.
        val content = (context as Activity).findViewById<View>(android.R.id.content) as ViewGroup
        content.addView(this)
    }

    fun hide(){
        if(isShow()){
            (parent as ViewGroup).removeView(this)
        }
    }

    /**
     * "Shown" means attached to any parent; visibility is not checked.
     */
    fun isShow():Boolean{
        return parent != null
    }

    private fun updateReasonView(){
        val userCertOrder = mRefundOrder
        // A type of 1 picks the first array. Any other value, or no order at all, picks the
        // second.
        val reasonArray =
            if(userCertOrder != null && userCertOrder.applyRefundType == 1){
                resources.getStringArray(R.array.cert_order_refund1)
            }else{
                resources.getStringArray(R.array.cert_order_refund2)
            }

        // Rows are rebuilt from scratch on every call, so the selected icon always follows the
        // current mSelIndex.
        binding.reasonContainer.removeAllViews()

        for ((index,reason) in reasonArray.withIndex()){
            val itemBinding = IncludeCertOrderRefundReasonItemBinding.inflate(LayoutInflater.from(context))
            itemBinding.reasonTv.text = reason
            if(index == mSelIndex){
                mSelReason = reason
                itemBinding.reasonCb.imageResource = R.mipmap.ic_circle_selected
            }else{
                itemBinding.reasonCb.imageResource = R.mipmap.ic_circle_unselect
            }
            itemBinding.root.setOnClickListener(ReasonItemClickListener(index,reason,this))
            binding.reasonContainer.addView(itemBinding.root)
        }
    }

    /**
     * Nested class that reads the outer view's private fields directly. It delivers mSelReason,
     * which can be null if no list was ever built, and then hides the view.
     */
    class ReasonConfirmClickListener(private val refundView:CertOrderRefundReasonView): OnClickListener{
        override fun onClick(v: View) {
            refundView.mCallBack?.invoke(refundView.mSelReason)
            refundView.hide()
        }
    }

    /**
     * Created once per row when the rows are built, carrying that row's index and text.
     */
    class ReasonItemClickListener(private val position:Int,
                                  private val reason:String,
                                  private val refundView:CertOrderRefundReasonView): OnClickListener{
        override fun onClick(v: View) {
            // Clicking the row that is already selected does nothing.
            if(refundView.mSelIndex == position){
                return
            }

            // Only the old and the new row change icon; the list is not rebuilt. Example: row 0 is
            // selected and row 2 is clicked, so row 0 shows the unselect icon, row 2 shows the
            // selected one, and mSelIndex becomes 2.
            val unSelectIv = refundView.binding.reasonContainer.getChildAt(refundView.mSelIndex).findViewById<ImageView>(R.id.mReasonCb)
            unSelectIv.imageResource = R.mipmap.ic_circle_unselect

            val selectIv = v.findViewById<ImageView>(R.id.mReasonCb)
            selectIv.imageResource = R.mipmap.ic_circle_selected

            refundView.mSelIndex = position
            refundView.mSelReason = reason
        }
    }
}
