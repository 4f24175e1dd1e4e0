/*
 * Calls three external-activation endpoints as blocking HTTP requests and turns each response into
 * a typed result. Each public method gets an endpoint link from the configuration for the
 * transaction, fills its templates from tokenMap, and wraps a response handler in a
 * BlockingResponseTransformer. It then runs the request under a telemetry event via
 * executeWithDust. The first handler that accepts a response produces the value; if none accepts,
 * exceptionHandler builds the error and the server payload is attached to it as a suppressed
 * exception. Both redeem calls send the serialized ActivationRequest and share
 * redeemResponseHandler, which maps status codes and two headers to an activation status.
 */
package com.jalnovo.sdk.internal.activation

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.RequestException
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.activation.ActivationToken
import com.jalnovo.sdk.activation.ExternalActivationResult
import com.jalnovo.sdk.activation.TemporaryDefaultAccessActivationStatus
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.CREATE_EXTERNAL_REDEMPTION_TOKEN
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.REDEEM_BUNDLE
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.REDEEM_TOKEN
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.BlockingResponseTransformer
import com.jalnovo.sdk.internal.service.ErrorServiceResponse
import com.jalnovo.sdk.internal.service.ServiceResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.SuccessfulServiceResponse
import com.jalnovo.sdk.internal.service.asBlockingRequest
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.InvalidStateException
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

/**
 * Holds only the two injected providers; every call builds its own handlers and transformer, so
 * calls share nothing through this class.
 */
