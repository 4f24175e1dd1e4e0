/*
 * Reports every error passed to this RxJava consumer to the transaction's logError telemetry call,
 * tagged with the event name and data fixed at construction.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logError

internal class CreateUserProfileErrorLogger<T>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String,
    private val dustData: Map<*, *>
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        transaction.logError(dustEvent, e, dustData)
    }
}
