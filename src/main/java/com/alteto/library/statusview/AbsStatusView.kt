/*
 * Builds a full-size status overlay that shows one of five states by filling an image and three
 * text lines stacked in a vertical column. Subclasses supply each state's icon, title and
 * subtitle, plus one shared action label, through abstract properties. setStatus hands off to a
 * per-state method that runs an optional before callback, then applies that state's UI, then runs
 * an optional after callback. Each UI step hides any slot whose value is null or empty, so a state
 * shows only the pieces its subclass provides. NONE hides the whole view instead of changing its
 * children.
 */
package com.alteto.library.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.alteto.library.common.extend.newViewId

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView

abstract class AbsStatusView : ConstraintLayout {

  constructor(ctx: Context) : super(ctx)
  constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)
  constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr)


  lateinit var photoIv: ImageView
  lateinit var titleTv: TextView
  lateinit var subTitleTv: TextView
  lateinit var actionTv: TextView
  /**
   * Assigned in init from the value the builder returns. The four child views are stored in the
   * lateinit fields while that builder runs, so they exist before any state method can touch them.
   */
  var verticalLayout: LinearLayout

  init {
    if (id == View.NO_ID) {//还没有值就新建一个
      id = newViewId()
    }
    // Consume clicks so they do not reach the views underneath
    setOnClickListener { }

    // The linearLayout builder adds the column as a child of this ConstraintLayout. Its children
    // are ordered top to bottom as image, title, subtitle, action.
    verticalLayout = linearLayout {
      id = newViewId()

      orientation = LinearLayout.VERTICAL
      gravity = Gravity.CENTER
      imageView {
        photoIv = this
        // All four slots start GONE, so nothing is visible until a state method gives them
        // content.
        visibility = View.GONE
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      }
      textView {
        titleTv = this
        visibility = View.GONE
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      }
      textView {
        subTitleTv = this
        visibility = View.GONE
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      }
      textView {
        actionTv = this
        visibility = View.GONE
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      }
    }
    // The column fills the parent with all four edges constrained to it, and its own CENTER
    // gravity places the children inside that area.
    verticalLayout.layoutParams =
        ConstraintLayout.LayoutParams(matchParent, matchParent).apply {//填充父组件
          topToTop = ConstraintLayout.LayoutParams.PARENT_ID
          leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
          rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
          bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
          verticalBias = 0.3f//30%
        }

  }

  /**
   * Null or empty text hides the view instead of leaving a blank line; for example, a null
   * subtitle makes subTitleTv GONE. The old text is not cleared, only hidden.
   */
  fun setTextView(view: TextView, text: String?) {
    if (text.isNullOrEmpty()) {
      view.visibility = View.GONE
    } else {
      view.visibility = View.VISIBLE
      view.text = text
    }
  }

  /**
   * Only null hides the image. Any non-null value, including 0, is set as the image resource and
   * shown.
   */
  fun setPhoto(@DrawableRes picRes: Int?) {
    if (picRes != null) {
      photoIv.visibility = View.VISIBLE
      photoIv.imageResource = picRes
    } else {
      photoIv.visibility = View.GONE
    }
  }

  /**
   * These values are read on every state change and never cached, so a subclass can change one and
   * it takes effect the next time that state's UI method runs.
   */
  abstract var data_empty_icon_res: Int?
  abstract var data_empty_title: String?
  abstract var data_empty_subtitle: String?

  abstract var net_error_icon_res: Int?
  abstract var net_error_title: String?
  abstract var net_error_subtitle: String?

  abstract var service_error_icon_res: Int?
  abstract var service_error_title: String?
  abstract var service_error_subtitle: String?

  abstract var loading_icon_res: Int?
  abstract var loading_title: String?
  abstract var loading_subtitle: String?

  abstract var action_text: String?

  open fun setStatus(status: Status, beforeUnit: ((Status) -> Unit)? = null, afterUnit: ((Status) -> Unit)? = null) {
    // Each Status constant maps to exactly one per-state method. Adding a constant needs a new
    // branch here and its own pair of methods.
    when (status) {
      AbsStatusView.Status.NONE -> setStatusNone(beforeUnit, afterUnit)
      AbsStatusView.Status.LOADING -> setStatusLoading(beforeUnit, afterUnit)
      AbsStatusView.Status.NET_ERROR -> setStatusNetError(beforeUnit, afterUnit)
      AbsStatusView.Status.SERVICE_ERROR -> setStatusServiceError(beforeUnit, afterUnit)
      AbsStatusView.Status.DATA_EMPTY -> setStatusDataEmpty(beforeUnit, afterUnit)
    }
  }

  /**
   * Both callbacks get the state being applied. The before callback runs while the previous
   * state's UI is still shown; the after callback sees the new UI.
   */
  open fun setStatusDataEmpty(beforeUnit: ((Status) -> Unit)? = null, afterUnit: ((Status) -> Unit)? = null) {
    beforeUnit?.invoke(AbsStatusView.Status.DATA_EMPTY)
    setStatusDataEmptyUI()
    afterUnit?.invoke(AbsStatusView.Status.DATA_EMPTY)
  }

  open fun setStatusDataEmptyUI() {
    visibility = View.VISIBLE
    setPhoto(data_empty_icon_res)
    setTextView(titleTv, data_empty_title)
    setTextView(subTitleTv, data_empty_subtitle)
    // action_text is the same for every visible state, so the action line appears in all four
    // states or in none.
    setTextView(actionTv, action_text)
  }


  open fun setStatusLoading(beforeUnit: ((Status) -> Unit)? = null, afterUnit: ((Status) -> Unit)? = null) {
    beforeUnit?.invoke(AbsStatusView.Status.LOADING)
    setStatusLoadingUI()
    afterUnit?.invoke(AbsStatusView.Status.LOADING)
  }

  open fun setStatusLoadingUI() {
    visibility = View.VISIBLE
    setPhoto(loading_icon_res)
    setTextView(titleTv, loading_title)
    setTextView(subTitleTv, loading_subtitle)
    setTextView(actionTv, action_text)
  }

  open fun setStatusNetError(beforeUnit: ((Status) -> Unit)? = null, afterUnit: ((Status) -> Unit)? = null) {
    beforeUnit?.invoke(AbsStatusView.Status.NET_ERROR)
    setStatusNetErrorUI()
    afterUnit?.invoke(AbsStatusView.Status.NET_ERROR)
  }

  open fun setStatusNetErrorUI() {
    visibility = View.VISIBLE
    setPhoto(net_error_icon_res)
    setTextView(titleTv, net_error_title)
    setTextView(subTitleTv, net_error_subtitle)
    setTextView(actionTv, action_text)
  }

  open fun setStatusNone(beforeUnit: ((Status) -> Unit)? = null, afterUnit: ((Status) -> Unit)? = null) {
    beforeUnit?.invoke(AbsStatusView.Status.NONE)
    setStatusNoneUI()
    afterUnit?.invoke(AbsStatusView.Status.NONE)
  }

  /**
   * Hides only this view. The children keep the last state's content and visibility until another
   * visible state overwrites every slot.
   */
  open fun setStatusNoneUI() {
    visibility = View.GONE
  }

  open fun setStatusServiceError(beforeUnit: ((Status) -> Unit)? = null, afterUnit: ((Status) -> Unit)? = null) {
    beforeUnit?.invoke(AbsStatusView.Status.SERVICE_ERROR)
    setStatusServiceErrorUI()
    afterUnit?.invoke(AbsStatusView.Status.SERVICE_ERROR)
  }

  open fun setStatusServiceErrorUI() {
    visibility = View.VISIBLE
    setPhoto(service_error_icon_res)
    setTextView(titleTv, service_error_title)
    setTextView(subTitleTv, service_error_subtitle)
    setTextView(actionTv, action_text)
  }


  /**
   * NONE hides the overlay; the other four constants show it with their own icon and texts.
   */
  enum class Status() {
    NONE,
    LOADING,
    NET_ERROR,
    SERVICE_ERROR,
    DATA_EMPTY
  }
}
