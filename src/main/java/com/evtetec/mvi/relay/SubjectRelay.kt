/*
 * Hot event bus over a PublishSubject. emit reaches only current subscribers, and hide() stops
 * callers from casting the stream back to a Subject.
 */
package com.evtetec.mvi.relay

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SubjectRelay<E : Any> : EventSource<E> {

    private val subject = PublishSubject.create<E>()

    override fun <T : E> observeType(clazz: Class<T>): Observable<T> {
        return subject.hide()
            .ofType(clazz)
    }

    fun asObservable(): Observable<E> {
        return subject.hide()
    }

    fun <T : E> emit(event: T) {
        subject.onNext(event)
    }
}
