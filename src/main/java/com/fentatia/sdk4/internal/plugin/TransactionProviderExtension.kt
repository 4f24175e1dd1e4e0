package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.plugin.Extension

import javax.inject.Provider

/**
 * Extension holding the DI provider of [ServiceTransaction].
 */
class TransactionProviderExtension(val instance: Provider<ServiceTransaction>) : Extension
