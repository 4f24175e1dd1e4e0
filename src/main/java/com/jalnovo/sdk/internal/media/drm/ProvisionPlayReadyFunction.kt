/*
 * Builds and runs a PlayReady DRM provisioning request as an Rx single that emits the response
 * body bytes. The function takes a link and configuration pair and sends requestData to the link
 * as an octet-stream body. A successful response is turned into bytes by the provider's byte
 * converter. Any other response, or a transport failure, becomes a thrown exception. Dust events
 * are sent on subscribe, error and success, the transaction's edge log records errors and appends
 * the request on every terminal event, and disposing the single cancels the call.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.buildRawBodyRequest
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalvivik.core.networking.toCall
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.PLAY_READY_PROVISION
import com.jalnovo.sdk.internal.configuration.TelemetryServiceConfiguration
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.service.ServiceException
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.jalnovo.sdk.internal.telemetry.dust.logDustError
import com.jalnovo.sdk.internal.telemetry.dust.sendDustEvent as logDustEvent
import com.jalnovo.sdk.internal.telemetry.dust.logDustEventSuccess as logDustResponse
import com.jalnovo.sdk.internal.telemetry.dust.executeCall as toSingle

/**
 * Function that executes PlayReady DRM provisioning request, prepares it for the call i.e.
 * emitting approprtiate Dust events
 */
internal class ProvisionPlayReadyFunction(
    private val transaction: ServiceTransaction,
    private val provider: DefaultPlayReadyDrmProvider,
    private val requestData: ByteArray
) : (Pair<Link, TelemetryServiceConfiguration>) -> SingleSource<out ByteArray> {

    override fun invoke(pair: Pair<Link, TelemetryServiceConfiguration>): SingleSource<out ByteArray> {
        // Only the link is destructured; the configuration half of the pair is not read here.
        val (feedLink) = pair
        val qosCallback = { _: okhttp3.Response?, _: Throwable?, _: okhttp3.Request?, _: ByteArray? -> }

        val converter = provider.converters.byte
        val handlers = arrayOf<ResponseHandler<ByteArray>>(
            object : ResponseHandler<ByteArray> {
                // Only successful (2xx) responses match this handler; anything else falls through
                // to the exception branch of the transformer.
                override fun canHandle(response: okhttp3.Response): Boolean = response.isSuccessful

                override fun handle(response: okhttp3.Response): ByteArray {
                    // use closes the response body after deserialization, even if the converter
                    // throws; a null body reaches the converter as a null source.
                    return response.body.use {
                        converter.deserialize(it?.source(), ByteArray::class.java)
                    }
                }
            }
        )

        val request = feedLink.buildRawBodyRequest(
            transaction.client,
            DefaultResponseTransformer<ByteArray>(
                { response: okhttp3.Response ->
                    val handler = handlers.firstOrNull { it.canHandle(response) }
                    // With a single success-only handler, handler is null exactly when the
                    // response is unsuccessful.
                    if (handler != null) {
                        val body = handler.handle(response)
                        // Failures of the QoS callback must not affect the response
                        try {
                            qosCallback(response, null, response.request, body)
                        } catch (ignored: Throwable) {
                        }
                        Response(response, body)
                    } else {
                        // The transaction's exception handler maps the unsuccessful response to an
                        // exception, which is thrown after the callback so the single terminates
                        // with an error.
                        val exception = exceptionHandler(transaction).handle(response)
                        try {
                            qosCallback(response, exception, response.request, null)
                        } catch (ignored: Throwable) {
                        }
                        throw exception
                    }
                },
                { throwable: Throwable, failedRequest: okhttp3.Request? ->
                    val exception = NetworkException(transaction.id, cause = throwable)
                    // This branch handles failures with no usable response, such as transport
                    // errors; the failed request may be null and the exception carries the
                    // transaction id.
                    try {
                        qosCallback(null, exception, failedRequest, null)
                    } catch (ignored: Throwable) {
                    }
                    throw exception
                }
            ),
            requestData.toRequestBody(
                "application/octet-stream".toMediaType(),
                0,
                requestData.size
            )
        )

        val dustEvent = Dust.Events.PLAY_READY_PROVISION
        val call = request.toCall()
        // subscribeOn moves the call onto the IO scheduler, and doOnDispose cancels the OkHttp
        // call so an abandoned subscription does not leave the request running.
        return toSingle(transaction, request, call)
            .doOnDispose { call.cancel() }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { logDustEvent(transaction, dustEvent, null) }
            .doOnError { error ->
                (error as? ServiceException)?.errors?.forEach {
                    // Each error carried by a ServiceException goes into the edge log's service
                    // interaction before the Dust error event is sent.
                    transaction.edgeLogTransaction.serviceInteractionBuilder.addError(it)
                }
                logDustError(transaction, dustEvent, error, null)
            }
            .doOnEvent { _, _ -> transaction.edgeLogTransaction.appendRequest() }
            .map {
                // On success the raw OkHttp response is reported to Dust, then only the
                // deserialized body bytes are emitted downstream.
                logDustResponse(transaction, dustEvent, it.raw, null)
                it.body
            }
    }
}
