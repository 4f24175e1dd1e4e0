/*
 * Ties RxJava streams to a detach signal: prepared streams deliver on the Android main thread and
 * end once detach fires the current subject.
 */
package com.fentatia.player

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class DetachableObservableFactory(
    private var detachedSubject: PublishSubject<Any> = PublishSubject.create()
) {

    /**
     * Emits, then completes, the current subject, which ends every stream prepared since the last
     * swap, and installs a fresh subject for streams prepared afterwards.
     */
    fun detach() {
        detachedSubject.onNext(PlayerEvents.VOID)
        detachedSubject.onComplete()
        detachedSubject = PublishSubject.create()
    }

    fun onDetached(): PublishSubject<Any> = detachedSubject

    fun <T> prepareFlowable(flowable: Flowable<T>): Flowable<T> {
        return flowable.observeOn(AndroidSchedulers.mainThread())
                .takeUntil(detachedSubject.toFlowable(BackpressureStrategy.MISSING))
    }

    fun <T> prepareObservable(observable: Observable<T>): Observable<T> {
        return observable.observeOn(AndroidSchedulers.mainThread())
                .takeUntil(detachedSubject)
    }
}
