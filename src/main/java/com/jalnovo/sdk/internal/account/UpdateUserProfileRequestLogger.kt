/*
 * An RxJava consumer of a Disposable that does not use the disposable itself. It logs the request
 * against the transaction with the dust event name and extra data.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logRequest

internal class UpdateUserProfileRequestLogger<T : Any>(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<*, *>
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        transaction.logRequest(dustEvent, dustData)
    }
}
