/*
 * Dispatches prioritized callbacks from level 9 down to 1, keeping list order within a level. For
 * example, priorities [5, 9, 5] run the second entry, then the first, then the third. Entries with
 * a priority outside 1..9 never run.
 */
package app.common2

/**
 * 优先级回调助手类
 */
class PriorityCbHelper private constructor() {

    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        /**
         * ## 分发优先级回调列表
         *
         * @param callbacks 优先级回调类
         * @param foreachCallback 遍历回调控件, 用于手动控制回调优先级控制回调执行, 实现对应命令等
         *
         * @see PriorityCb
         */
        fun <CB : Callback> dispatch(callbacks: MutableList<PriorityCb<CB>>, foreachCallback: CallbackDispatcher<CB>) {
            if (callbacks.isEmpty()) {
                return
            }

            // 已完成的回调
            val done = mutableListOf<PriorityCb<CB>>()

            // 开始回调(按照一定的优先级队列)
            // 反向遍历优先级
            for (level in PriorityCb.maxPriority  downTo PriorityCb.minPriority) {

                // 达到所有的高优先级均回调完毕, 直接停止循环即可
                if (done.size >= callbacks.size) break

                // 正向遍历回调
                for (pcb in callbacks) {
                    // 如果是符合级别的且未回调过
                    if (pcb.priority == level && !done.contains(pcb)) {
                        // The entry is marked before dispatch, so it cannot run twice. contains
                        // compares only callBack, so an entry whose callback equals one already
                        // run is skipped.
                        done += pcb
                        foreachCallback.dispatch(pcb.callBack)
                    }
                }
            }
        }
    }
}
