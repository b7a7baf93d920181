/*
 * Maps Event objects to the SQLite table EVENT through greenDAO. The Properties ordinals fix each
 * column's position, and that order is shared by the CREATE TABLE text, the 1-based statement
 * bindings and the cursor reads, so all of them must change together. The two map fields travel as
 * TEXT through a MapConverter, and the two flags are stored as 0/1 integers. After an insert the
 * generated row id is copied back into the entity, which is how getKey and hasKey later recognise
 * it.
 */
package com.alteto.statistics.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alteto.statistics.entry.Event;

import app.stats.db.EventSession;

import statistics.converter.MapConverter;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT".
 */
public class EventDao extends AbstractDao<Event, Long> {

    public static final String TABLENAME = "EVENT";

    /**
     * Properties of entity Event.
     */
    public static class Properties {
        /**
         * Ordinal 0 to 7 is also the cursor column relative to offset; the bind index is one
         * higher, so id binds at 1 and locked at 8.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property uuidProperty = new Property(1, String.class, "UUID", false, "UUID");
        public final static Property typeProperty = new Property(2, String.class, "type", false, "TYPE");
        public final static Property timestampProperty = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property changeParamsProperty = new Property(4, String.class, "changeParams", false, "CHANGE_PARAMS");
        public final static Property dataProperty = new Property(5, String.class, "data", false, "DATA");
        public final static Property pushFailedProperty = new Property(6, boolean.class, "pushFailed", false, "PUSH_FAILED");
        public final static Property lockedProperty = new Property(7, boolean.class, "locked", false, "LOCKED");
    }

    /**
     * Each map column has its own converter, used both for writing in bindValues and for reading
     * in readEntity.
     */
    public final MapConverter changeParamsConverter = new MapConverter();
    public final MapConverter dataConverter = new MapConverter();

    public EventDao(DaoConfig config) {
        super(config);
    }

    public EventDao(DaoConfig config, EventSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "EVENT" and does
        // nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid alias, so an unbound id gets a generated
        // value; UUID is UNIQUE, so a second row with the same non-null UUID fails to insert.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UUID\" TEXT UNIQUE ," + // 1: UUID
                "\"TYPE\" TEXT," + // 2: type
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 3: timestamp
                "\"CHANGE_PARAMS\" TEXT," + // 4: changeParams
                "\"DATA\" TEXT," + // 5: data
                "\"PUSH_FAILED\" INTEGER NOT NULL ," + // 6: pushFailed
                "\"LOCKED\" INTEGER NOT NULL );"); // 7: locked
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT\"";
        db.execSQL(sql);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Event entity) {
        // Clearing is needed because statements are reused; a null field is then left unbound, and
        // SQLite binds that as NULL instead of the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String UUID = entity.getUUID();
        if (UUID != null) {
            stmt.bindString(2, UUID);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        // timestamp is a primitive in a NOT NULL column, so it is always bound.
        stmt.bindLong(4, entity.getTimestamp());

        Map<String, String> changeParams = entity.getChangeParams();
        if (changeParams != null) {
            // The whole map becomes one string in a single TEXT column; a null map leaves the
            // column NULL.
            stmt.bindString(5, changeParamsConverter.convertToDatabaseValue(changeParams));
        }

        Map<String, String> data = entity.getData();
        if (data != null) {
            stmt.bindString(6, dataConverter.convertToDatabaseValue(data));
        }
        // true is stored as 1 and false as 0, matching the getShort() != 0 test when reading.
        stmt.bindLong(7, entity.getPushFailed() ? 1L : 0L);
        stmt.bindLong(8, entity.getLocked() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Event entity) {
        // Same mapping as the DatabaseStatement version but for the raw Android statement; the two
        // must be kept identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String UUID = entity.getUUID();
        if (UUID != null) {
            stmt.bindString(2, UUID);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        stmt.bindLong(4, entity.getTimestamp());

        Map<String, String> changeParams = entity.getChangeParams();
        if (changeParams != null) {
            stmt.bindString(5, changeParamsConverter.convertToDatabaseValue(changeParams));
        }

        Map<String, String> data = entity.getData();
        if (data != null) {
            stmt.bindString(6, dataConverter.convertToDatabaseValue(data));
        }
        stmt.bindLong(7, entity.getPushFailed() ? 1L : 0L);
        stmt.bindLong(8, entity.getLocked() ? 1L : 0L);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, e.g. offset 3 reads id from
        // column 3 and locked from column 10.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Long getKey(Event entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasKey(Event entity) {
        // An entity counts as keyed once its id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Event readEntity(Cursor cursor, int offset) {
        // TIMESTAMP and the two flag columns are NOT NULL, so they are read without isNull checks;
        // a NULL map column gives a null map and skips the converter.
        Event entity = new Event(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UUID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.getLong(offset + 3), // timestamp
                cursor.isNull(offset + 4) ? null : changeParamsConverter.convertToEntityProperty(cursor.getString(offset + 4)), // changeParams
                cursor.isNull(offset + 5) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 5)), // data
                cursor.getShort(offset + 6) != 0, // pushFailed
                cursor.getShort(offset + 7) != 0 // locked
        );
        return entity;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void readEntity(Cursor cursor, Event entity, int offset) {
        // Refills an existing Event in place using the same column order as the constructing
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUUID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
        entity.setChangeParams(cursor.isNull(offset + 4) ? null : changeParamsConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setData(cursor.isNull(offset + 5) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setPushFailed(cursor.getShort(offset + 6) != 0);
        entity.setLocked(cursor.getShort(offset + 7) != 0);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final Long updateKeyAfterInsert(Event entity, long rowId) {
        // Writes the SQLite row id back into the entity so later updates address this row, e.g. an
        // insert returning rowId 42 leaves getId() at 42.
        entity.setId(rowId);
        return rowId;
    }
}
