/*
 * Maps a raw OkHttp response to a typed Response using the first handler that accepts it. If no
 * handler accepts it, an exception is built through the transaction's exception handler. In both
 * cases the outcome goes to the QoS callback before the method returns or throws.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import okhttp3.Request

internal class ExecuteProvisionRequestQosTransformer(
        private val responseHandlers: Array<ResponseHandler<ByteArray>>,
        private val transaction: ServiceTransaction,
        private val qosCallback: (okhttp3.Response?, Throwable?, Request?, ByteArray?) -> Unit
) : (okhttp3.Response) -> Response<ByteArray> {
    override fun invoke(it: okhttp3.Response): Response<ByteArray> {
        // Array order sets priority and the first match wins; an empty array sends every response
        // to the error path below.
        val handler = responseHandlers.firstOrNull { h -> h.canHandle(it) }

        if (handler != null) {
            val handled = handler.handle(it)
            val request = it.request
            // Callback errors are swallowed so they cannot turn a handled response into a failure.
            try {
                qosCallback(it, null, request, handled)
            } catch (e: Throwable) {
                // errors from the QoS callback are ignored
            }
            return Response(it, handled)
        }

        val exception = exceptionHandler(transaction).handle(it)

        val request = it.request
        // The same guard keeps a failing callback from replacing the exception thrown next.
        try {
            qosCallback(it, exception, request, null)
        } catch (e: Throwable) {
            // errors from the QoS callback are ignored
        }
        throw exception
    }
}
