/*
 * Logs each error it receives against the service transaction, tagged with the event name given
 * when it was built.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logError

class GetActiveUserProfileErrorLogger<T>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Consumer<Throwable> {

    override fun accept(error: Throwable) = transaction.logError(dustEvent, error)
}
