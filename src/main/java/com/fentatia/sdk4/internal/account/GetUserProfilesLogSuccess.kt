/*
 * RxJava mapping step that logs success with the raw response on the transaction, then returns
 * only the body, so later steps see the payload instead of the wrapper.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Function
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

internal class GetUserProfilesLogSuccess<T, R>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Function<com.jalvivik.core.networking.Response<*>, Any> {
    override fun apply(response: com.jalvivik.core.networking.Response<*>): Any? {
        transaction.logSuccess(dustEvent, response.rawResponse)
        return response.body
    }
}
