/*
 * Turns androidx lifecycle callbacks into LifecycleEvent emissions on an internal SubjectRelay, so
 * a LifecycleOwner's transitions can be consumed as an Rx stream. Each callback emits its matching
 * singleton, and emit is public, so other code can push events too.
 */
package com.evtetec.mvi.relay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

class LifecycleEventRelay : EventSource<LifecycleEvent>, DefaultLifecycleObserver {

    private val relay: SubjectRelay<LifecycleEvent>

    init {
        this.relay = SubjectRelay()
    }

    /**
     * The underlying PublishSubject does not replay, so subscribers only see events emitted after
     * they subscribe.
     */
    override fun <T : LifecycleEvent> observeType(clazz: Class<T>): Observable<T> {
        return relay.observeType(clazz)
    }

    fun asObservable(): Observable<LifecycleEvent> {
        return relay.asObservable()
    }

    fun <T : LifecycleEvent> emit(event: T) {
        relay.emit(event)
    }

    override fun onCreate(owner: LifecycleOwner) {
        emit(LifecycleEvent.Create)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        emit(LifecycleEvent.Destroy)
    }

    override fun onPause(owner: LifecycleOwner) {
        emit(LifecycleEvent.Pause)
    }

    override fun onResume(owner: LifecycleOwner) {
        emit(LifecycleEvent.Resume)
    }

    override fun onStart(owner: LifecycleOwner) {
        emit(LifecycleEvent.Start)
    }

    override fun onStop(owner: LifecycleOwner) {
        emit(LifecycleEvent.Stop)
    }
}
