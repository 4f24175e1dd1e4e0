package com.evtetec.mvi

import com.evtetec.extension.rx.combineLatest2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Manages the relationship between the Model and View of an MVI Cycle.
 * Begins combining states of *MviView and MviViewModel*. Then
 * consumes side effects directed to MviRouter.
 */
class MviCycle<I : MviIntent, S : MviViewState>(
    val view: MviView<I, S>,
    val viewModel: MviModel<I, S>,
    val router: MviSideEffectConsumer,
    val breadCrumber: (String) -> Unit,
    val options: MviCycleOptions,
) {
    /**
     * Serialized so dispatchIntent may be called from several threads. Being a PublishSubject,
     * intents dispatched while no cycle is subscribed (before start or after stop) are dropped.
     */
    private val intentSubject: Subject<I> = PublishSubject.create<I>().toSerialized()
    private val disposables = CompositeDisposable()
    private var started = false

    fun start(
        viewExceptionHandler: (Throwable) -> Unit,
        viewModelExceptionHandler: (Throwable) -> Unit,
        cycleSuspendedInitially: Boolean,
        cycleSuspendedUpdates: Observable<Boolean>,
        additionalSources: kotlin.collections.Collection<Observable<I>>
    ) {
        // Repeated start calls are ignored until stop runs, so sources are never bound twice.
        if (started) return
        started = true
        // clear, not dispose, keeps the CompositeDisposable usable, which lets the cycle start
        // again after stop.
        disposables.clear()

        bindIntentSources(viewExceptionHandler, additionalSources)
        bindStateSources(
            cycleSuspendedInitially,
            cycleSuspendedUpdates,
            viewModelExceptionHandler,
            viewExceptionHandler
        )

        breadCrumber("MviCycle started")
    }

    fun stop() {
        if (!started) return
        started = false
        disposables.clear()
        view.stop()
        viewModel.stop()

        breadCrumber("MviCycle stopped")
    }

    private fun bindIntentSources(
        exceptionHandler: (Throwable) -> Unit,
        additionalSources: kotlin.collections.Collection<Observable<I>>
    ) {
        // An error from any merged source ends the whole intent stream, and no intents reach the
        // view model until the next start. An empty additionalSources merge completes at once and
        // does not end the stream.
        view.intents()
            .mergeWith(intentSubject)
            .mergeWith(Observable.merge(additionalSources))
            .subscribe(viewModel::accept, exceptionHandler)
            .addTo(disposables)
    }

    private fun bindStateSources(
        cycleSuspendedInitially: Boolean,
        cycleSuspendedUpdates: Observable<Boolean>,
        viewModelExceptionHandler: (Throwable) -> Unit,
        viewExceptionHandler: (Throwable) -> Unit
    ) {
        // View states paired with side effects from the view model
        val viewModelEmissions: Observable<Pair<S, MviSideEffect?>> = viewModel.states()
        // Suspension updates, starting with the initial value and without repeats
        val cycleStateUpdates = cycleSuspendedUpdates
            .startWith(cycleSuspendedInitially)
            .distinctUntilChanged()
        // combine the view model output and suspended updates, create an emission record for easier filtering
        viewModelEmissions.combineLatest2(
            cycleStateUpdates
        ) { (viewState, sideEffect), suspended ->
            StateEmission(
                viewState = viewState,
                sideEffect = sideEffect,
                suspended = suspended
            )
        }.scan(
            StateAccumulation<S>()
        ) { accumulation, emission ->
            val shouldRender = shouldProcessState(accumulation, emission)
            // Keeping the previous state when not rendering means the next comparison is against
            // the last rendered state. Example: A rendered, B arrives while suspended and is
            // skipped, then resuming re-emits B, which differs from A and renders.
            val viewState = resolveState(accumulation, emission, shouldRender)
            val suspended = emission.suspended
            // combineLatest re-emits the last view model pair whenever the suspended flag flips,
            // so this decides whether that repeated side effect is forwarded.
            val sideEffect = resolveSideEffect(accumulation, emission)
            StateAccumulation(
                viewState = viewState,
                shouldRender = shouldRender,
                sideEffect = sideEffect,
                suspended = suspended
            )
        }.subscribe(
            { accumulation ->
                // Render view
                render(
                    viewState = accumulation.viewState,
                    shouldRender = accumulation.shouldRender,
                    viewExceptionHandler
                )

                // Delegate side effect to router
                sendSideEffect(accumulation.sideEffect)
            },
            { viewModelExceptionHandler(it) },
            {
                // The view model's states are expected for the cycle's whole life, so completion
                // is reported as an error.
                viewModelExceptionHandler(
                    IllegalStateException(
                        "Unexpected completion of ViewModel: ${viewModel::class.java.canonicalName}"
                    )
                )
            }
        ).addTo(
            disposables
        )
    }

    fun dispatchIntent(intent: I) {
        intentSubject.onNext(intent)
    }

    /**
     * Render only when the emitted state differs from the accumulated one and either the cycle
     * is not suspended or rendering while suspended is allowed.
     */
    private fun shouldProcessState(
        previousAccumulation: StateAccumulation<S>,
        stateEmission: StateEmission<S>
    ): Boolean =
        (options.renderOnSuspendedState || stateEmission.suspended.not()) &&
            (previousAccumulation.viewState != stateEmission.viewState)

    /**
     * Takes the emitted state when it is rendered, otherwise keeps the previously
     * accumulated state.
     */
    private fun resolveState(
        previousAccumulation: StateAccumulation<S>,
        stateEmission: StateEmission<S>,
        shouldRender: Boolean
    ): S? =
        if (shouldRender) {
            stateEmission.viewState
        } else {
            previousAccumulation.viewState
        }

    private fun render(
        viewState: S?,
        shouldRender: Boolean,
        viewExceptionHandler: (Throwable) -> Unit
    ) {
        if (shouldRender.not()) return
        // The accumulated state can be null before any state has been rendered.
        if (viewState == null) return

        // Catching here keeps a render failure from ending the state subscription, which would
        // stop all later renders and side effects.
        try {
            view.render(viewState)
        } catch (e: Exception) {
            viewExceptionHandler(e)
        }
    }

    /**
     * Drops the side effect when the suspended flag changed since the last accumulation,
     * or when the cycle is suspended and the filter does not allow it.
     */
    private fun resolveSideEffect(
        previousAccumulation: StateAccumulation<S>,
        stateEmission: StateEmission<S>
    ): MviSideEffect? =
        stateEmission.sideEffect?.let { sideEffect ->
            val result = sideEffect

            when {
                // This check comes first: a flag flip means the side effect is a repeat of one
                // already handled, so it is dropped even when the filter allows it. A null
                // previous flag lets the first emission through.
                previousAccumulation.suspended != null &&
                    previousAccumulation.suspended != stateEmission.suspended -> null

                // While suspended, only side effects the filter allows reach the router. AcceptAll
                // forwards all of them.
                stateEmission.suspended &&
                    options.sideEffectWhileSuspendedFilter.allows(result).not() -> null

                else -> result
            }
        }

    private fun sendSideEffect(sideEffect: MviSideEffect?) {
        sideEffect ?: return
        router.consume(sideEffect)
    }

    interface SideEffectFilter {
        fun allows(sideEffect: MviSideEffect): Boolean

        object AcceptAll : SideEffectFilter {
            override fun allows(sideEffect: MviSideEffect) = true
        }
    }
}
