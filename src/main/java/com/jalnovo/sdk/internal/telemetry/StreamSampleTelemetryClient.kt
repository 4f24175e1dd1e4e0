/*
 * Sends stream-sample telemetry to the configured stream-sample link and returns the result as an
 * RxJava Single. The list overload serializes the events with the injected stream-sample converter
 * and passes the JSON to the string overload. That overload looks up the link, builds a request
 * whose transformer hands each response to the first handler that accepts it, and runs the call
 * with subscribeOn(Schedulers.io()). Around the call it sends a dust event on subscribe and logs
 * success or failure. It also copies service errors into the transaction's edge log and appends
 * the request on either outcome. Disposing the Single cancels the HTTP call.
 */
package com.jalnovo.sdk.internal.telemetry

import com.jalvivik.core.networking.buildStringBodyRequest
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.toCall
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.TELEMETRY_POST_STREAM_SAMPLE
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.service.ServiceException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.executeCall
import com.jalnovo.sdk.internal.telemetry.dust.logDustEventError
import com.jalnovo.sdk.internal.telemetry.dust.logDustEventSuccess
import com.jalnovo.sdk.internal.telemetry.dust.responseBodyString
import com.jalnovo.sdk.internal.telemetry.dust.sendDustEvent

/**
 * Configuration supplies the link, converters build the response handler, and the qualified
 * streamSampleConverter turns event lists into the request body.
 */
class StreamSampleTelemetryClient @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    internal val converters: ConverterProvider,
    @StreamSampleConverter private val streamSampleConverter: Converter
) : TelemetryClient {

    override fun postEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        events: List<TelemetryEvent<*, *>>,
        useProxy: Boolean
    ): Single<TelemetryResponse> {
        // Serialization runs as soon as this method is called, before anyone subscribes, so a
        // converter exception is thrown here and does not reach the Single's error path.
        return postEvents(transaction, headers, streamSampleConverter.serialize(events), useProxy)
    }

    override fun validateDustEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        events: List<TelemetryEvent<*, *>>
    ): Single<TelemetryResponse> {
        return Single.error<TelemetryResponse>(NotImplementedError())
    }

    override fun postEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        json: String,
        useProxy: Boolean
    ): Single<TelemetryResponse> {
        // The link lookup is asynchronous: nothing in flatMap runs until it emits, and if it fails
        // the chain ends without sending a request.
        return configurationProvider.getServiceLink(
            transaction,
            {
                // The lambda's receiver is the services configuration, so this picks the
                // stream-sample entry from its telemetry section.
                telemetry.streamSampleEventLink
            }
        ).flatMap { link ->
            val handlers = arrayOf(createTelemetryResponseHandler(transaction, converters))

            // Header values fill the link's templates before the request is built, and the string
            // json becomes the request body.
            val request = link
                    .updateTemplates(headers)
                    .buildStringBodyRequest(
                            transaction.client,
                            DefaultResponseTransformer(
                                    { response: Response ->
                                        val handler = handlers.firstOrNull { it.canHandle(response) }
                                        // Handlers are tried in array order and the first whose
                                        // canHandle is true wins. Only one is created here, so any
                                        // response it rejects takes this error branch.
                                        if (handler == null) {
                                            // no handler accepted the response: raise the service error with the body attached
                                            val e = exceptionHandler(transaction).handle(response) as Throwable
                                            // Adding the response body as a suppressed exception
                                            // keeps the server payload with the error without
                                            // changing the type that is thrown.
                                            e.addSuppressed(DustServerPlayloadException(responseBodyString(response)))
                                            throw e
                                        }
                                        // Wraps the raw response together with the parsed body so
                                        // the success log below can read it as it.raw.
                                        com.jalvivik.core.networking.Response(response, handler.handle(response))
                                    },
                                    { throwable: Throwable, _: Request ->
                                        throw NetworkException(transaction.id, cause = throwable)
                                    }
                            ),
                            json
                    )

            // The same event key is used for the subscribe, error and success logs, so all three
            // refer to one request.
            val dustEvent = Dust.Events.TELEMETRY_POST_STREAM_SAMPLE
            // The call is kept in a variable so doOnDispose can cancel this exact call if the
            // subscriber disposes early.
            val call = request.toCall()
            // doOnEvent fires once, on success or on error, so appendRequest runs exactly once per
            // subscription that finishes.
            executeCall(transaction, request, call)
                    .doOnDispose { call.cancel() }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { sendDustEvent(transaction, dustEvent, null) }
                    .doOnError { error ->
                        if (error is ServiceException) {
                            // Only ServiceException carries a list of errors. Each one is copied
                            // into the interaction record, and a null list adds nothing.
                            error.errors?.forEach {
                                transaction.edgeLogTransaction.serviceInteractionBuilder.addError(it)
                            }
                        }
                        // This runs for every failure, including the NetworkException thrown by
                        // the transformer's failure lambda.
                        logDustEventError(transaction, dustEvent, error, null)
                    }
                    .doOnEvent { _, _ ->
                        transaction.edgeLogTransaction.appendRequest()
                    }
                    .map {
                        // Success is logged with the raw HTTP response before the result is
                        // reduced to its body.
                        logDustEventSuccess(transaction,
                                dustEvent,
                                it.raw,
                                null)
                        // Subscribers receive only the TelemetryResponse produced by the handler
                        // that matched.
                        it.body
                    }
        }
    }

    override fun validateDustEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        json: String
    ): Single<TelemetryResponse> {
        return Single.error<TelemetryResponse>(NotImplementedError())
    }
}
