package com.evtetec.mvi

import com.evtetec.extension.rx.onErrorComplete
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Default implementation of an [MviView] allowing users to receive intent
 * coming from services internal to the view. These should be additive to global
 * intent services not local to view.
 */
abstract class DefaultMviView<Intent : MviIntent, ViewState : MviViewState>(
    private val exceptionHandler: (Throwable) -> Unit
) : MviView<Intent, ViewState> {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Serialized so produceIntent may be called from several threads. Being a PublishSubject, it
     * drops intents produced while nobody subscribes.
     */
    private val intentPublisher = PublishSubject.create<Intent>().toSerialized()

    /**
     * Each call builds a new stream from createIntentSources. A failing source goes to
     * exceptionHandler and completes alone, so the other sources and produced intents keep
     * flowing.
     */
    final override fun intents(): Observable<Intent> {
        return Observable.merge(
            createIntentSources()
                .map { it.onErrorComplete(exceptionHandler) }
        )
            .mergeWith(intentPublisher)
    }

    /**
     * Provide a subclass accessor for an [Observable] of [Intent] for use in supporting
     * user driven Intent behavior.
     */
    protected abstract fun createIntentSources(): List<Observable<out Intent>>

    /**
     * A convenience method to allow child implements to easily add an in intent source to the view.
     *
     * @receiver The source of Intent.
     */
    fun Observable<out Intent>.addIntentSource() {
        // The subscription is tracked in compositeDisposable and released by stop.
        addIntentSourceInternal()
    }

    fun Observable<out Intent>.addIntentSourceInternal(): Disposable {
        return subscribe { produceIntent(it) }.apply { addDisposable() }
    }

    /**
     * A convenience method to allow child implements to easily have disposables
     * managed in one place.
     *
     * @receiver The disposable to be handled by [com.evtetec.mvi.DefaultMviView].
     */
    fun Disposable.addDisposable() {
        compositeDisposable.add(this)
    }

    protected fun produceIntent(intent: Intent) {
        intentPublisher.onNext(intent)
    }

    override fun stop() {
        // clear rather than dispose keeps the container usable, so sources added after stop are
        // still tracked.
        compositeDisposable.clear()
    }
}
