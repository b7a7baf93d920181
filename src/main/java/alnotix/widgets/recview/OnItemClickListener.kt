package alnotix.widgets.recview

import android.view.View

/**
 * 点击事件的侦听器
 */
interface OnItemClickListener<T> {

    /**
     * 点击事件处理信息
     * @param view 被点击的对象； 这个通过对这个对象再次找子view节点获取到相关信息
     * @param obj 被点击的Item对应的数据对象
     * @param position 被点击的Item对应的位置
     */
    fun onItemClick(view: View, obj: T, position: Int)
}
