/*
 * Last node in the composed chain; its only dependency is a transaction provider.
 */
package com.jalnovo.sdk.internal.sockets.processors

import com.jalnovo.sdk.internal.service.ServiceTransaction

import javax.inject.Inject
import javax.inject.Provider

internal class NoOpNode @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>
) : Chain()
