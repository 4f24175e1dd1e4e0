package com.fentatia.sdk4.internal.plugin

import com.fentatia.sdk4.internal.service.ServiceTransaction
import com.fentatia.sdk4.plugin.Extension

import javax.inject.Provider

/**
 * Extension holding the DI provider of [ServiceTransaction].
 */
class TransactionProviderExtension(val instance: Provider<ServiceTransaction>) : Extension
