package com.jalnovo.sdk.internal.plugin

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.plugin.Extension
import javax.inject.Provider

/**
 * Extension holding the provider of [ServiceTransaction]: each get() starts a new transaction.
 */
class TransactionProviderExtension(val instance: Provider<ServiceTransaction>) : Extension
