/*
 * Turns a failed license request into a NetworkException tied to the transaction id, reports it
 * through the QoS callback and throws it, so it never returns.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException

import okhttp3.Request

class PlayReadyLicenseQosTransformer(
    private val transaction: ServiceTransaction,
    private val qosCallback: (Int?, Any, Request, Long?) -> Unit
) : (Throwable, Request) -> Response<ByteArray> {
    override fun invoke(error: Throwable, request: Request): Response<ByteArray> {
        val networkError = NetworkException(transaction.id, cause = error)
        // A failure inside the callback is swallowed so that the network error still reaches the
        // caller.
        try {
            qosCallback(null, networkError, request, null)
        } catch (e: Throwable) {
            // disregard
        }
        throw networkError
    }
}
