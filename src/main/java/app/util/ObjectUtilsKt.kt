package app.util

/**
 * 强制转换 已经确定类型的情况下，允许强转
 */
fun <T> cast(obj: Any): T = obj as T

/**
 * 强制转换为已经确定的类型
 */
@JvmName("castTo")
fun <T> Any?.cast(): T = this as T
