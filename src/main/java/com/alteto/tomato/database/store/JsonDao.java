/*
 * Lets greenDAO store whole entities as JSON in a two-column table: a text primary key and the
 * Gson form of the entity. Subclasses give the table name, the Properties in column order and
 * getKey. This class creates and drops the table and maps rows to entities and back. Entities are
 * only read whole, so refreshing one in place throws.
 */
package com.alteto.tomato.database.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access for an entity kept as one row: its key ("KEY") and the entity as JSON ("JSON").
 * Each DAO names its TABLENAME and its Properties (key column first) and says which field is the key.
 */
public abstract class JsonDao<T> extends AbstractDao<T, String> {
    /**
     * Gson instances are thread-safe, so this static one is shared by every DAO built on this
     * class.
     */
    private static final Gson GSON = new Gson();
    private final Class<T> type;

    JsonDao(DaoConfig config, AbstractDaoSession session, Class<T> type) {
        super(config, session);
        this.type = type;
    }

    static void createTable(Database db, String table, boolean ifNotExists) {
        // E.g. table STUDENT with ifNotExists true gives CREATE TABLE IF NOT EXISTS "STUDENT"
        // ("KEY" TEXT PRIMARY KEY NOT NULL ,"JSON" TEXT);.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + table
                + "\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"JSON\" TEXT);");
    }

    static void dropTable(Database db, String table, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        // The JSON column sits right after the key: with offset 0 the key is column 0 and the JSON
        // is column 1; a null JSON column makes Gson return null.
        return GSON.fromJson(cursor.getString(offset + 1), type);
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        // greenDAO calls this to refresh an existing entity from its row, so refresh throws for
        // these DAOs.
        throw new UnsupportedOperationException("entities of " + type.getSimpleName() + " are read whole");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        // Indexes 1 and 2 follow the Properties order, key then JSON; bindString rejects a null
        // key.
        stmt.bindString(1, getKey(entity));
        stmt.bindString(2, GSON.toJson(entity));
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) {
        stmt.clearBindings();
        stmt.bindString(1, getKey(entity));
        stmt.bindString(2, GSON.toJson(entity));
    }

    @Override
    protected String updateKeyAfterInsert(T entity, long rowId) {
        // The row id is not the key here; the text key already in the entity is.
        return getKey(entity);
    }

    @Override
    protected boolean hasKey(T entity) {
        // An entity with a null key counts as keyless, e.g. an Upload whose id was never set.
        return getKey(entity) != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
