/*
 * Fetches a customer-service support code. It resolves the support-code link for the transaction
 * from configuration, fills the link's templates with the given tokens, and sends a request on the
 * IO scheduler. Successful responses are deserialized as a string, other responses go to the
 * transaction's exception handler, and request failures become a NetworkException tagged with the
 * transaction id. Telemetry logs the request, any error and the success around the call, and
 * disposing the subscription cancels the prepared call.
 */
package com.fentatia.sdk4.internal.customerservice

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.asRequest
import com.jalvivik.core.networking.call
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalvivik.core.networking.prepareCall
import com.jalnovo.sdk.internal.configuration.CUSTOMER_SERVICE_SUPPORT_CODE
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.fentatia.sdk4.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.NetworkException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jalnovo.sdk.internal.telemetry.dust.logError
import com.jalnovo.sdk.internal.telemetry.dust.logRequest
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

internal class DefaultCustomerServiceClient @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val converters: ConverterProvider
) : CustomerServiceClient {

    override fun createSupportCode(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>
    ): Single<String> = configurationProvider.getServiceLink(transaction) { customerService.getSupportCodeLink }
        .flatMap { link ->
            val handlers = arrayOf<ResponseHandler<String>>(object : ResponseHandler<String> {
                // OkHttp counts only status codes 200 to 299 as successful.
                override fun canHandle(response: okhttp3.Response): Boolean = response.isSuccessful

                // use closes the body even when deserialization throws, and a null body passes a
                // null source to the converter.
                override fun handle(response: okhttp3.Response): String =
                    response.body().use { body -> converters.string.deserialize(body?.source(), String::class.java) }
            })
            val request = updateLink(link, tokenMap).asRequest(transaction.client, DefaultResponseTransformer<String>(
                { response ->
                    // responses no handler accepts go to the transaction's exception handler
                    val handler = handlers.firstOrNull { it.canHandle(response) }
                        ?: exceptionHandler(transaction).handle(response)
                    // Keeps the raw response next to the parsed body so the success log can record
                    // it.
                    Response(response, handler.handle(response))
                },
                {
                    // Keeps the original failure as the cause.
                    throw NetworkException(transaction.id, cause = it)
                }
            ))
            val dustEvent = Dust.Events.CUSTOMER_SERVICE_SUPPORT_CODE
            // Prepared before subscribing so the dispose hook cancels this same call instance.
            val preparedCall = request.prepareCall()
            call(request, preparedCall)
                .doOnDispose { preparedCall.cancel() }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    transaction.logRequest(dustEvent)
                }
                .doOnError {
                    transaction.logError(dustEvent, it)
                }
                .map {
                    transaction.logSuccess(dustEvent, it.rawResponse)
                    // Subscribers get only the string, and the raw response is used only for
                    // telemetry.
                    it.body
                }
        }

    // without tokens, the request is sent without the Authorization header
    private fun updateLink(link: Link, tokenMap: Map<String, String>): Link =
        if (tokenMap.isEmpty()) link.clearHeader("Authorization").updateTemplates(tokenMap) else link.updateTemplates(tokenMap)
}
