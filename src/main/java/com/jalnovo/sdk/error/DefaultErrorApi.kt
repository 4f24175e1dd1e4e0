/*
 * Implements ErrorApi and keeps an injected ServiceTransaction provider and ErrorManager as
 * private properties.
 */
package com.jalnovo.sdk.error

import com.jalnovo.sdk.internal.service.ServiceTransaction

import javax.inject.Inject
import javax.inject.Provider

internal class DefaultErrorApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val manager: ErrorManager
) : ErrorApi {

}
