/*
 * Records user-behaviour events in a local event table and pushes them through a PushTask class
 * supplied by the IBridge. init must run first: it stores the application and bridge, prepares the
 * database, and on the first call in the process clears locks left from an earlier run before
 * pushing. Each recorded event is saved, then checkCountPush lets the bridge decide whether to
 * push now. push locks the batch, and DaoPushListener deletes it on success or flags it failed and
 * unlocks it on failure.
 */
package app.statistics

import android.app.Application
import android.content.Context
import statistics.utils.LogUtils2
import com.alteto.statistics.EventType
import com.alteto.statistics.IBridge
import com.alteto.statistics.dao.EventDao
import com.alteto.statistics.entry.Event
import java.util.UUID

/**
 * 统计工具，记录用户行为统计事件。
 * 使用前需调用init进行初始化。
 */
class Statistics private constructor() {

    /**
     * Every construction attempt throws, so only the companion members are usable.
     */
    init {
        throw Error("不能实例化该类！")
    }

    companion object {

        val TAG: String = Statistics::class.java.simpleName

        /**
         * Makes resetAllEventLock run on the first init call only; later init calls skip it.
         */
        private var firstInit = true

        /**
         * 全局上下文
         */
        lateinit var application: Application
            private set

        lateinit var bridge: IBridge
            private set

        /**
         * 对统计上报进行初始化
         */
        fun init(app: Application, bridge: IBridge) {
            application = app
            // bridge must be set before pushAll below, which reads it for the push task class.
            this.bridge = bridge
            LogUtils2.debug(TAG, "init")

            //初始化数据库
            StatisticsDatabase.init(app, bridge.isDebugMode() == true)
            if (firstInit) {
                firstInit = false
                //重新打开APP时，未上报的事件需重置状态
                resetAllEventLock()
            }

            pushAll()
        }

        /**
         * 重置事件锁定状态，首次初始化时执行。
         */
        private fun resetAllEventLock() {
            // An event still locked here had a push started with no outcome written, so it is
            // marked failed; every event is then unlocked so pushAll picks it up again.
            val dao = StatisticsDatabase.getDao(EventDao::class.java)
            val events = dao.loadAll()
            events.forEach {
                if (it.locked) {
                    it.pushFailed = true
                }
                it.locked = false
            }
            dao.updateInTx(events)
        }

        /**
         * 上报所有未锁定的统计事件。
         */
        fun pushAll() {
            LogUtils2.debug(TAG, "pushAll")
            // Selects every unlocked event, failed or not and whatever its changeParams;
            // checkCountPush filters more narrowly.
            val events = StatisticsDatabase.getDao(EventDao::class.java).queryBuilder()
                    .where(EventDao.Properties.lockedProperty.eq(false)).list()
            push(events)
        }

        /**
         * 会话（用户/孩子）变化后，按新的配置上报未锁定的事件。
         */
        fun refresh() = updateConfig(bridge)

        /**
         * 更新配置，随后上报未锁定的事件。
         */
        fun updateConfig(bridge: IBridge) {
            // The new bridge sets the task class, change params and count rule from now on; stored
            // events keep the changeParams they were recorded with.
            this.bridge = bridge
            StatisticsDatabase.init(application, bridge.isDebugMode() == true)
            pushAll()
            LogUtils2.debug(TAG, "updateConfig")
        }

        /**
         * 记录键值对事件
         * @type 事件类型
         * @key 参数键值
         * @value 参数实际值
         */
        fun onEvent(ctx: Context, type: EventType, key: String, value: String) {
            val data = hashMapOf(Pair(key, value))
            onEvent(ctx, type, data)
        }

        /**
         * 记录键值对集合事件
         * @type 事件类型
         * @data 参数键值对
         */
        fun onEvent(ctx: Context, type: EventType, data: Map<String, String>) {
            // UNKNOWN events are dropped before anything is stored.
            if (type == EventType.UNKNOWN) {
                return
            }
            val typeStr = type.field
            onEvent(ctx, typeStr, data)
        }

        fun onEvent(ctx: Context, type: String, key: String, value: String) {
            val data = hashMapOf(Pair(key, value))
            onEvent(ctx, type, data)
        }

        /**
         * 记录键值对集合事件
         * @type 事件类型
         * @data 参数键值对
         */
        fun onEvent(ctx: Context, type: String, data: Map<String, String>) {
            val event = Event().apply {
                this.type = type
                this.data = HashMap(data)
                timestamp = System.currentTimeMillis()
                // The change params are stamped at record time; dispatch later groups by them and
                // checkCountPush compares them with the current string.
                changeParams = bridge.getPushChangeParams()
            }
            onEvent(ctx, event)
        }

        /**
         * 直接写入一条事件到本地数据库，并检查是否需要上报
         */
        fun onEvent(ctx: Context, event: Event) {
            //事件缺少UUID时生成新的UUID
            if (event.uuid.isNullOrBlank()) {
                // Events without a UUID get a random one before being stored.
                event.uuid = UUID.randomUUID().toString()
            }
            StatisticsDatabase.getDao(EventDao::class.java).insertOrReplace(event)
            LogUtils2.debug(TAG, "onEvent:event=${bridge.eventToString(event)}")
            // Every recorded event triggers a count check, which may push at once.
            checkCountPush()
        }

        fun checkCountPush() {
            LogUtils2.debug(TAG, "checkCountPush")
            val dao = StatisticsDatabase.getDao(EventDao::class.java)
            // When this string is blank, both queries below ignore changeParams and take all
            // matching unlocked events.
            val changeParams = bridge.getPushChangeParamsString()
            val events = dao.queryBuilder().where(
                    EventDao.Properties.pushFailedProperty.eq(false),
                    EventDao.Properties.lockedProperty.eq(false)
            ).apply {
                if (changeParams.isNotBlank()) {
                    where(EventDao.Properties.changeParamsProperty.eq(changeParams))
                }
            }.list()
            val failedEvents = dao.queryBuilder().where(
                    EventDao.Properties.pushFailedProperty.eq(true),
                    EventDao.Properties.lockedProperty.eq(false)
            ).apply {
                if (changeParams.isNotBlank()) {
                    where(EventDao.Properties.changeParamsProperty.eq(changeParams))
                }
            }.list()
            //检测是否应当上报
            if (!bridge.canCountPush(events.size, failedEvents.size)) {
                return
            }
            val totalList = mutableListOf<Event>().apply {
                addAll(failedEvents)
                addAll(events)
            }
            push(totalList)
        }

        /**
         * 进行上报
         */
        fun push(events: List<Event>) {
            // An empty list returns before any locking, task creation or listener call.
            if (events.isEmpty()) return
            //更新缓存事件的状态。
            val dao = StatisticsDatabase.getDao(EventDao::class.java)
            // Locking and saving before dispatch keeps these rows out of pushAll and
            // checkCountPush queries while the task runs.
            events.forEach {
                it.locked = true
            }
            dao.updateInTx(events)
            val daoListener = DaoPushListener(dao)
            try {
                // The task class needs a public constructor taking a PushListener; a missing
                // constructor, failed cast or exception from dispatch lands in the catch and marks
                // the whole batch failed.
                val taskConstructor = bridge.pushTaskClazz.getConstructor(PushListener::class.java)
                (taskConstructor.newInstance(daoListener) as PushTask).dispatch(events)
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtils2.error(TAG, "上报统计事件出现错误", e)
                daoListener.onPushFailed(events)
            }
        }

        /**
         * Success deletes the rows; failure keeps them, sets pushFailed and unlocks them so the
         * next pushAll or count check sends them again.
         */
        private class DaoPushListener(private val dao: EventDao) : PushListener {
            override fun onPushSuccess(events: List<Event>) {
                dao.deleteInTx(events)
            }

            override fun onPushFailed(events: List<Event>) {
                events.forEach {
                    it.pushFailed = true
                    it.locked = false
                }
                dao.updateInTx(events)
            }

        }
    }
}
