/*
 * Logs a request event for the transaction under the configured event name each time it is handed
 * a Disposable.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logRequest

class DeleteUserProfileRequestLogger<T>(
        private val transaction: ServiceTransaction,
        private val dustEvent: String
    ) : Consumer<Disposable> {

    /**
     * The disposable itself is not used; only its arrival causes the log entry.
     */
    override fun accept(disposable: Disposable) = transaction.logRequest(dustEvent)
}
