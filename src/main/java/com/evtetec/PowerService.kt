/*
 * Reports whether the device is in power save mode. It returns false when the power manager can't
 * be obtained.
 */
package com.evtetec

import android.app.Application
import android.os.PowerManager
import androidx.core.content.ContextCompat

class PowerService(val application: Application) {
    val powerManager: PowerManager? by lazy {
        ContextCompat.getSystemService(application, PowerManager::class.java)
    }

    fun isPowerSaveMode() = powerManager?.isPowerSaveMode == true
}
