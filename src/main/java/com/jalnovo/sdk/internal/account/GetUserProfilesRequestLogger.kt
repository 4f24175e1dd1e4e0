/*
 * Accepts a Disposable, the shape RxJava's doOnSubscribe expects, and logs the request on the
 * transaction with the fixed event name and data.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.jalnovo.sdk.internal.telemetry.dust.logRequest

internal class GetUserProfilesRequestLogger(
    private val transaction: ServiceTransaction,
    private val dustEvent: String,
    private val dustData: Map<String, Any?>
) : Consumer<Disposable> {

    /**
     * The Disposable is never touched, so logging cannot cancel or change the subscription.
     */
    override fun accept(disposable: Disposable) {
        transaction.logRequest(dustEvent, dustData)
    }
}
