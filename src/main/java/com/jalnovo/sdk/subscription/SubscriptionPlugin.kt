/*
 * Builds the subscription Dagger component against the given registry, injects the SubscriptionApi
 * into this plugin, then publishes that api through the registry.
 */
package com.jalnovo.sdk.subscription

import com.jalnovo.sdk.internal.subscription.DaggerSubscriptionComponent
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry
import javax.inject.Inject

public class SubscriptionPlugin : Plugin {
    @Inject
    lateinit var api: SubscriptionApi

    override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
        DaggerSubscriptionComponent
            .builder()
            .registry(registry)
            .build()
            .inject(this)

        // Must follow inject(this): api is lateinit, and reading it earlier throws.
        registry.registerPluginApi(SubscriptionApi::class.java, api)
    }
}
