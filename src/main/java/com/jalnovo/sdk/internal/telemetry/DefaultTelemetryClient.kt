package com.jalnovo.sdk.internal.telemetry

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.buildStringBodyRequest
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalvivik.core.networking.toCall
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.configuration.Services
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.executeCall
import com.jalnovo.sdk.internal.telemetry.dust.logDustEventError
import com.jalnovo.sdk.internal.telemetry.dust.logDustEventSuccess
import com.jalnovo.sdk.internal.telemetry.dust.responseBodyString
import com.jalnovo.sdk.internal.telemetry.dust.sendDustEvent
import com.jalnovo.sdk.service.NetworkException
import com.squareup.moshi.Types
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import okhttp3.Response

/**
 * Posts telemetry events as JSON to the link [postLink] picks, and has them checked at the link
 * [validateLink] picks; answers are read by [handler]. Each call is logged to dust and cancelled
 * when its subscriber disposes.
 */
open class DefaultTelemetryClient internal constructor(
    private val configurationProvider: ConfigurationProvider,
    internal val converters: ConverterProvider,
    private val postLink: (Services) -> Link,
    private val validateLink: (Services) -> Link,
    private val handler: ResponseHandler<TelemetryResponse>
) : TelemetryClient {

    override fun postEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        events: List<TelemetryEvent<*, *>>,
        useProxy: Boolean
    ): Single<TelemetryResponse> = postEvents(transaction, headers, converters.moshiIdentityConverter.serialize(events, Types.newParameterizedType(List::class.java, Any::class.java)), useProxy)

    override fun validateDustEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        events: List<TelemetryEvent<*, *>>
    ): Single<TelemetryResponse> = validateDustEvents(transaction, headers, converters.moshiIdentityConverter.serialize(events, Types.newParameterizedType(List::class.java, Any::class.java)))

    override fun postEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        json: String,
        useProxy: Boolean
    ): Single<TelemetryResponse> = send(transaction, headers, json, postLink, POST_EVENTS)

    override fun validateDustEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        json: String
    ): Single<TelemetryResponse> = send(transaction, headers, json, validateLink, VALIDATE_EVENTS)

    private fun send(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        json: String,
        link: (Services) -> Link,
        dustEvent: String
    ): Single<TelemetryResponse> = configurationProvider.getServiceLink(transaction) { link(this) }.flatMap { found ->
        val request = found.updateTemplates(headers).buildStringBodyRequest(
            transaction.client,
            DefaultResponseTransformer(
                { response: Response ->
                    if (!handler.canHandle(response)) {
                        val e = exceptionHandler(transaction).handle(response) as Throwable
                        e.addSuppressed(DustServerPlayloadException(responseBodyString(response)))
                        throw e
                    }
                    com.jalvivik.core.networking.Response(response, handler.handle(response))
                },
                { throwable: Throwable, _: Request -> throw NetworkException(transaction.id, cause = throwable) }
            ),
            json
        )
        val call = request.toCall()
        executeCall(transaction, request, call)
            .doOnDispose { call.cancel() }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { sendDustEvent(transaction, dustEvent, null) }
            .doOnError { logDustEventError(transaction, dustEvent, it, null) }
            .map {
                logDustEventSuccess(transaction, dustEvent, it.raw, null)
                it.body
            }
    }

    companion object {
        const val POST_EVENTS = "urn:fentatia:dust:bamsdk:api:telemetry:telemetryPostEvents"
        const val VALIDATE_EVENTS = "urn:fentatia:dust:bamsdk:api:telemetry:telemetryValidateEvents"
    }
}

/** Reads the telemetry service's successful answers to QoE events (an empty body gives no replyAfter). */
fun qoeHandler(converters: ConverterProvider): ResponseHandler<TelemetryResponse> = object : ResponseHandler<TelemetryResponse> {
    override fun canHandle(response: Response): Boolean = response.isSuccessful

    override fun handle(response: Response): TelemetryResponse = response.body.use { body ->
        val text = body?.string()
        if (text.isNullOrBlank()) TelemetryResponse()
        else converters.moshiIdentityConverter.deserialize<TelemetryResponse>(text, TelemetryResponse::class.java)
    }
}
