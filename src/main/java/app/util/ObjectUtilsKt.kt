package app.util

/**
 * 强制转换 已经确定类型的情况下，允许强转
 */
fun <T> cast(obj: Any): T = obj as T
