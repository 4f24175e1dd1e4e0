/*
 * Registers a device and returns its grant. The device request is serialized, and the caller's
 * location becomes latitude and longitude headers. The configured device-grant link is then filled
 * with the token map and sent on the transaction's client. Successful responses are decoded into
 * RegisterDeviceResponse.Success; other statuses become errors from the transaction's exception
 * handler, and transport failures become NetworkException carrying the transaction id. The call
 * runs on the IO scheduler, is cancelled when the subscriber disposes, and logs request, error and
 * success telemetry under one event.
 */
package com.jalnovo.sdk.internal.device

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.asRequest
import com.jalvivik.core.networking.call
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.DEVICE_CREATE_DEVICE_GRANT
import com.jalnovo.sdk.internal.location.LocationResolver
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.sugar.plusIfNotNull
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.token.Grant
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload
import com.jalnovo.sdk.internal.telemetry.dust.logError
import com.jalnovo.sdk.internal.telemetry.dust.logRequest
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

class DefaultDeviceClient @Inject constructor(
    internal val configurationProvider: ConfigurationProvider,
    private val locationResolver: LocationResolver,
    internal val converters: ConverterProvider
) : DeviceClient {

    override fun register(
        transaction: ServiceTransaction,
        request: Device,
        tokenMap: Map<String, String>
    ): Single<out Grant> {
            // Serialization runs as soon as register is called, before anything is subscribed, so
            // a failure here is thrown directly to the caller rather than delivered through the
            // Single.
            val body = converters.moshiIdentityConverter.serialize(request.asJsonSerializable())
            // Coordinates are converted to text with safe calls, so a missing latitude or
            // longitude is handed to plusIfNotNull as null instead of the string null.
            return locationResolver.getLocation(transaction).flatMap { location ->
                val headers = emptyMap<String, String>()
                    .plusIfNotNull("X-FentaTia-Location-Latitude", location.latitude?.toString())
                    .plusIfNotNull("X-FentaTia-Location-Longitude", location.longitude?.toString())

                configurationProvider.getServiceLink(transaction) {
                    device.createDeviceGrantLink
                }.flatMap { link ->
                    val converter = converters.snake
                    // There is only one handler, and it accepts any 2xx status: a 201 is decoded
                    // as success, while a 404 matches no handler and is turned into an error
                    // below.
                    val handlers = arrayOf<ResponseHandler<RegisterDeviceResponse.Success>>(object : ResponseHandler<RegisterDeviceResponse.Success> {
                        override fun canHandle(response: okhttp3.Response): Boolean = response.isSuccessful

                        override fun handle(response: okhttp3.Response): RegisterDeviceResponse.Success =
                            response.body.use {
                                // use closes the body after decoding, and a response with no body
                                // hands a null source to the converter.
                                converter.deserialize(it?.source(), RegisterDeviceResponse.Success::class.java)
                            }
                    })
                    // Location headers are attached before the token map fills the link's
                    // templates and the request is bound to the transaction's client and the
                    // serialized body.
                    val serviceRequest = link.withHeaders(headers)
                       .updateTemplates(tokenMap)
                       .asRequest(
                            transaction.client,
                            DefaultResponseTransformer(
                                { response: okhttp3.Response ->
                                    // The first handler that accepts the response decodes it; otherwise it becomes an error
                                    val handler = handlers.firstOrNull { it.canHandle(response) }
                                    if (handler == null) {
                                        val error: Throwable = exceptionHandler(transaction).handle(response)
                                        // The server payload is attached as a suppressed
                                        // exception, so the thrown error keeps it without changing
                                        // its type.
                                        error.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                                        throw error
                                    }
                                    // Keeping the raw response beside the decoded body lets the
                                    // success log below record it, after which only the body is
                                    // emitted.
                                    Response(response, handler.handle(response))
                                },
                                { error: Throwable, _: okhttp3.Request? ->
                                    throw NetworkException(
                                        transactionId = transaction.id,
                                        cause = error
                                    )
                                }
                            ),
                            body
                    )
                    // The call is prepared separately so that the same instance can be cancelled
                    // when the subscriber disposes.
                    val call = serviceRequest.prepareCall()
                    serviceRequest.call(call)
                        .doOnDispose { call.cancel() }
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            transaction.logRequest(Dust.Events.DEVICE_CREATE_DEVICE_GRANT, null)
                        }
                        .doOnError {
                            transaction.logError(Dust.Events.DEVICE_CREATE_DEVICE_GRANT, it, null)
                        }
                        .map {
                            transaction.logSuccess(Dust.Events.DEVICE_CREATE_DEVICE_GRANT, it.rawResponse, null)
                            it.body
                        }
                }
            }
    }
}
