/*
 * Lets callers subscribe to just one subtype of event type E.
 */
package com.evtetec.mvi.relay

import io.reactivex.Observable

interface EventSource<E> {

    fun <T : E> observeType(clazz: Class<T>): Observable<T>
}
