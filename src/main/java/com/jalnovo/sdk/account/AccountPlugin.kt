package com.jalnovo.sdk.account

import com.jalnovo.sdk.internal.account.DefaultAccountApi
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.plugin.TransactionProviderExtension
import com.jalnovo.sdk.internal.session.SessionStateUpdater
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry

/**
 * Adds the [AccountApi] to a session.
 */
class AccountPlugin : Plugin {
    override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
        val api = DefaultAccountApi(
            registry.getExtension(TransactionProviderExtension::class.java).instance,
            registry.getExtension(ConfigurationProvider::class.java),
            registry.getExtension(ConverterProvider::class.java),
            registry.getExtension(DefaultAccessTokenProvider::class.java),
            registry.getExtension(SessionStateUpdater::class.java)
        )
        registry.registerPluginApi(AccountApi::class.java, api)
    }
}
