/*
 * Plugin entry point that builds the DSS purchase dependency graph from the given registry,
 * injects the api field from it, and then publishes that api in the registry under the
 * DssPurchaseApi key.
 */
package com.jalnovo.sdk.purchase.dss

import com.jalnovo.sdk.internal.purchase.dss.DaggerDssPurchaseComponent
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry
import javax.inject.Inject

class DssPurchasePlugin : Plugin {

    @Inject
    lateinit var api: DssPurchaseApi

    override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
        // Injection must finish before registration, because reading the lateinit api earlier
        // throws UninitializedPropertyAccessException.
        DaggerDssPurchaseComponent.builder()
            // internal bindings
            .registry(registry)
            .build()
            .inject(this)

        // now register the extension Api's
        registry.registerPluginApi(DssPurchaseApi::class.java, api)
    }
}
