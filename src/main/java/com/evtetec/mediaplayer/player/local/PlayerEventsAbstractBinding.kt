/*
 * A base class for player event bindings. It holds PublishSubjects that player callbacks push
 * values into, and exposes them as observables delivered on the Android main thread. Every
 * observable wrapped by bindObservable adds each subscription's disposable to the shared
 * CompositeDisposable, so disposing that composite ends all subscribers at once. Subclasses add
 * their own subjects and wrap them in the same way.
 */
package com.evtetec.mediaplayer.player.local

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/*
 *  This class provides Reactive Subjects needed to push data into
 *  throughout the seperate Players Events classes here.
 *
 * */
open class PlayerEventsAbstractBinding (private val compositeDisposable: CompositeDisposable) {
    private val touchSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val playingSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val uriSubject: PublishSubject<Uri> = PublishSubject.create()
    private val unitSubject: PublishSubject<Unit> = PublishSubject.create()
    private val visibilitySubject: PublishSubject<Boolean> = PublishSubject.create()
    private val booleanSubject: PublishSubject<Boolean> = PublishSubject.create()

    /*
    *  Exposed as the raw subject, without the main-thread binding.
    * */
    internal val visibilityEvents: PublishSubject<Boolean>
        get() = visibilitySubject

    /**
     * Each read builds a new wrapped observable. A PublishSubject does not replay, so subscribers
     * get only the URIs pushed after they subscribe.
     */
    internal val uriEvents: Observable<Uri>
        get() = bindObservable(uriSubject)

    fun emitUnit() {
        unitSubject.onNext(Unit)
    }

    fun onNewMedia(uri: Uri) {
        uriSubject.onNext(uri)
    }

    fun emitPlaying(playing: Boolean) {
        playingSubject.onNext(playing)
    }

    fun emitTouch(touched: Boolean) {
        touchSubject.onNext(touched)
    }

    internal val touchEvents: Observable<Boolean>
        get() = bindObservable(touchSubject)

    internal val unitEvents: Observable<Unit>
        get() = bindObservable(unitSubject)


    /*
    *  Delivers on the main thread and registers each subscription in the composite.
    * */
    private fun <T : Any> prepareObservable(emitter: Observable<T>, compositeDisposable: CompositeDisposable): Observable<T> {
        // observeOn moves delivery to the main thread, so onNext may be called from any thread.
        // doOnSubscribe adds the disposable before any value can arrive.
        return emitter
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
    }

    fun <T : Any> bindObservable(observable: Observable<T>): Observable<T> {
        return prepareObservable(emitter = observable, compositeDisposable = compositeDisposable)
    }
}
