package com.fentatia.sdk4.purchase.calvetra

import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.purchase.dss.DssPurchasePlugin

/**
 * The purchase plugin of apps that sell through the Calvetra store. Store purchases are redeemed and
 * restored with the SDK's purchase service, so it registers the same purchase API as
 * [DssPurchasePlugin]; it must be started with a [CalvetraPurchasePluginExtra].
 */
class CalvetraPurchasePlugin : Plugin {

    lateinit var extra: CalvetraPurchasePluginExtra
        private set

    override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
        this.extra = extra as CalvetraPurchasePluginExtra
        DssPurchasePlugin().initialize(registry, extra)
    }
}
