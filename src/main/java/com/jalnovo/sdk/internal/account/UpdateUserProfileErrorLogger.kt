/*
 * An RxJava error consumer that logs each throwable it receives against the transaction, along
 * with the dust event name and extra data.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logError

internal class UpdateUserProfileErrorLogger<T : Any>(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<*, *>
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        transaction.logError(dustEvent, e, dustData)
    }
}
