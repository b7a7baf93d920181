/*
 * Opens the greenDAO database and handles schema upgrades. On any version change, it passes the
 * work to MigrationHelper with callbacks that create or drop every table through DaoMaster.
 * addColumn is a separate static helper that callers can run on an open database.
 */
package app.lib.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.alteto.tomato.database.store.StudentDao;
import com.alteto.tomato.database.store.UploadDao;
import com.alteto.tomato.database.store.UserDao;
import com.alteto.tomato.database.store.DaoMaster;
import org.greenrobot.greendao.database.Database;

public class DatabaseHelper extends DaoMaster.SchemaOpenHelper {
    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, final int newVersion) {
        // The listener lets MigrationHelper rebuild the schema through DaoMaster without knowing
        // it. The class array names the UserDao, StudentDao and UploadDao tables that the
        // migration covers.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationListener() {
            @Override
            public void onCreateAllTables(Database db2, boolean create) {
                DaoMaster.createAllTables(db2, create);
            }

            @Override
            public void onDropAllTables(Database db2, boolean create) {
                DaoMaster.dropAllTables(db2, create);
            }
        }, new Class[]{UserDao.class, StudentDao.class, UploadDao.class});
        // Both version numbers are used only in this log, so every upgrade runs the same migration
        // whatever the versions are.
        Log.d("database-----", "oldVersion = " + oldVersion + ", newVersion = " + newVersion);
    }

    // Adds a TEXT column to the table; any error is logged and ignored.
    public static void addColumn(Database db, String tableName, String columnName) {
        try {
            // The names are joined straight into the SQL, so they must already be valid
            // identifiers.
            db.execSQL("ALTER TABLE " + tableName + " ADD " + columnName + " TEXT");
        } catch (Exception e) {
            Log.e("dbException", e.toString());
        }
    }
}
