/*
 * Answers on-demand questions about network state from the system connectivity manager and the
 * global airplane-mode setting. Each call queries the system again; only the manager itself is
 * cached.
 */
package com.evtetec

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import androidx.core.content.ContextCompat

class ConnectivityService(private val application: Application) {
    /**
     * Resolved on first use. If the service can't be obtained it stays null, and every
     * connectivity check below then returns false.
     */
    val connectivityManager: ConnectivityManager? by lazy {
        ContextCompat.getSystemService(application, ConnectivityManager::class.java)
    }

    fun isAirplaneModeOn(): Boolean {
        // If the setting is absent, the default of 0 is returned and read as off.
        return Settings.Global.getInt(
            application.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0
    }

    fun isCaptivePortal(): Boolean {
        return connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.detailedState ==
                NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK
    }

    fun isActiveNetworkConnected(): Boolean {
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    fun isWifiConnected(): Boolean {
        return connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
    }
}
