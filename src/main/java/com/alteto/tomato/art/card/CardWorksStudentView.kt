/*
 * Student header for works pages: setContent shows the name, age and avatar. showMyHeaderStu
 * switches the header to the owner's layout by hiding the follow text and showing a share icon
 * wired to the given listener.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.image.loadImage
import app.ui.binding.IncludeWorksStudentItemBinding
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.alteto.tomato.database.entry.Student

/** 作品页的孩子信息：头像、名字、年龄；在自己的作品集头部显示分享按钮（不显示关注） */
class CardWorksStudentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractItem<Student>(context, attrs) {

    val viewBinding = IncludeWorksStudentItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setContent(item: Student?, position: Int) {
        if (item == null) return
        mItemObj = item
        mPosition = position
        viewBinding.stuNameTv.text = item.name ?: ""
        viewBinding.stuAgeTv.text = item.age ?: ""
        context.loadImage(viewBinding.stuPicIv, item.avatar ?: "")
    }

    /**
     * Nothing here restores the follow text or hides the share icon, so a reused view stays in the
     * owner layout after this call.
     */
    fun showMyHeaderStu(shareListener: View.OnClickListener) {
        viewBinding.attentionTv.visibility = View.GONE
        viewBinding.shareIv.visibility = View.VISIBLE
        viewBinding.shareIv.setOnClickListener(shareListener)
    }
}
