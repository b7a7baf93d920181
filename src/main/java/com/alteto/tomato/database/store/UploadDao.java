/*
 * Stores Upload rows through JsonDao, keyed by id.
 */
package com.alteto.tomato.database.store;

import com.alteto.tomato.database.entry.Upload;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO of the Upload table: key "id", the entity as JSON. */
public class UploadDao extends JsonDao<Upload> {
    public static final String TABLENAME = "UPLOAD";

    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "KEY");
        public static final Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public UploadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Upload.class);
    }

    @Override
    protected String getKey(Upload entity) {
        // May be null for an Upload built by the two-argument constructor, and JsonDao then treats
        // that entity as keyless.
        return entity.getId();
    }
}
