/*
 * Logs the start of a set-active-profile request for the transaction under the given event name.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logRequest

/**
 * Logging side effect for Dust.
 */
private class SetActiveUserProfileRequestLogger<T>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Consumer<Disposable> {

    /**
     * The Consumer<Disposable> shape is what RxJava's doOnSubscribe takes; the disposable itself
     * is ignored.
     */
    override fun accept(t: Disposable) {
        transaction.logRequest(dustEvent)
    }
}
