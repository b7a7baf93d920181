/*
 * Sets up greenDAO for three tables, each kept by a JsonDao subclass as a key plus JSON. The
 * constructor registers UserDao, StudentDao and UploadDao, which fills daoConfigMap. Each
 * newSession passes that map to DaoSession, which looks up a config for each of the three.
 * SchemaOpenHelper creates the tables on a new database at SCHEMA_VERSION.
 */
package com.alteto.tomato.database.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** The schema of the app's database (User, Student, Upload) and the sessions on it. */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // Table names come from each DAO's TABLENAME; ifNotExists adds IF NOT EXISTS, so a repeat
        // call does not fail.
        JsonDao.createTable(db, UserDao.TABLENAME, ifNotExists);
        JsonDao.createTable(db, StudentDao.TABLENAME, ifNotExists);
        JsonDao.createTable(db, UploadDao.TABLENAME, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not fail.
        JsonDao.dropTable(db, UserDao.TABLENAME, ifExists);
        JsonDao.dropTable(db, StudentDao.TABLENAME, ifExists);
        JsonDao.dropTable(db, UploadDao.TABLENAME, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession reads a config for each of these classes from daoConfigMap, so a DAO left out
        // here makes it fail with a NullPointerException on clone.
        registerDaoClass(UserDao.class);
        registerDaoClass(StudentDao.class);
        registerDaoClass(UploadDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session caches entities by key in a per-session identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables when the database is new; upgrades are the subclass's. */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is used because the database is new here, so plain CREATE TABLE runs and would
            // fail if a table already existed.
            createAllTables(db, false);
        }
    }
}
