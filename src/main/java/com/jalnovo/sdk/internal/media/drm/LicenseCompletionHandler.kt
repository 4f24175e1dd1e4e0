/*
 * Completion callback for a license request; it ignores both response and error and only appends
 * the request to the edge log.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction

internal class LicenseCompletionHandler(private val transaction: ServiceTransaction) : (Response<out ByteArray>?, Throwable?) -> Unit {
    override fun invoke(response: Response<out ByteArray>?, error: Throwable?) {
        transaction.edgeLogTransaction.appendRequest()
    }
}
