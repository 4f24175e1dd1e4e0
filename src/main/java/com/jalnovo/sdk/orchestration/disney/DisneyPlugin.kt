/*
 * Builds a Dagger component from the registry and an optional converter, injects api, then
 * registers that instance with the registry under its interface class.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.orchestration.internal.disney.DaggerDisneyPluginComponent
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginApiRegistry
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry

import javax.inject.Inject

@PluginScope
class DisneyPlugin : Plugin {
    @Inject
    lateinit var api: DisneyApi

    /**
     * Registration must come after inject, since api is lateinit; the cast throws if the registry
     * is not a PluginApiRegistry.
     */
    override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
        DaggerDisneyPluginComponent
            .builder()
            .registry(registry)
            .apply {
                // A null or foreign extra, or a null converter, skips this call.
                converter((extra as? DisneyPluginExtra)?.converter ?: return@apply)
            }
            .build()
            .inject(this)

        (registry as PluginApiRegistry).registerPluginApi(DisneyApi::class.java, api)
    }
}
