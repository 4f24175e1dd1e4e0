/*
 * Logs success for a finished get-active-user-profile call on the shared transaction, then hands
 * back the response body unchanged.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Function
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

class GetActiveUserProfileBodyMapper<T : Any?, R>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Function<Response<T>, Any?> {

    override fun apply(response: Response<T>): Any? {

        // Logging comes first, so the success event is recorded even when the body is null.
        transaction.logSuccess(dustEvent, response.rawResponse)

        return response.body
    }
}
