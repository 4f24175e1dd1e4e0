/*
 * Records a failed update-profile call against its service transaction under a fixed event name.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logError

/**
 * Logging side effect for Dust.
 */
private class UpdateUserProfileErrorLogger<T>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Consumer<Throwable> {

    /**
     * The throwable is only logged here, not altered or rethrown.
     */
    override fun accept(e: Throwable) {
        transaction.logError(dustEvent, e)
    }
}
