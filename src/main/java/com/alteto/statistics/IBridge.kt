/*
 * Base configuration for statistics reporting. Subclasses supply the push task class. Shared
 * defaults decide when enough events are queued and flatten events and parameter maps into text.
 * The threshold drops to a lower count once a failure has occurred, and both thresholds reject
 * non-positive values by throwing. Fixed parameters are built lazily on first access.
 */
package com.alteto.statistics

import com.alteto.statistics.entry.Event
import com.alteto.statistics.entry.PushFixedParams
import statistics.utils.LogUtils2
import app.statistics.Statistics

/**
 * Description: 统计桥梁，提供基本的配置信息，如：上报任务类型，任务上报时是否为调试模式等
 *
 */
abstract class IBridge(val TAG: String) {

    /**
     * 正常上报事件个数，即上报阈值，必须大于0
     */
    protected open var countPush = 10
        set(value) {
            if (value > 0) {
                field = value
            } else {
                LogUtils2.error(TAG, "上报事件的阈值必须大于0")
                // This is an Error, so catch blocks for Exception do not intercept it.
                throw Error("上报事件的阈值必须大于0")
            }
        }

    /**
     * 存在上报失败时使用的上报阈值，必须大于0
     */
    protected open var countPushFailed = 5
        set(value) {
            if (value > 0) {
                field = value
            } else {
                LogUtils2.error(TAG, "上报事件的阈值必须大于0")
                throw Error("上报事件的阈值必须大于0")
            }
        }

    /**
     * 上报时需要添加的公共字段对象
     */
    open val pushFixedParams: PushFixedParams by lazy {
        PushFixedParams.getInstance(Statistics.bridge)
    }

    /**
     * 确认是否允许上报事件
     *
     * @param count 事件个数
     * @param failedCount 失败的次数
     * @return 是否允许上报事件
     */
    open fun canCountPush(count: Int, failedCount: Int) =
        if (failedCount > 0) count >= countPushFailed else count >= countPush


    /**
     * 上报任务的类型
     */
    abstract var pushTaskClazz: Class<out AbsPushTask>

    /**
     * 将事件对象转换为String
     *
     * @param event 需要上报的事件
     * @return 返回事件上报的字符串
     */
    open fun eventToString(event: Event): String {
        // Example: type "click", timestamp 5 and data {a:1} give "t:click,ts:5,a:1;". With no
        // usable data the trailing comma is removed, giving "t:click,ts:5;". An empty event yields
        // "".
        val sb = StringBuilder()
        if (!event.type.isNullOrBlank()) {
            sb.append("t:" + event.type + ",")
        }

        if (event.timestamp > 0) {
            sb.append("ts:" + event.timestamp + ",")
        }

        val data: String? = if (!event.data.isNullOrEmpty()) {
            mapToString(event.data)
        } else {
            null
        }
        if (data.isNullOrBlank()) {
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
        } else {
            sb.append(data)
        }

        if (sb.isNotEmpty()) {
            sb.append(";")
        }

        return sb.toString()
    }

    /**
     * 将Map对象转换为String字符串
     *
     * @param map 需要转换的Map
     * @return 返回转换后的字符串
     */
    open fun mapToString(map: Map<String, String>): String {
        val sb = StringBuilder()
        map.forEach {
            // Entries with a blank key or value are dropped, e.g. {a:1, b:" "} becomes "a:1".
            if (it.key.isNotBlank() && it.value.isNotBlank()) {
                sb.append(it.key + ":" + it.value + ",")
            }
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }

        return sb.toString()
    }

    /**
     * 是否为调试模式
     *
     * 默认返回false
     *
     * @return 调试模式
     */
    open fun isDebugMode(): Boolean {
        return false
    }

    /**
     * 获取事件上报时的公共字段
     *
     * @return 公用字段
     */
    open fun getPushChangeParams(): Map<String, String> {
        // Returns a new empty map, so by default no changing fields are added.
        return HashMap()
    }

    fun getPushChangeParamsString(): String {
        return mapToString(getPushChangeParams())
    }

    fun getPushFixedParamsString(): String {
        return mapToString(pushFixedParams)
    }
}
