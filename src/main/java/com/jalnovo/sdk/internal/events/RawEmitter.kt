/*
 * Delivers each emitted payload to every registered handler in turn, under the same lock as
 * registration. A handler that throws is logged and skipped, so the remaining handlers still
 * receive the event.
 */
package com.jalnovo.sdk.internal.events

import com.jalnovo.sdk.internal.logging.StaticLogger

internal class RawEmitter<PayloadType> : DefaultEventEmitter<PayloadType, PayloadType>() {
    @Synchronized
    fun emit(event: PayloadType) {
        listeners.forEach { handler ->
            try {
                handler.invoke(event)
            } catch (t: Throwable) {
                StaticLogger.log(this, "unable to deliver ${event!!::class.simpleName}", t)
            }
        }
    }
}