internal class DefaultExternalActivationClient @Inject constructor(
    val configurationProvider: ConfigurationProvider,
    private val converters: ConverterProvider
) :
    ExternalActivationClient {

    /**
     * Returns the ActivationToken parsed from a successful response; tokenMap goes to
     * updateTemplates on the resolved link before the request is built.
     */
    override fun createExternalRedemptionToken(transaction: ServiceTransaction, tokenMap: Map<String, String>): ActivationToken {
        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.externalActivation.createExternalRedemptionToken }.updateTemplates(tokenMap)
        val responseHandlerClient = transaction.client
        val converter = converters.moshiIdentityConverter
        // A single handler that accepts any status OkHttp counts as successful, which is 200
        // through 299.
        val handlers = arrayOf<ResponseHandler<ActivationToken>>(object : ResponseHandler<ActivationToken> {
            override fun canHandle(response: Response): Boolean {
                return response.isSuccessful
            }

            override fun handle(response: Response): ActivationToken {
                // The response body is closed once it has been deserialized.
                return response.body.use { converter.deserialize(it?.source(), ActivationToken::class.java) }
            }
        })

        val responseHandler = object : BlockingResponseTransformer<ActivationToken> {

            override fun transform(response: Response): ServiceResponse<ActivationToken> {
                // The first handler to accept wins; with only one handler here, h is null exactly
                // when the status is outside 200..299.
                val h = handlers.firstOrNull { it.canHandle(response) }
                return when (h) {
                    // For unaccepted responses, the error comes from the transaction's
                    // exceptionHandler, and the server telemetry payload is added as a suppressed
                    // exception so it travels with that error instead of replacing it.
                    null -> ErrorServiceResponse(exceptionHandler(transaction).handle(response).apply {
                        addSuppressed(
                            DustServerPlayloadException(response.dustServerPayload)
                        )
                    })
                    else -> {
                        // Keeps the raw response alongside the parsed value.
                        SuccessfulServiceResponse(response, h.handle(response))
                    }
                }
            }

            override fun handleException(
                exception: Throwable,
                request: Request
            ): ErrorServiceResponse<ActivationToken> {
                // A thrown failure during the request is wrapped in RequestException, with the
                // original kept as its cause.
                return ErrorServiceResponse(RequestException(cause = exception))
            }
        }


        // Unlike the redeem calls, no request body is passed here.
        return link.asBlockingRequest(responseHandlerClient, responseHandler).executeWithDust(
            transaction,
            Dust.Events.CREATE_EXTERNAL_REDEMPTION_TOKEN
        )
    }

    /**
     * Follows the same flow as token creation, but sends a body to the bundle link and uses
     * redeemResponseHandler, so a 5xx status gives a result rather than an error response.
     */
    override fun redeemBundle(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>,
        body: ActivationRequest
    ): ExternalActivationResult {
        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.externalActivation.redeemBundleLink }.updateTemplates(tokenMap)
        val responseHandlerClient = transaction.client
        // Statuses other than 200, 202 and 5xx are not accepted by this handler and fall through
        // to the exceptionHandler branch in transform.
        val handlers = arrayOf(redeemResponseHandler(transaction))


        val responseHandler = object : BlockingResponseTransformer<ExternalActivationResult> {

            override fun transform(response: Response): ServiceResponse<ExternalActivationResult> {
                val h = handlers.firstOrNull { it.canHandle(response) }
                return when (h) {
                    null -> ErrorServiceResponse(exceptionHandler(transaction).handle(response).apply {
                        addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                    })
                    else -> {
                        SuccessfulServiceResponse(response, h.handle(response))
                    }
                }
            }

            override fun handleException(
                exception: Throwable,
                request: Request
            ): ErrorServiceResponse<ExternalActivationResult> {
                return ErrorServiceResponse(RequestException(cause = exception))
            }
        }


        // The body is serialized with the same moshi identity converter before the request is
        // built, so a serialization failure happens before anything is sent.
        return link.asBlockingRequest(responseHandlerClient, responseHandler, converters.moshiIdentityConverter.serialize(body)).executeWithDust(
            transaction,
            Dust.Events.REDEEM_BUNDLE
        )
    }

    /**
     * Matches redeemBundle except for the link taken from configuration and the telemetry event
     * recorded.
     */
    override fun redeemToken(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>,
        body: ActivationRequest
    ): ExternalActivationResult {
        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.externalActivation.redeemTokenLink }.updateTemplates(tokenMap)
        val responseHandlerClient = transaction.client
        val handlers = arrayOf(redeemResponseHandler(transaction))


        val responseHandler = object : BlockingResponseTransformer<ExternalActivationResult> {

            override fun transform(response: Response): ServiceResponse<ExternalActivationResult> {
                val h = handlers.firstOrNull { it.canHandle(response) }
                return when (h) {
                    null -> ErrorServiceResponse(exceptionHandler(transaction).handle(response).apply {
                        addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                    })
                    else -> {
                        SuccessfulServiceResponse(response, h.handle(response))
                    }
                }
            }

            override fun handleException(
                exception: Throwable,
                request: Request
            ): ErrorServiceResponse<ExternalActivationResult> {
                return ErrorServiceResponse(RequestException(cause = exception))
            }
        }


        return link.asBlockingRequest(responseHandlerClient, responseHandler, converters.moshiIdentityConverter.serialize(body)).executeWithDust(
            transaction,
            Dust.Events.REDEEM_TOKEN
        )
    }

    /**
     * handle depends on canHandle having accepted the response first: both check the same status
     * set, and any other code makes handle throw InvalidStateException carrying the transaction
     * id.
     */
    private fun redeemResponseHandler(serviceTransaction: ServiceTransaction): ResponseHandler<ExternalActivationResult> = object : ResponseHandler<ExternalActivationResult> {
        override fun canHandle(response: Response): Boolean {
            val statusCode = response.code
            if (statusCode == 200 || statusCode == 202) return true
            // 5xx responses are accepted so that a server failure becomes a failed activation
            // status that carries the error, rather than an ErrorServiceResponse.
            if (statusCode in 500..599) return true
            return false
        }

        override fun handle(response: Response): ExternalActivationResult {
            // A missing header falls back to "false". Kotlin's toBoolean is true only for "true"
            // in any letter case, so "TRUE" reads as true while "yes" or "1" read as false.
            val isTemporarilyGranted: Boolean = response.header("X-FentaTia-Temporary-Access-Granted", false.toString())?.toBoolean() ?: false
            // The refresh flag is read the same way; OkHttp matches header names regardless of
            // case, so the lowercase spelling here works like the mixed-case one above.
            val refreshAccessToken: Boolean = response.header("x-fentatia-refresh-access-token", false.toString())?.toBoolean() ?: false
            return when (response.code) {
                200 -> ExternalActivationResult(refreshAccessToken, TemporaryDefaultAccessActivationStatus.activationSucceeded)

                // 202 gives one of the two retrying statuses, and the temporary-access header
                // chooses between the WithTda and WithoutTda variants.
                202 -> {
                    if (isTemporarilyGranted) ExternalActivationResult(refreshAccessToken, TemporaryDefaultAccessActivationStatus.activationRetryingWithTda)
                    else ExternalActivationResult(refreshAccessToken, TemporaryDefaultAccessActivationStatus.activationRetryingWithoutTda)
                }

                in 500..599 -> {

                    // Here the error built by exceptionHandler is carried inside the result as its
                    // third argument; for example, a 503 with the temporary-access header set to
                    // "true" gives activationFailedWithTda plus that error.
                    if (isTemporarilyGranted) ExternalActivationResult(
                        refreshAccessToken,
                        TemporaryDefaultAccessActivationStatus.activationFailedWithTda,
                        exceptionHandler(serviceTransaction).handle(response)
                    )
                    else ExternalActivationResult(
                        refreshAccessToken,
                        TemporaryDefaultAccessActivationStatus.activationFailedWithoutTda,
                        exceptionHandler(serviceTransaction).handle(response)
                    )
                }

                else -> throw InvalidStateException(serviceTransaction.id)

            }
        }
    }
}
