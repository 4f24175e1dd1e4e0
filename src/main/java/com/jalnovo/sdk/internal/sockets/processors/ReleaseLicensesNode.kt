/*
 * Second node in the composed chain, right after token refresh, injected with a transaction
 * provider and an extension instance provider.
 */
package com.jalnovo.sdk.internal.sockets.processors

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.plugin.ExtensionInstanceProvider

import javax.inject.Inject
import javax.inject.Provider

internal class ReleaseLicensesNode @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val extensionInstanceProvider: ExtensionInstanceProvider
) : Chain()
