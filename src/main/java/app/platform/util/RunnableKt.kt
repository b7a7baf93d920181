package app.platform.util

import androidx.annotation.IntRange

/**
 * 在主线程执行run的动作，当前线程不是主线程时抛出异常
 */
fun Runnable.postThread() = TaskUtil.runOnMainThread(this)

/**
 * 无延迟且当前为主线程时直接执行，否则提交至主线程handler执行
 */
fun Runnable.post(@IntRange(from = 0) delayTime:Long=0)=TaskUtil.post3(this, delayTime)

/**
 * Always queues on the handler, even on the main thread with zero delay, unlike post.
 */
fun Runnable.postHandler(@IntRange(from = 0) delayTime:Long=0) = TaskUtil.postToHandler(this, delayTime)

/**
 * The value is passed to Handler.postAtTime, so it is read as an absolute uptime in milliseconds,
 * not a delay.
 */
fun Runnable.postAtTime(delayTime:Long) = TaskUtil.postAtTime2(this, delayTime)

/**
 * Removes pending posts of the runnable from the message queue.
 */
fun Runnable.remove() {
    TaskUtil.removeCallbacks2(this)
}
