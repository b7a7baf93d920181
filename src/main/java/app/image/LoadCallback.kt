/*
 * Generic callback delivering a loaded result or a nullable exception for a URL.
 */
package app.image

/**
 * 加载回调
 */
interface LoadCallback<T> {

    fun onResult(result: T, url: String)

    fun onError(exception: Exception?, url: String)
}
