package app.lib.common.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * Upgrades the database while keeping its rows. Every table holds a key and the entity as JSON,
 * so an upgrade only has to create the tables that are new.
 */
public final class MigrationHelper {
    private MigrationHelper() {
    }

    public interface MigrationListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        listener.onCreateAllTables(db, true);
    }
}
