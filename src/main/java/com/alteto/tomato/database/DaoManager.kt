package com.alteto.tomato.database

import android.app.Application
import com.alteto.tomato.database.store.DaoMaster
import com.alteto.tomato.database.store.StudentDao
import com.alteto.tomato.database.store.UploadDao
import com.alteto.tomato.database.store.UserDao
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.QueryBuilder

/**
 * @description  greenDao数据库操作管理类
 */
object DaoManager {
    private const val DB_NAME = "tomato_art.db"

    private lateinit var application: Application

    private val daoHelperDelegate = lazy { DbHelp(application, DB_NAME, null) }
    private val daoMasterDelegate = lazy { DaoMaster(daoHelper.writableDatabase) }
    private val daoSessionDelegate = lazy { daoMaster.newSession() }

    private val daoHelper by daoHelperDelegate
    private val daoMaster by daoMasterDelegate
    private val daoSession by daoSessionDelegate

    init {
        // 是否开启SQLite日志
        setDebugMode(false)
    }


    fun init(app: Application) {
        application = app
    }

    fun closeDatabase() {
        closeDaoSession()
        closeDaoHelper()
    }

    fun closeDaoSession() {
        daoSession.clear()
    }

    fun closeDaoHelper() {
        daoHelper.close()
    }

    /**
     * 获取DAO对象的方法，[cls]就是实体类DAO的字节码
     * 使用方法:
     * 获取TestDAO对象，调用testDao.XXX方法
     * `DaoManager.dao(TestDao::class.java).XXX`
     *
     * @return DAO对象
     */
    @Synchronized
    fun <DAO : AbstractDao<*, *>> dao(cls: Class<DAO>): DAO {
        val dao: AbstractDao<*, *>
        when (cls.simpleName) {
            UserDao::class.java.simpleName -> dao = daoSession.userDao
            StudentDao::class.java.simpleName -> dao = daoSession.studentDao
            UploadDao::class.java.simpleName -> dao = daoSession.uploadDao
            else -> throw NullPointerException("你要获取的DAO对象不存在！")
        }
        return dao as DAO
    }

    /**
     * 设置greenDao是否开启debug模式
     *
     * @param debug true:开启debug模式，在控制台打印sql语句;false:关闭debug模式
     */
    fun setDebugMode(debug: Boolean) {
        QueryBuilder.LOG_SQL = debug
        QueryBuilder.LOG_VALUES = debug
    }
}
