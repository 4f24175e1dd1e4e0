/*
 * Unwraps a successful Response to its body, first logging success against the transaction with
 * the raw response, the dust event name and the extra data.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Function
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

internal class SetActiveUserProfileSuccessMapper<T, R : Any>(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<*, *>
) : Function<Response<R>, R> {
    override fun apply(it: Response<R>): R {
        // Logging runs before the return, so it sees the raw response on every successful
        // emission.
        transaction.logSuccess(dustEvent, it.rawResponse, dustData)
        return it.body
    }
}
