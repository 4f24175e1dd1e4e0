/*
 * Holds the application, app GUID and log level used to configure the Kochava tracker.
 */
package com.evtetec.telx.kochava

import android.app.Application

data class KochavaInitializationDataProvider(
    val application: Application,
    val guid: String,
    val logLevel: KochavaLogLevel
)
