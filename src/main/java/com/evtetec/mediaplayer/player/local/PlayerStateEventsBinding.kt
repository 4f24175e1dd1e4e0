/*
 * Relays playback exceptions, new-media URIs and playback changes from PlayerEvents into subjects.
 * Errors and state changes come out as main-thread observables, and new URIs come out through the
 * base class's uriEvents.
 */
package com.evtetec.mediaplayer.player.local

import com.fentatia.player.PlayerEvents
import com.fentatia.player.error.BTMPException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

internal class PlayerStateEventsBinding(compositeDisposable: CompositeDisposable) : PlayerEventsAbstractBinding(compositeDisposable) {
    private val compositeDisposable5 = compositeDisposable
    private val stateChangeSubject: PublishSubject<Unit> = PublishSubject.create()
    private val errorSubject: PublishSubject<Throwable> = PublishSubject.create()

    /**
     * New media is passed to the inherited onNewMedia, so it comes out on uriEvents. Each playback
     * state change (started or paused) comes out on stateChangeEvents.
     */
    fun bind(playerEvents: PlayerEvents) {
        playerEvents.run {
            compositeDisposable5.addAll(
                    onPlaybackException().subscribe(this@PlayerStateEventsBinding::onPlaybackException),
                    onNewMedia().subscribe(this@PlayerStateEventsBinding::onNewMedia),
                    onPlaybackChanged().subscribe { stateChangeSubject.onNext(Unit) }
            )
        }
    }

    /**
     * Only the exception's cause is published. A null exception, or one with no cause, emits
     * nothing, so a wrapper without a cause never reaches errorEvents.
     */
    private fun onPlaybackException(btmpException: BTMPException?) {
        btmpException?.cause?.let { errorSubject.onNext(it) }
    }

    internal val errorEvents: Observable<Throwable>
        get() = bindObservable(errorSubject)

    internal val stateChangeEvents: Observable<Unit>
        get() = bindObservable(stateChangeSubject)
}
