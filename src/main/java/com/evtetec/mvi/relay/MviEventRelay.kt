package com.evtetec.mvi.relay

import io.reactivex.Observable

/**
 * A typed event bus: relay sends an event to the current subscribers of events.
 */
interface MviEventRelay<E> {
    fun <T : E> relay(t: T)

    fun events(): Observable<E>

    /**
     * Only the events that are instances of clazz.
     */
    fun <T : E> events(clazz: Class<T>): Observable<T>
}
