/*
 * Injectable holder for a BootstrapConfiguration, ConfigurationProvider, AccessTokenProvider and
 * SessionInfoExtension source for unencrypted connections; it declares no methods.
 */
package com.jalnovo.sdk.internal.sockets.handler

import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.session.SessionInfoExtension
import javax.inject.Inject
import javax.inject.Provider

/**
 * Through the Provider, session info is fetched on each get call rather than fixed when the class
 * is injected.
 */
internal class UnencryptedSocketConnectionEventHandler @Inject constructor(
    private val bootstrapConfiguration: BootstrapConfiguration,
    private val configurationProvider: ConfigurationProvider,
    private val accessTokenProvider: AccessTokenProvider,
    private val sessionInfoProvider: Provider<SessionInfoExtension>
) {
}
