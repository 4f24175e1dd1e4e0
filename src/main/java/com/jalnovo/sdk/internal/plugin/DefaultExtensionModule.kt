package com.jalnovo.sdk.internal.plugin

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.core.Storage
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.session.SessionInfoUpdater
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.session.RenewSessionTransformers

/**
 * Hands a plugin component what the session registered as extensions: a new transaction per request, the
 * configuration, the converters, the storage, the session info updater and the session renewal.
 */
@Module
class DefaultExtensionModule {
    @Provides
    fun serviceTransaction(registry: PluginRegistry): ServiceTransaction =
        registry.getExtension(TransactionProviderExtension::class.java).instance.get()

    @Provides
    fun configuration(registry: PluginRegistry): ConfigurationProvider = registry.getExtension(ConfigurationProvider::class.java)

    @Provides
    fun converterProvider(registry: PluginRegistry): ConverterProvider = registry.getExtension(ConverterProvider::class.java)

    @Provides
    fun storage(registry: PluginRegistry): Storage = registry.getExtension(Storage::class.java)

    @Provides
    fun getSessionInfoExtension(registry: PluginRegistry): SessionInfoUpdater = registry.getExtension(SessionInfoUpdater::class.java)

    @Provides
    fun renewSessionTransformer(registry: PluginRegistry): RenewSessionTransformers =
        registry.getExtension(RenewSessionTransformers::class.java)
}
