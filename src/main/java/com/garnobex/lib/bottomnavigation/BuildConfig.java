package com.garnobex.lib.bottomnavigation;

/**
 * Release build metadata for this module. Static final constants are inlined into callers, so
 * changing one means recompiling them.
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.example.lib.bottomnavigation";
  public static final boolean DEBUG = false;
  // Field from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
