/*
 * Holds a snapshot of the device's name, OS level and release, tablet flag and screen size, and
 * labels the device as a tablet or phone.
 */
package com.evtetec.common

import android.content.res.Resources
import android.os.Build
import com.evtetec.extensions.getScreenDimensions

class DeviceInfo2(val name: String,
                  val operatingSystemVersion: Int,
                  val releaseName: String,
                  val tablet: Boolean,
                  val screenDimens: ScreenSize) {
    /**
     * Fills every field from Build and the given resources.
     */
    constructor(resources: Resources) : this(
        readDeviceName(),
        Build.VERSION.SDK_INT,
        Build.VERSION.RELEASE,
        resources.getBoolean(R.bool.isTablet),
        resources.getScreenDimensions())

    fun deviceType() = if (tablet) {
        "tablet"
    } else {
        "phone"
    }

}
