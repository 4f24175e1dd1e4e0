/*
 * Builds a display name for the device from the Build manufacturer and model, with its first
 * character upper-cased.
 */
package com.evtetec.common

import android.os.Build
import java.util.Locale

internal fun readDeviceName(): String {
    return buildDeviceName()
}

private fun buildDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL

    val deviceName = when {
        // Uses the model alone when it already contains the manufacturer.
        model.contains(manufacturer) -> model
        else -> "$manufacturer $model"
    }

    return when(deviceName.length) {
        0 -> deviceName
        else -> "${deviceName[0].toString().toUpperCase(Locale.ROOT)}${deviceName.substring(1)}"
    }
}
