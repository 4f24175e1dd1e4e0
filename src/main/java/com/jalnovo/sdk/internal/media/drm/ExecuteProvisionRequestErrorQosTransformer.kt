/*
 * Turns a transport failure into a NetworkException tagged with the transaction id. It reports
 * that exception to the QoS callback with no response or body, then throws it, so the declared
 * Response is never returned.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class ExecuteProvisionRequestErrorQosTransformer(
        private val transaction: ServiceTransaction,
        private val qosCallback: (okhttp3.Response?, Throwable?, Request?, ByteArray?) -> Unit
) : (Throwable, Request?) -> Response<ByteArray> {
    override fun invoke(t: Throwable, request: Request?): Response<ByteArray> {
        val exception = NetworkException(transaction.id, cause = t)

        // The callback runs inside try so that a failing callback cannot replace the
        // NetworkException thrown below.
        try {
            qosCallback(null, exception, request, null)
        } catch (e: Throwable) {
            // errors from the QoS callback are ignored
        }
        throw exception
    }
}
