package app.common2

/**
 * 回调基类
 *
 * 配合[PriorityCb]/[CallbackDispatcher]/[PriorityCbHelper]使用
 */
interface Callback
