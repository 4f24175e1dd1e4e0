/*
 * Records the start of a media item request in the transaction's telemetry under the given event
 * name, each time the RxJava chain it is attached to is subscribed.
 */
package com.fentatia.sdk4.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import com.jalnovo.sdk.internal.telemetry.dust.logRequest

internal class MediaItemRequestLogger<T>(private val transaction: ServiceTransaction, private val dustEvent: String) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        transaction.logRequest(dustEvent)
    }

}
