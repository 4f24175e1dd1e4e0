/*
 * Chain node that ChainComposer links after the exchange node and before the no-op node; it is
 * injected with a transaction provider and an extension provider.
 */
package com.jalnovo.sdk.internal.sockets.processors

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.plugin.ExtensionInstanceProvider

import javax.inject.Inject
import javax.inject.Provider

internal class AgeVerificationNode @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val extensionProvider: ExtensionInstanceProvider
) : Chain()
