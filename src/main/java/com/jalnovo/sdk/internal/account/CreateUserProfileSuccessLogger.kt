/*
 * Logs a successful response through transaction.logSuccess with the raw OkHttp response and the
 * fixed event data, then unwraps it. The stream continues with only the parsed body, typed as
 * Any?, which may be null.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Function
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

internal class CreateUserProfileSuccessLogger<T, R>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String,
    private val dustData: Map<*, *>
) : Function<Response<*>, Any?> {

    override fun apply(t: Response<*>): Any? {
        transaction.logSuccess(dustEvent, t.rawResponse, dustData)
        return t.body
    }
}
