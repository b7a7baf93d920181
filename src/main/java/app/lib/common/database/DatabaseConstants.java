/*
 * Build flags and database names, password and path as compile-time constants in a final class of
 * static fields only.
 */
package app.lib.common.database;

public final class DatabaseConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_MODE = false;
    public static final String DB_NAME = "com.alteto.tomato.database";
    public static final String DB_PASSWORD = "";
    public static final String DB_PATH = "";
    /**
     * Same string as DB_NAME; kept only as a deprecated alias.
     */
    @Deprecated
    public static final String LEGACY_DB_NAME = "com.alteto.tomato.database";
    public static final int UNSET_VERSION = -1;
}
