package com.solrotix.droid.bracket_bound;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.solrotix.droid.bracket_bound";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_NAME = "Local";
    public static final String TC_YEAR = "2022";
    public static final String NEW_RELIC_KEY = "YOUR_NEW_RELIC_KEY";
    public static final boolean REBAKE_DATABASE = false;
    public static final boolean IS_QA = false;
    public static final boolean USE_ONE_ID_STAGING = false;
    public static final boolean LOCALIZATION_SUPPORTED = true;
    public static final int VERSION_CODE = 13032477;
    public static final String VERSION_NAME = "10.0.2";
}
