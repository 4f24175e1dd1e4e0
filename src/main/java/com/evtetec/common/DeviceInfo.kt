package com.evtetec.common

import android.content.res.Resources
import android.os.Build
import com.evtetec.extensions.getScreenDimens
import java.util.Locale

/**
 * @param name Human readable device name
 * @param operatingSystemVersion OS version SDK Int(eg 30 for Android 11)
 * @param releaseName Human readable OS release(eg "10" for Android 10)
 * @param tablet Is tablet viewport
 * @param screenDimens resolution of the device
 */
class DeviceInfo private constructor(
    val name: String,
    val operatingSystemVersion: Int,
    val releaseName: String,
    val tablet : Boolean,
    val screenDimens: ScreenDimensions
) {
    /**
     * Device Information
     * @param resources Common resources for application
     */
    constructor(resources: Resources) : this(
        deviceName(),
        Build.VERSION.SDK_INT,
        Build.VERSION.RELEASE,
        resources.getBoolean(R.bool.tablet),
        resources.getScreenDimens()
    )

    /**
     * Indicates the viewport type of device
     */
    fun deviceType() = if (tablet) DEVICE_TYPE_TABLET else DEVICE_TYPE_PHONE
}

/**
 * Give a human readable string of the device name
 */
internal fun deviceName() : String {
    val manufacturer = Build.MANUFACTURER
    var model = Build.MODEL
    // Skips the prefix when the model already starts with the manufacturer, so the name does not
    // repeat it. The check is case-sensitive.
    if (!model.startsWith(manufacturer)) {
        model = manufacturer+ " "+ model
    }
    if (model.isNotEmpty()) {
        // Upper-cases only the first character, using the root locale so the result does not
        // depend on the device language. For example, "maker X1" becomes "Maker X1".
        model = model[0].toString().uppercase(Locale.ROOT) + model.substring(1)
    }
    return model
}

private const val DEVICE_TYPE_PHONE = "phone"
private const val DEVICE_TYPE_TABLET = "tablet"
