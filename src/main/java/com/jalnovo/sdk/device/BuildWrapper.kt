package com.jalnovo.sdk.device

import android.os.Build

/** The device's build fields, read from [Build] (behind a class so they can be swapped). */
@Suppress("PropertyName")
internal open class BuildWrapper {
    open val MANUFACTURER: String
        get() = Build.MANUFACTURER.orEmpty()

    open val MODEL: String
        get() = Build.MODEL.orEmpty()

    open val BRAND: String?
        get() = Build.BRAND
}
