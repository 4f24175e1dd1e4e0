package com.solrotix.watchespn.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The host app's version name and package name, for analytics.
 */
class VersionUtils {

    private VersionUtils() {
    }

    /**
     * The app's version name, or "" when the package can't be read.
     */
    static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LOGE(LogUtils.makeLogTag(VersionUtils.class), "App Version Name Not Found");
            return "";
        }
    }

    static String getApplicationIdentifier(Context context) {
        return context.getPackageName();
    }
}
