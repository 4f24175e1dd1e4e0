package com.solrotix.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Time;

/**
 * Small helpers the classic edition's network, web and image code share.
 */
public class EspnUtils {

    /** The device's offset from GMT now, in seconds, as the "Device-Secondsfromgmt" header wants it. */
    public static String getCurrentGMTOffsetInSeconds() {
        Time time = new Time();
        time.set(System.currentTimeMillis());
        return String.valueOf(time.gmtoff);
    }

    public static String addParamToUrl(String url, String key, String value) {
        if (url == null || key == null) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }

    public static String removeKeyFromUrl(String url, String key) {
        if (url == null || key == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getQueryParameter(key) == null) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The WatchESPN app: watch links open in it, or on its store page when it isn't installed. */
    public static final String WATCH_ESPN_PACKAGE = "com.solrotix.watchespn";

    /**
     * Opens a watch link (watchespn:// or a web watch page) in the WatchESPN app when it is installed, else that
     * app's store page. The context may not be an Activity, so the intent starts a new task.
     */
    public static void handleDeepLinkWatchEspn(Context context, String deepLink) {
        Uri target = isAppInstalled(context, WATCH_ESPN_PACKAGE)
                ? Uri.parse(deepLink)
                : Uri.parse("market://details?id=" + WATCH_ESPN_PACKAGE);
        Intent intent = new Intent(Intent.ACTION_VIEW, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The height that keeps ratioWidth:ratioHeight for the given width. */
    public static int getRatioForHeight(int width, int ratioWidth, int ratioHeight) {
        if (ratioWidth == 0) {
            return 0;
        }
        return width * ratioHeight / ratioWidth;
    }
}
