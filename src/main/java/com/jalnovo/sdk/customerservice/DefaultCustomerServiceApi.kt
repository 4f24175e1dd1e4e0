/*
 * Exposes support-code creation by delegating to CustomerServiceManager and passing the resulting
 * Single through withDust before returning it.
 */
package com.jalnovo.sdk.customerservice

import com.jalnovo.sdk.internal.customerservice.CustomerServiceManager
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.withDust
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class DefaultCustomerServiceApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val manager: CustomerServiceManager) : CustomerServiceApi {

    override fun createSupportCode(): Single<String> {
        val result = manager.createSupportCode()
        // A fresh ServiceTransaction is taken from the provider on every call, and the Throwable
        // is created here at the call site and passed to withDust.
        return result.withDust(transactionProvider.get(), CUSTOMER_SERVICE_API_SUPPORT_CODE, Throwable())
    }

}
