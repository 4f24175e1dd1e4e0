/*
 * Maps a successful Response to its body for the RxJava chain, first logging a success with the
 * raw response and the fixed event name and data.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Function
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

internal class GetUserProfilesSuccessFunction(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>
) : Function<Response<*>, Any?> {
    override fun apply(response: Response<*>): Any? {
        transaction.logSuccess(dustEvent, response.rawResponse, dustData)
        // The wrapper is dropped here, so later steps see only the body, which may be null.
        return response.body
    }
}
