/*
 * Records a failed media item request in the transaction's telemetry under the given event name,
 * for use as an RxJava error callback.
 */
package com.fentatia.sdk4.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction

import io.reactivex.functions.Consumer

import com.jalnovo.sdk.internal.telemetry.dust.logError

internal class MediaItemErrorLogger<T>(private val transaction: ServiceTransaction, private val dustEvent: String) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        transaction.logError(dustEvent, error)
    }

}
