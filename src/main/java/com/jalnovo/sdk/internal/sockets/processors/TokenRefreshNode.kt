package com.jalnovo.sdk.internal.sockets.processors

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.session.SessionInfoExtension

import javax.inject.Inject
import javax.inject.Provider

/**
 * This is the head of the chain
 */
internal class TokenRefreshNode @Inject constructor(
    private val accessContextUpdater: AccessContextUpdater,
    private val transactionProvider: Provider<ServiceTransaction>,
    private val manager: SessionInfoExtension
) : Chain()
