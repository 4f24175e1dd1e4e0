/*
 * Records each Throwable it receives as an error on the shared service transaction, tagged with
 * the event name and data fixed at construction.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logError

internal class GetUserProfilesErrorConsumer(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        transaction.logError(dustEvent, error, dustData)
    }
}
