package app.common2

import androidx.annotation.IntRange

/**
 * ## 优先级回调
 *
 * 用于处理回调排序, 配合[CallbackDispatcher]用于手动处理回调执行
 *
 * 用于处理需要改变执行回调顺序的情况, 注册的所有回调都可以指定优先级, 用[PriorityCbHelper]即可触发整个列表按照一定的优先级进行回调相关方法(根据实际处理时传指定的处理方法)
 *
 * ## 注意:
 * 不要选择低优先级改变. 低优先级改变可能导致下一次触发错误.
 * 如果想要在回调中修改本类执行的回调优先级, 建议只修改高一级的优先级
 *
 * 例如首次触发级别
 * - 12436
 *
 * 然后在第1个4级别回调中修改了优先级将3级提升到4, 这样总是首先执行`1`和`2`, `4`则总是在3之前执行
 * 如果想要将`1`改到高于`4`级别来执行, 那么需要修改`5`,或者更高的级别, 修改完后才能将其修改到`4`级别
 * 如果想要将`2`改到高于`4`级别来执行, 那么需要修改`3`,或者更高的级别, 修改完后才能将其修改到`4`级别
 *
 * ## 注意: 若不遵守此规则带来的后果请自负
 *
 * @property callBack 回调实例
 * @property priority 回调优先级[maxPriority] = 9  [minPriority] = 1, 默认为5
 *
 */
data class PriorityCb<T : Callback>(val callBack: T) {
    /**
     * Data class equality covers only callBack. Two wrappers of the same callback are equal even
     * when their priorities differ.
     */
    companion object {
        const val minPriority = 1
        const val maxPriority = 9
    }

    /** 回调优先级, 默认优先级为5 */
    var priority: Int = 5

    constructor(callBack: T, @IntRange(from = minPriority.toLong(), to = maxPriority.toLong()) priority: Int) : this(callBack) {
        this.priority = priority
    }
}
