package app.statistics

import android.app.Application
import app.stats.db.EventDatabaseMaster
import app.stats.db.EventSession
import com.alteto.statistics.dao.EventDao
import org.greenrobot.greendao.query.QueryBuilder

/**
 * Lazily opens the statistics database as a chain of open helper, master and session, each built
 * on first need and cached, and hands out the EventDao from that session. init must run before
 * getDao, since the helper is built from the stored application. reset drops the session and
 * helper so the next getDao reopens everything.
 */
object StatisticsDatabase {

    const val DB_NAME = "statistics.db"

    private var helper: EventDatabaseMaster.DropOnUpgradeOpenHelper? = null

    private var master: EventDatabaseMaster? = null

    private var session: EventSession? = null

    private lateinit var application: Application


    fun init(app: Application, isDebug: Boolean) {
        this.application = app
        setDebug(isDebug)
    }

    private fun getHelper(): EventDatabaseMaster.DropOnUpgradeOpenHelper? {
        if (helper == null) {
            helper = EventDatabaseMaster.DropOnUpgradeOpenHelper(application, DB_NAME, null)
        }
        return helper
    }

    /**
     * 获取数据库的引用
     */
    private fun getDaoMaster(): EventDatabaseMaster? {
        if (master == null) {
            // The writable database is opened here, on the first getDao call, not in init.
            val writableDatabase = getHelper()!!.writableDatabase
            master = EventDatabaseMaster(writableDatabase)
        }
        return master
    }

    private fun getDaoSession(): EventSession? {
        if (session == null) {
            session = getDaoMaster()!!.newSession()
        }
        return session
    }

    /**
     * 清理并释放当前会话
     */
    fun closeSession() {
        // With no cached session this first creates one, opening the database if needed, just to
        // clear it.
        getDaoSession()?.clearIdentityScope()
        session = null
    }

    /**
     * 重置数据库引用
     */
    fun reset() {
        closeSession()
        closeHelper()
    }

    /**
     * Only getDao is synchronized; it matches classes by simple name, so any class other than
     * EventDao throws.
     */
    @Synchronized
    fun <DAO : org.greenrobot.greendao.AbstractDao<*, *>> getDao(cls: Class<DAO>): DAO = when (cls.simpleName) {
        EventDao::class.java.simpleName -> getDaoSession()!!.eventDao as DAO
        else -> throw NullPointerException("你要获取的DAO对象不存在！")
    }

    /**
     * @param isDebug 调试模式开关
     */
    fun setDebug(isDebug: Boolean) {
        QueryBuilder.LOG_SQL = isDebug
        QueryBuilder.LOG_VALUES = isDebug
    }

    /**
     * 关闭数据库连接
     */
    fun closeHelper() {
        getHelper()?.close()
        helper = null
        master = null
    }

}
