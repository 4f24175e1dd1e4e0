/*
 * Converts a raw license response into a typed Response or an exception, and reports either
 * outcome to the QoS callback. The first handler in array order whose canHandle accepts the
 * response builds the body. If none accepts it, exceptionHandler for the transaction builds the
 * error.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import okhttp3.Request
import okhttp3.Response

internal class LicenseQosTransformer(
    private val responseHandlers: Array<ResponseHandler<ByteArray>>,
    private val transaction: ServiceTransaction,
    private val qosCallback: (Response?, Throwable?, Request?, ByteArray?) -> Unit
) :
    (Response) -> com.jalvivik.core.networking.Response<ByteArray> {

    override fun invoke(response: Response): com.jalvivik.core.networking.Response<ByteArray> {
        // Only the first matching handler is used, so array order decides between overlapping
        // handlers; an empty array always takes the error path.
        val handler = responseHandlers.firstOrNull { it.canHandle(response) }
        if (handler != null) {
            // A handler that throws here skips the QoS report, since the callback only runs after
            // handling.
            val result = handler.handle(response)
            val request = response.request
            try {
                qosCallback(response, null, request, result)
            } catch (e: Throwable) {
                // Failures of the QoS callback are ignored
            }
            return com.jalvivik.core.networking.Response(response, result)
        } else {
            val error = exceptionHandler(transaction).handle(response) as Throwable
            val request = response.request
            try {
                // The error goes to the callback with the response and request but no body.
                qosCallback(response, error, request, null)
            } catch (e: Throwable) {
                // Failures of the QoS callback are ignored
            }
            throw error
        }
    }
}
