/*
 * Result hook that appends the request to the transaction's edge log whether the call ended with a
 * response or with an error. It ignores both arguments.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction

internal class ExecuteProvisionRequestOnResult(
        private val transaction: ServiceTransaction
) : (Response<ByteArray>?, Throwable?) -> Unit {
    override fun invoke(response: Response<ByteArray>?, error: Throwable?) {
        transaction.edgeLogTransaction.appendRequest()
    }
}
