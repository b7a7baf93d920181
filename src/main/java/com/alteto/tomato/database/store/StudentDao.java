/*
 * Stores Student rows through JsonDao, keyed by suid.
 */
package com.alteto.tomato.database.store;

import com.alteto.tomato.database.entry.Student;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO of the Student table: key "suid", the entity as JSON. */
public class StudentDao extends JsonDao<Student> {
    public static final String TABLENAME = "STUDENT";

    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag marks KEY as the key column, and ordinal 1 is JSON,
         * matching the column order JsonDao reads and binds.
         */
        public static final Property Suid = new Property(0, String.class, "suid", true, "KEY");
        public static final Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public StudentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Student.class);
    }

    @Override
    protected String getKey(Student entity) {
        return entity.getSuid();
    }
}
