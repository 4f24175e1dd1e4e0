package com.evtetec.mvi

import com.evtetec.extension.rx.mapIndexed
import com.evtetec.extension.rx.safeFlatMap
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.SerializedObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The base model for any view needing a model as defined in the MVI pattern. This class is
 * responsible for bootstrapping the RX chain with the processor, reducer and breadcrumber;
 * handling exceptions from the processor and reducer; and passing the final state to the views.
 *
 * @param I the base intent type to process
 * @param R the base result type to emit
 * @param S the base view state type to emit
 */
class DefaultMviViewModel<I : MviIntent, out R : MviResult, S : MviViewState>(
    resultFactory: MviIntentProcessor<in I, R>,
    viewStateFactory: MviReducer<in R, S>,
    sideEffectFactory: SideEffectProducer<in R, in S>,
    defaultViewState: S,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: (Any) -> Unit,
    viewStateScheduler: Scheduler? = null,
) : MviModel<I, S> {

    /**
     * Serialized so that accept can be called from more than one thread without breaking the
     * subject's onNext contract.
     */
    private val intentSubject: Subject<I> = PublishSubject.create<I>().toSerialized()
    /**
     * Seeded with the default state and no side effect, so a new subscriber gets a state straight
     * away.
     */
    private val viewStateSubject: Subject<Pair<S, MviSideEffect?>> =
        BehaviorSubject.createDefault<Pair<S, MviSideEffect?>>(defaultViewState to null).toSerialized()

    /**
     * Subscribed at construction, so intents are processed from the first accept until stop
     * disposes the chain.
     */
    private val disposable: Disposable = intentSubject
        .doOnNext { intent -> breadCrumber(intent) }
        .safeFlatMap(resultFactory::process, exceptionHandler)
        .doOnNext { result -> breadCrumber(result) }
        .let { obs -> viewStateScheduler?.let { obs.observeOn(it) } ?: obs }
        .scan<Pair<S, MviSideEffect?>>(defaultViewState to null, BiFunction { pair, result ->
            try {
                val updatedState = viewStateFactory.reduce(pair.first, result)
                updatedState to sideEffectFactory.produce(result, pair.first, updatedState)
            } catch (anyException: Throwable) {
                // A failing reducer or side effect producer is reported here. The previous state
                // is kept with no side effect, so the stream does not terminate.
                exceptionHandler(anyException)
                pair.first to null
            }
        })
        .doOnNext { (state, sideEffect) ->
            breadCrumber(state)
            // Side effects are logged only when one was produced.
            sideEffect?.let { breadCrumber(it) }
        }
        .subscribeWith(SerializedObserver(viewStateSubject))

    /**
     * The overridden method for passing in an [I] to the model
     *
     * @param intent the intent to pass in
     */
    override fun accept(intent: I) {
        // After stop, intents are still accepted but no longer reach any subscriber.
        intentSubject.onNext(intent)
    }

    /**
     * Gets the current view state. If no subscriptions have been made commit the update
     * the view state will equal the default passed in by [defaultViewState]
     *
     * @return the current view state
     */
    override fun states(): Observable<Pair<S, MviSideEffect?>> =
        viewStateSubject.hide().mapIndexed { index, pair ->
            // The first emission a subscriber gets carries no side effect
            if (index == 0) pair.copy(second = null) else pair
        }

    override fun stop() {
        disposable.dispose()
    }
}
