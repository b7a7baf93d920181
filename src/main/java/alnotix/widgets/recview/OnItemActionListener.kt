package alnotix.widgets.recview

import android.view.View

/**
 * 复杂的 Item 行为监听器。 可以定义被点击的 Item 什么位置，如何响应
 */
interface OnItemActionListener<T> {
    /**
     * @param view 被操作的对象； 这个通过对这个对象再次找子view节点获取到相关信息
     * @param obj 被操作的Item对应的数据对象
     * @param position 被操作的Item对应的位置
     */
    fun onItemAction(view: View, obj: T, position: Int)
}
