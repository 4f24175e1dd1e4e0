/*
 * Chain node that ChainComposer places between emitter dispatch and age verification. It is
 * injected with a transaction provider, an access token provider, a token exchange manager and an
 * extension provider.
 */
package com.jalnovo.sdk.internal.sockets.processors

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.internal.token.TokenExchangeManager
import com.jalnovo.sdk.plugin.ExtensionInstanceProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * The transaction comes through a Provider, so it can be fetched when needed rather than at
 * construction.
 */
internal class ExchangeRefreshTokenNode @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val accessContextProvider: AccessTokenProvider,
    private val tokenExchangeManager: TokenExchangeManager,
    private val extensionProvider: ExtensionInstanceProvider
) : Chain()
