/*
 * Records an appended request on the transaction's edge log each time it is called, ignoring both
 * the response and the error.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction

class PlayReadyLicenseAppendRequest(
    private val transaction: ServiceTransaction
) : (Response<ByteArray>?, Throwable?) -> Unit {
    override fun invoke(response: Response<ByteArray>?, e: Throwable?) {
        transaction.edgeLogTransaction.appendRequest()
    }
}
