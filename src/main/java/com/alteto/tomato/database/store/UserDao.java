/*
 * Stores User entities in greenDAO's USER table as two text columns, KEY and JSON, by extending
 * JsonDao with User.class; getKey supplies each entity's uid as its key.
 */
package com.alteto.tomato.database.store;

import com.alteto.tomato.database.entry.User;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO of the User table: key "uid", the entity as JSON. */
public class UserDao extends JsonDao<User> {
    public static final String TABLENAME = "USER";

    public static class Properties {
        /**
         * The true flag marks KEY, ordinal 0, as the primary key column.
         */
        public static final Property Uid = new Property(0, String.class, "uid", true, "KEY");
        public static final Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, User.class);
    }

    @Override
    protected String getKey(User entity) {
        return entity.getUid();
    }
}
