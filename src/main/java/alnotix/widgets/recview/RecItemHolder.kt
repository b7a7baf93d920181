package alnotix.widgets.recview

import android.content.Context
import app.ui.adapter.HeaderFooterAdapter

/**
 * RecView功能中，单体项目的holder封装
 */
abstract class RecItemHolder<T>(ctx: Context) : HeaderFooterAdapter<T>(ctx) {

    /**
     * 普通的Item点击事件的侦听器
     */
    var onItemClickListener: OnItemClickListener<T>? = null

    /**
     * 复杂的Item行为事件的侦响器
     */
    var onItemActionListener: OnItemActionListener<T>? = null

}
