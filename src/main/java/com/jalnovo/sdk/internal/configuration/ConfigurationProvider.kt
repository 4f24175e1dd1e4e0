package com.jalnovo.sdk.internal.configuration

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalvivik.core.networking.Link
import io.reactivex.Single

/**
 * Hands out the SDK configuration and the parts of it that services need.
 */
abstract class ConfigurationProvider : com.jalnovo.sdk.plugin.Extension {
    abstract val bootstrapConfiguration: BootstrapConfiguration

    abstract fun getConfigurationBlocking(transaction: ServiceTransaction): Configuration

    internal abstract fun getConfigurationBlocking(transaction: ServiceTransaction, dustLoggingAllowed: Boolean): Configuration

    fun getConfiguration(transaction: ServiceTransaction): Single<Configuration> =
        Single.fromCallable { getConfigurationBlocking(transaction) }

    internal fun <T> getServiceBlocking(transaction: ServiceTransaction, block: (Services) -> T): T =
        block(getConfigurationBlocking(transaction).services)

    internal fun getServiceLinkBlocking(transaction: ServiceTransaction, block: (Services) -> Link): Link =
        getServiceBlocking(transaction, block)

    internal fun getServiceLink(transaction: ServiceTransaction, block: Services.() -> Link): Single<Link> =
        getServiceConfiguration(transaction, block)

    internal fun <T> getServiceConfiguration(transaction: ServiceTransaction, block: Services.() -> T): Single<T> =
        getConfiguration(transaction).map { it.services.block() }

    /** Reads the configuration without reporting a Dust event for the fetch (telemetry itself asks). */
    internal fun <T> getServiceConfigurationBlockingNoDust(transaction: ServiceTransaction, block: Services.() -> T): T =
        getConfigurationBlocking(transaction, false).services.block()

    internal fun <T : ServiceExtras> getServiceConfigurationExtras(transaction: ServiceTransaction, block: Services.() -> T): Single<T> =
        getServiceConfiguration(transaction, block)

    internal fun <A, B> getServiceConfigurations(
        transaction: ServiceTransaction,
        first: Services.() -> A,
        second: Services.() -> B
    ): Single<Pair<A, B>> = getConfiguration(transaction).map { it.services.first() to it.services.second() }
}

/**
 * Fetches the configuration once from the bootstrap URL and keeps it.
 */
internal class DefaultConfigurationProvider @javax.inject.Inject constructor(
    override val bootstrapConfiguration: BootstrapConfiguration,
    private val client: ConfigurationClient
) : ConfigurationProvider() {
    @Volatile
    private var configuration: Configuration? = null

    override fun getConfigurationBlocking(transaction: ServiceTransaction): Configuration =
        getConfigurationBlocking(transaction, true)

    override fun getConfigurationBlocking(transaction: ServiceTransaction, dustLoggingAllowed: Boolean): Configuration =
        configuration ?: synchronized(this) {
            configuration ?: client.getConfigurationBlocking(
                transaction, Link(bootstrapConfiguration.configurationUrl), dustLoggingAllowed
            ).also { fetched ->
                // Every service link carries the SDK's common headers (version, platform, client).
                fetched.services.run {
                    listOf(account, adEngine, commerce, content, customerService, drm, entitlement, externalActivation, media,
                        paywall, purchase, session, subscription, telemetry, token, socket, orchestration, connectionPairing,
                        ripcut, flex, device)
                }.forEach { it.client.headers = it.client.headers + bootstrapConfiguration.commonHeaders }
                configuration = fetched
            }
        }
}
