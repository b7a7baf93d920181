/*
 * greenDAO entry point for a database that holds one table, managed by EventDao, at schema version
 * 1. openSession opens a writable database through DropOnUpgradeOpenHelper. That helper creates
 * the table on first open and drops and recreates it when the stored version is older. The
 * database is then wrapped in a master that registers EventDao and hands out EventSession objects.
 * Sessions created without an explicit type use a session-level identity scope.
 */
package app.stats.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.alteto.statistics.dao.EventDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class EventDatabaseMaster extends AbstractDaoMaster {

    /**
     * Raising this triggers onUpgrade in existing databases, which here discards all stored
     * events.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        EventDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        EventDao.dropTable(db, ifExists);
    }
    
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {

        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means no IF NOT EXISTS guard; the table is absent here, either on a fresh
            // database or after onUpgrade dropped it.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and recreates them. */
    public static class DropOnUpgradeOpenHelper extends BaseOpenHelper {
        public DropOnUpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DropOnUpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates a missing table, so the upgrade still succeeds if the table
            // was never created.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public EventDatabaseMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration adds the EventDao entry to daoConfigMap, which each EventSession later
        // clones.
        registerDaoClass(EventDao.class);
    }
    
    public EventDatabaseMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public static EventSession openSession(Context context, String name) {
        DropOnUpgradeOpenHelper helper = new DropOnUpgradeOpenHelper(context, name);
        // Each call builds a new helper and master, so callers should keep the returned session
        // rather than reopening it.
        Database db = helper.getWritableDb();
        return new EventDatabaseMaster(db).newSession();
    }

    @Override
    public EventSession newSession() {
        return new EventSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public EventSession newSession(IdentityScopeType type) {
        return new EventSession(db, type, daoConfigMap);
    }
    
}
