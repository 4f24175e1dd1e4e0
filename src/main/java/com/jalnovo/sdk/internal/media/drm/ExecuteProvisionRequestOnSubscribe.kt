/*
 * Subscribe hook that records the given dust event and data on the transaction when the request is
 * subscribed. The disposable it receives is not used.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.disposables.Disposable
import com.jalnovo.sdk.internal.telemetry.dust.trackDustEvent

internal class ExecuteProvisionRequestOnSubscribe(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        transaction.trackDustEvent(
                dustEvent,
                dustData
        )
    }
}
