package com.jalnovo.sdk.internal.configuration

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalvivik.core.networking.Link

/**
 * Fetches the configuration document from [link].
 */
interface ConfigurationClient {
    fun getConfigurationBlocking(transaction: ServiceTransaction, link: Link, dustLoggingAllowed: Boolean): Configuration
}
