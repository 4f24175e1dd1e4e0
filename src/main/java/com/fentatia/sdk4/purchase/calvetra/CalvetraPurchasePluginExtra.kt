package com.fentatia.sdk4.purchase.calvetra

import android.app.Application
import com.jalnovo.sdk.plugin.PluginExtra

/**
 * What the Calvetra purchase plugin is started with: the application the store runs in.
 */
class CalvetraPurchasePluginExtra(
    val application: Application
) : PluginExtra
