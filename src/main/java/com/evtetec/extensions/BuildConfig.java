package com.evtetec.extensions;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.evtetec.extensions";
    public static final String BUILD_TYPE = "release";
}
