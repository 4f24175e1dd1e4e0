/*
 * Holds the Application and settings BlueKaiReceiver passes to BlueKai.getInstance.
 */
package com.evtetec.bluekai

import android.app.Application

data class BlueKaiReceiverInitializeDataProvider(
    val context: Application,
    val devMode: Boolean,
    val httpsEnabled: Boolean,
    val siteId: String,
    val versionName: String
)
