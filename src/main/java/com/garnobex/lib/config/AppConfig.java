/*
 * Fixed build values for the app: id, build type, empty flavor, version code 1, version name
 * 1.0.0, and debug off.
 */
package com.garnobex.lib.config;

public final class AppConfig {

    public static final String APPLICATION_ID = "com.garnobex.lib.umeng";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";

    public static final boolean DEBUG = false;
}
