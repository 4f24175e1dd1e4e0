/*
 * Turns a failed license request into a thrown NetworkException: it wraps the error with the
 * transaction id and reports it to the QoS callback with no response or body.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class LicenseErrorQosTransformer(
    private val transaction: ServiceTransaction,
    private val qosCallback: (okhttp3.Response?, Throwable?, Request?, ByteArray?) -> Unit
) :
    (Throwable, Request?) -> Response<ByteArray> {

    /**
     * The declared Response is never produced, because every call ends by throwing.
     */
    override fun invoke(error: Throwable, request: Request?): Response<ByteArray> {
        val exception = wrapException(error)
        try {
            qosCallback(null, exception, request, null)
        } catch (e: Throwable) {
            // Failures of the QoS callback are ignored
        }
        // The object thrown here is the same one the QoS callback received.
        throw exception
    }

    private fun wrapException(error: Throwable): Throwable =
        NetworkException(transaction.id, cause = error)
}
