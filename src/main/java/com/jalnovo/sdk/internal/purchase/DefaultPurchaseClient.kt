/*
 * Sends purchase receipt claims to configured service endpoints and turns the HTTP replies into
 * activation results. Redeem and restore both go through execute. It resolves the endpoint link
 * from configuration, fills its templates from the token map, serializes the receipt body and
 * wraps the OkHttp call in a Single that runs on the IO scheduler. Replies with code 200 or 202
 * are parsed by the handler from responseHandler. Any other code goes to the transaction's
 * exception handler. Telemetry for the transaction is started on subscribe and updated with
 * errors, response bodies and a count of request attempts; the retry policy is read separately
 * from the purchase configuration extras.
 */
package com.jalnovo.sdk.internal.purchase

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.buildStringBodyRequestWithDefaults
import com.jalvivik.core.networking.toCall
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.PURCHASE_REDEEM
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.PURCHASE_RESTORE
import com.jalnovo.sdk.internal.configuration.RetryPolicy
import com.jalnovo.sdk.internal.configuration.Services
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.purchase.PurchaseActivationResult
import com.jalnovo.sdk.purchase.ReceiptClaimBody
import com.jalnovo.sdk.service.InvalidStateException
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.service.ServiceException

import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.Response

import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.logDustError
import com.jalnovo.sdk.internal.telemetry.dust.logDustResponseBody
import com.jalnovo.sdk.internal.telemetry.dust.responsePayload
import com.jalnovo.sdk.internal.telemetry.dust.startDustEvent
import com.jalnovo.sdk.internal.telemetry.dust.toSingle

/**
 * The converters field does two jobs: it serializes request bodies in execute and deserializes
 * reply bodies in the response handler.
 */
