/*
 * Broadcasts relayed events through one PublishSubject, so subscribers get only events sent after
 * they subscribe; hide() keeps callers from casting back to the subject.
 */
package com.evtetec.mvi.relay

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DefaultEventRelay<E : Any> : MviEventRelay<E> {
    private val subject: PublishSubject<E> = PublishSubject.create()
    override fun <T : E> relay(t: T) {
        subject.onNext(t)
    }

    override fun events(): Observable<E> = subject.hide()

    override fun <T : E> events(clazz: Class<T>): Observable<T> {
        return subject.hide().ofType(clazz)
    }
}
