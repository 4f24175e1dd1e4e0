package com.jalnovo.sdk.internal.customerservice

import com.jalnovo.sdk.internal.configuration.CUSTOMER_SERVICE_SUPPORT_CODE
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.service.executeBlocking
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload
import com.jalnovo.sdk.service.NetworkException
import com.jalvivik.core.networking.buildRawBodyRequest
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import io.reactivex.Single
import javax.inject.Provider

/**
 * Asks the customer service for a support code (the response body is the code).
 */
interface CustomerServiceManager {
    fun createSupportCode(): Single<String>
}

internal class DefaultCustomerServiceManager(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val configurationProvider: ConfigurationProvider,
    private val converters: ConverterProvider
) : CustomerServiceManager {
    override fun createSupportCode(): Single<String> = Single.fromCallable {
        val transaction = transactionProvider.get()
        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.customerService.getSupportCodeLink }
        link.buildRawBodyRequest(
            transaction.client,
            DefaultResponseTransformer<String>(
                { response ->
                    if (!response.isSuccessful) {
                        val exception = exceptionHandler(transaction).handle(response)
                        exception.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                        throw exception
                    }
                    com.jalvivik.core.networking.Response(response,
                        response.body.use { converters.string.deserialize<String>(it?.source(), String::class.java) })
                },
                { throwable, _ -> throw NetworkException(transaction.id, cause = throwable) }
            )
        ).executeBlocking(transaction, Dust.Events.CUSTOMER_SERVICE_SUPPORT_CODE)
    }
}
