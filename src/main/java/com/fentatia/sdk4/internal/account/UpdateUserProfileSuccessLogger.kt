/*
 * Logs a successful update-profile response, then unwraps it so only the Boolean body moves on.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Function
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

/**
 * Logging side effect for Dust.
 */
private class UpdateUserProfileSuccessLogger<T, R>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Function<Response<*>, Any?> {

    /**
     * The raw HTTP response goes to the log, while the body is returned unchanged, null included.
     */
    override fun apply(t: Response<*>): Any? {
        transaction.logSuccess(dustEvent, t.rawResponse)
        return t.body
    }
}
