/*
 * Wraps a SubjectRelay of MviEvent. Events passed to emit reach current subscribers of
 * asObservable, and observeType narrows that stream to one subclass.
 */
package com.evtetec.mvi.relay

import com.evtetec.mvi.MviEvent
import io.reactivex.Observable

class EventRelay : EventSource<MviEvent> {

    private val relay: SubjectRelay<MviEvent>

    init {
        this.relay = SubjectRelay()
    }

    override fun <T : MviEvent> observeType(clazz: Class<T>): Observable<T> {
        return relay.observeType(clazz)
    }

    fun asObservable(): Observable<MviEvent> {
        return relay.asObservable()
    }

    fun <T : MviEvent> emit(event: T) {
        relay.emit(event)
    }
}
