package com.jalnovo.sdk.internal.telemetry

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single
import okhttp3.Response

/**
 * Posts telemetry events (or their JSON) to the telemetry service; [headers] fill the link's
 * templates ({accessToken} …). The validate calls ask the service to check events without
 * recording them.
 */
interface TelemetryClient {

    fun postEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        events: List<TelemetryEvent<*, *>>,
        useProxy: Boolean = false
    ): Single<TelemetryResponse>

    fun validateDustEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        events: List<TelemetryEvent<*, *>>
    ): Single<TelemetryResponse>

    fun postEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        json: String,
        useProxy: Boolean = false
    ): Single<TelemetryResponse>

    fun validateDustEvents(
        transaction: ServiceTransaction,
        headers: Map<String, String>,
        json: String
    ): Single<TelemetryResponse>
}

/**
 * Handles the telemetry service's successful answers: the body read as a [TelemetryResponse]
 * (an empty body gives one with no replyAfter).
 */
fun createTelemetryResponseHandler(
    transaction: ServiceTransaction,
    converters: ConverterProvider
): ResponseHandler<TelemetryResponse> = object : ResponseHandler<TelemetryResponse> {
    override fun canHandle(response: Response): Boolean = response.isSuccessful

    override fun handle(response: Response): TelemetryResponse = response.body.use { body ->
        val text = body?.string()
        if (text.isNullOrBlank()) TelemetryResponse()
        else converters.moshiIdentityConverter.deserialize<TelemetryResponse>(text, TelemetryResponse::class.java)
    }
}
