/*
 * RxJava error consumer that logs each error it receives on the transaction, under the event name
 * given at construction.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logError

internal class GetUserProfileLogError<in T>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Consumer<Throwable> {
    override fun accept(error: Throwable) = transaction.logError(dustEvent, error)
}
