/*
 * Null-safe emptiness check: a null collection counts as empty, the same as one with no elements.
 */
package app.util

/**
 * 集合判空
 */
object CollectionUtils {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
