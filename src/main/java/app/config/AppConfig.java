/*
 * Holds fixed build metadata (type, package, channel, version) and selects the ONLINE API
 * configuration; every value is a compile-time constant.
 */
package app.config;

import com.alteto.tomato.art.config.ApiConfig;

public final class AppConfig {

    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.example.tomato.art";
    public static final String CHANNEL = "olPkg";
    public static final String VERSION_NAME = "2.9.6";
    public static final int VERSION_CODE = 410;
    public static final boolean DEBUG = false;
    public static final ApiConfig API_CONFIG = ApiConfig.ONLINE;

}