internal class DefaultPurchaseClient @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    internal val converters: ConverterProvider
) : PurchaseClient {

    /**
     * The Single this returns does no work until it is subscribed. The linkBlock argument picks
     * the endpoint from the Services configuration, and dustUrn names the telemetry event used for
     * every log call in this chain.
     */
    private fun execute(
        transaction: ServiceTransaction,
        dustUrn: String,
        tokenMap: Map<String, String>,
        payload: ReceiptClaimBody,
        linkBlock: Services.() -> Link
    ): Single<out PurchaseActivationResult?> {
        return configurationProvider.getServiceLink(transaction, linkBlock)
            .flatMap { link ->
                // Fill the link templates with the token map
                val transformedLink = link.updateTemplates(tokenMap)

                // Create response handlers for this attempt
                val responseHandlers = arrayOf(responseHandler(transaction))

                // Set up a new default transformer that will do error messaging
                val responseTransformer = DefaultResponseTransformer(
                    { response ->
                        // Find the first handler that can handle the response
                        val handler = responseHandlers.firstOrNull { it.canHandle(response) }

                        // No handler matched, which is any code other than 200 or 202. The
                        // transaction's exception handler turns the reply into an exception. The
                        // reply payload is attached as a suppressed exception, so the body stays
                        // with the error that is thrown.
                        if (handler == null) {
                            val exceptionIn = transaction.exceptionHandler().handle(response)
                            exceptionIn.addSuppressed(DustServerPlayloadException(responsePayload(response)))
                            throw exceptionIn
                        } else {
                            // Use the matching handler
                            val payload2 = handler.handle(response)
                            // Keeps the raw reply together with the parsed result, so the final
                            // map can log the payload and pass on the value.
                            com.jalvivik.core.networking.Response(response, payload2)
                        }
                    },
                    // Wraps the raw throwable in a network exception for this transaction
                    { e, _ -> throw NetworkException(transaction.id, cause = e) }
                )

                // Build the request
                val request = transformedLink.buildStringBodyRequestWithDefaults(
                    transaction.client,
                    responseTransformer,
                    converters.moshiIdentityConverter.serialize(payload)
                )

                // Create the OkHttp call
                val call = request.toCall()

                // The operator order matters here. If the subscriber disposes, doOnDispose cancels
                // the OkHttp call. subscribeOn moves the subscription, and so the call, onto the
                // IO scheduler. doOnSubscribe opens the telemetry event before the request goes
                // out.
                return@flatMap transaction.toSingle(request, call)
                    .doOnDispose(Action { call.cancel() })
                    // Run the call on the IO scheduler
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { _ -> startDustEvent(transaction, dustUrn, null) }
                    .doOnError { e ->
                        when (e) {
                            is ServiceException -> {
                                // A ServiceException with no errors list adds nothing to the
                                // interaction log.
                                e.errors?.forEach { reason ->
                                    transaction.edgeLogTransaction
                                        .serviceInteractionBuilder
                                        .addError(reason)
                                }
                            }
                        }
                        // This runs for every error type, not only ServiceException, so network
                        // failures are logged too.
                        logDustError(transaction, dustUrn, e, null)
                    }
                    .doOnEvent { _, _ ->
                        // Record the request attempt, whatever the outcome
                        transaction.edgeLogTransaction.appendRequest()
                        // doOnEvent fires on both success and error, so appendRequest counts each
                        // attempt whatever its outcome.
                        return@doOnEvent
                    }
                    .map { response ->
                        // Log the response and pass on its body
                        logDustResponseBody(transaction, dustUrn, response.payload, null)
                        // Subscribers receive only the parsed activation result, not the raw
                        // reply.
                        return@map response.value
                    }
            }
    }

    /**
     * Reads the extras of the purchase service configuration and emits only their retry policy.
     */
    override fun getRetryPolicy(transaction: ServiceTransaction): Single<RetryPolicy> {
        return configurationProvider.getServiceConfigurationExtras(transaction) {
            this.purchase.extras
        }.map {
            it.retryPolicy
        }
    }

    override fun redeem(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>,
        payload: ReceiptClaimBody
    ): Single<out PurchaseActivationResult?> {
        // Redeem uses the redeem link and the PURCHASE_REDEEM telemetry event; the rest of the
        // path is shared with restore.
        return execute(transaction, Dust.Events.PURCHASE_REDEEM, tokenMap, payload) { this.purchase.redeemPurchaseLink }
    }

    internal fun responseHandler(transaction: ServiceTransaction): ResponseHandler<out PurchaseActivationResult?> {
        return object : ResponseHandler<PurchaseActivationResult?> {
            override fun canHandle(response: Response): Boolean {
                // Only 200 and 202 are accepted. For example, a 404 makes this false, and execute
                // then throws through the exception handler instead.
                return arrayOf(200, 202).contains(response.code)
            }

            override fun handle(response: Response): PurchaseActivationResult {
                // The flag is true only when the header reads "true", ignoring case. A missing
                // header or any other text gives false.
                val isRefreshed = response.header("x-fentatia-refresh-access-token")
                    ?.toBoolean() ?: false

                // The use block closes the reply once its body has been read, even when
                // deserialization throws.
                return response.use { res ->
                    // Deserialize payload
                    val payload = res.body
                    // A 200 reply is read as a success wrapper and a 202 reply as a failure
                    // wrapper. Each result also carries the refresh flag.
                    return when (res.code) {
                        // If the server creates the purchase successfully
                        200 -> {
                            PurchaseActivationResult.PurchaseSuccessActivationResult(
                                converters.moshiIdentityConverter.deserialize(
                                    payload?.source(),
                                    PurchaseActivationResult.PurchaseSuccessActivationResultWrapper::class.java
                                ), isRefreshed
                            )
                        }
                        // If the server was not able to create the purchase
                        202 -> {
                            PurchaseActivationResult.PurchaseFailureActivationResult(
                                converters.moshiIdentityConverter.deserialize(
                                    payload?.source(),
                                    PurchaseActivationResult.PurchaseFailureActivationResultWrapper::class.java
                                ), isRefreshed
                            )
                        }
                        else -> {
                            // canHandle already rules this branch out when the handler is called
                            // from execute; it guards direct calls with other codes.
                            throw InvalidStateException(transaction.id)
                        }
                    }
                }
            }
        }
    }

    override fun restore(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>,
        payload: ReceiptClaimBody
    ): Single<out PurchaseActivationResult?> {
        // Restore follows the same path as redeem, using the restore link and the PURCHASE_RESTORE
        // event.
        return execute(transaction, Dust.Events.PURCHASE_RESTORE, tokenMap, payload) { this.purchase.restorePurchaseLink }
    }
}
