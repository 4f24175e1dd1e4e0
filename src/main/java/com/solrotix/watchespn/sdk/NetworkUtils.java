/*
 * Reads connectivity state from the system ConnectivityManager, fetched from the Application on
 * every call, so nothing is cached. getConnectionType labels the active network, hasInternet
 * checks the Wi-Fi and mobile networks, and wifiConnected checks Wi-Fi alone. In each check a
 * network that is still connecting counts as connected.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkUtils {
    private static final String CONNECTION_TYPE_MOBILE = "MOBILE";
    private static final String CONNECTION_TYPE_WIFI = "WiFi";

    private final Application mApplication;

    public NetworkUtils(Application mApplication) {
        this.mApplication = mApplication;
    }

    public String getConnectionType() {
        ConnectivityManager connectivity = (ConnectivityManager)
                mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // Mobile and WiMAX both report MOBILE. Any other network type, or no active network,
            // falls through to an empty string; a connected Ethernet network, for example, returns
            // "".
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_WIMAX:
                    return CONNECTION_TYPE_MOBILE;
                case ConnectivityManager.TYPE_WIFI:
                    return CONNECTION_TYPE_WIFI;
            }
        }
        return "";
    }

    /*
     * Returns true if phone has internet connection, otherwise false.
     */
    public boolean hasInternet() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Sometimes mobile will be null, if that's the case resort to WiFi
        if (mobile == null) {
            return wifi != null && wifi.isConnectedOrConnecting();
        }

        // With a mobile entry present, either network connecting is enough. The mobile side needs
        // no null check here because the branch above handled that case.
        return (wifi != null && wifi.isConnectedOrConnecting()) || mobile.isConnectedOrConnecting();
    }

    public boolean wifiConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnectedOrConnecting();
    }
}
