/*
 * Logs a request on the transaction, under the event name given at construction, each time it
 * receives a Disposable, as happens at subscription; the disposable itself is not used.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logRequest

internal class GetUserProfileLogRequest<T>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = transaction.logRequest(dustEvent)
}
