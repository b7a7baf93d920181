/*
 * Runs and schedules Runnables on the main thread through one Handler bound to the main Looper.
 * initMainThread must be called first, on the main thread. It records that thread's id, which
 * post3 and runOnMainThread compare with Process.myTid(), and it creates the handler. Until then,
 * reading these notNull fields throws IllegalStateException. The remaining methods post, delay,
 * time-schedule or remove callbacks on that handler.
 */
package app.platform.util

import android.os.Handler
import android.os.Looper
import android.os.Process

import androidx.annotation.IntRange

import kotlin.properties.Delegates

/**
 * 处理与主线程相关的任务
 */

class TaskUtil private constructor(){
    init {
        throw Error("Do not need instantiate!")
    }

    companion object{

        private var mainThread by Delegates.notNull<Thread>()

        private var mainThreadId by Delegates.notNull<Int>()

        private var handler by Delegates.notNull<Handler>()

        fun initMainThread(){
            mainThread = Thread.currentThread()
            mainThreadId = Process.myTid()
            //初始化mainThreadHandler
            handler = Handler(Looper.getMainLooper())
        }

        fun postToHandler(command: Runnable, @IntRange(from = 0) delayTime: Long = 0) {
            when {
                // Only a positive delay uses postDelayed; zero or a negative value posts at once.
                delayTime>0 -> handler.postDelayed(command, delayTime)
                //执行动作
                else -> handler.post(command)
            }
        }

        /**
         * 无延迟且当前为主线程时直接执行，否则提交至主线程handler执行
         */
        fun post3(command: Runnable, @IntRange(from = 0) delayTime: Long = 0) {
            // Runs inline only with zero delay on the recorded main thread, e.g. post3(r) on the
            // main thread runs r before returning, while the same call from a worker thread queues
            // r.
            if(delayTime==0L &&Process.myTid()==mainThreadId){
                // 如果是主线程直接处理
                command.run()
            }else{
                // 否则提交至主线程handler处理
                postToHandler(command, delayTime)
            }
        }

        fun runOnMainThread(command: Runnable) {
            // Throws on any other thread rather than switching to the main thread.
            if(mainThreadId!=Process.myTid()){
                // 确保是主线程（mainThread由主线程初始化）
                throw Exception("当前线程不是主线程")
            }
            //执行动作
            command.run()
        }

        fun postAtTime2(command: Runnable, delayTime: Long) {
            // Handler.postAtTime takes an absolute SystemClock.uptimeMillis time, so this argument
            // is a time point, not a delay.
            handler.postAtTime(command, delayTime)
        }

        /**
         * Removes pending posts of the runnable from the message queue.
         */
        fun removeCallbacks2(command: Runnable) {
            handler.removeCallbacks(command)
        }

        fun removeCallbacks(command: Runnable) = removeCallbacks2(command)

        fun postDelayed(command: Runnable, delayTime: Long) = postToHandler(command, delayTime)

        /**
         * Removes all pending post messages from the message queue.
         */
        fun removeAllCallbacks(){
            // A null token matches every callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null)
        }

    }
}
