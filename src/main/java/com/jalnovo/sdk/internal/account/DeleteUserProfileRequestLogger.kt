/*
 * Calls transaction.logRequest with the fixed event name and data whenever this consumer runs. The
 * Disposable it receives is not used, so logging depends only on when the consumer is invoked.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logRequest

internal class DeleteUserProfileRequestLogger<T>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String,
    private val dustData: Map<*, *>
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        transaction.logRequest(dustEvent, dustData)
    }
}
