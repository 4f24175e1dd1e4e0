/*
 * Sends a telemetry event with the given name and data when invoked with a Disposable, as on
 * subscription; the Disposable itself is unused.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.service.ServiceTransaction

import io.reactivex.disposables.Disposable

import com.jalnovo.sdk.internal.telemetry.dust.sendDustEvent

class PlayReadyLicenseDustStart(
    private val transaction: ServiceTransaction,
    private val dustEvent: String,
    private val dustData: Map<String, Any>?
) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        transaction.sendDustEvent(dustEvent, dustData)
    }
}
