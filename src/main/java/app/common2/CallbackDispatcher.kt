package app.common2

/**
 * `foreachCallback`
 *
 * ## 一个辅助类, 用于生成广播类的一部分来从类型参数调用回调方法
 *
 * ## 若要使用需要自行实现[Callback]的子类的方法调用, 判断取的`callback`并使用来调用.
 * 具体来说应该按类型参数的类型实现相应的子类并在其内部处理对外传入参数的回调调用,
 * 因为这种方案是利用外部动态类型的类型参数进行类型安全处理的, 可以直接在[dispatch]方法中使用`callback as CbType`转换类型,
 * 转换的类型对应上类型参数的类型即可达到效果, 这样传入的不同对象就可以手动进行指定类型的调用, 就可以像其它处理多态场合那样处理
 *
 */
interface CallbackDispatcher<T : Callback> {
    /**
     * PriorityCbHelper.dispatch calls this at most once per callback, in priority order.
     */
    fun dispatch(callback: T)
}
