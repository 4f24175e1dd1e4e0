/*
 * Logs a successful media item response and unwraps it. apply records the raw HTTP response under
 * the event name and then returns the parsed Stream body, so the chain continues with the Stream
 * alone.
 */
package com.fentatia.sdk4.internal.media

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.media.Stream
import com.jalnovo.sdk.internal.service.ServiceTransaction

import io.reactivex.functions.Function

import java.io.IOException

import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

internal class MediaItemSuccessLogger<T, R>(private val transaction: ServiceTransaction, private val dustEvent: String) : Function<Response<Stream>, Stream> {
    @Throws(IOException::class)
    override fun apply(response: Response<Stream>): Stream {
        transaction.logSuccess(dustEvent, response.rawResponse)
        return response.body
    }

}
