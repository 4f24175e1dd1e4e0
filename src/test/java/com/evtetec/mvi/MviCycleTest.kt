package com.evtetec.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory
import com.evtetec.mvi.relay.BackPressed
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.IntentEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The MVI cycle's rules: intent -> result -> view state -> render, side effects once, lifecycle, relays. */
class MviCycleTest {
    private object Add : MviIntent
    private object Fail : MviIntent
    private data class Added(val n: Int) : MviResult
    private data class Count(val n: Int) : MviViewState
    private object Toast : MviSideEffect

    private class FakeView : MviView<MviIntent, Count> {
        val intents = PublishSubject.create<MviIntent>()
        val rendered = mutableListOf<Count>()
        var stopped = false
        override fun intents(): Observable<MviIntent> = intents
        override fun render(viewState: Count) { rendered += viewState }
        override fun stop() { stopped = true }
    }

    private val view = FakeView()
    private val routed = mutableListOf<MviSideEffect>()
    private val errors = mutableListOf<Throwable>()
    private val owner = object : LifecycleOwner { override val lifecycle: Lifecycle get() = error("unused") }

    private val viewModel = DefaultMviViewModel(
        object : MviIntentProcessor<MviIntent, Added> {
            override fun process(intent: MviIntent): Observable<Added> =
                if (intent === Fail) Observable.error(IllegalStateException("fail")) else Observable.just(Added(1))
        },
        object : MviReducer<Added, Count> {
            override fun reduce(currentViewState: Count, result: Added) = Count(currentViewState.n + result.n)
        },
        SideEffectProducer<Added, Count> { _, _, next -> if (next.n == 2) Toast else null },
        Count(0),
        { errors += it },
        {},
    )
    private val cycle = AndroidMviCycle(
        MviCycle(view, viewModel, object : MviSideEffectConsumer {
            override fun consume(sideEffect: MviSideEffect) { routed += sideEffect }
        }, {}, MviCycleOptions()),
        { errors += it }, { errors += it }, emptyList(),
    )

    private fun on(vararg events: Lifecycle.Event) = events.forEach { cycle.onStateChanged(owner, it) }

    @Test
    fun intentsReduceToRenderedStatesAndSideEffectsRunOnce() {
        on(Lifecycle.Event.ON_CREATE)
        assertEquals(emptyList<Count>(), view.rendered) // paused until the first resume
        on(Lifecycle.Event.ON_RESUME)
        view.intents.onNext(Add)
        cycle.sendIntent(Add)
        assertEquals(listOf(Count(0), Count(1), Count(2)), view.rendered)
        assertEquals(listOf<MviSideEffect>(Toast), routed)
        // a pause/resume re-emits the last state and side effect: neither is rendered or routed again
        on(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_RESUME)
        assertEquals(3, view.rendered.size)
        assertEquals(1, routed.size)
    }

    @Test
    fun pausedCycleHoldsStatesBackAndRendersTheLatestOnResume() {
        on(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE)
        view.intents.onNext(Add)
        assertEquals(listOf(Count(0)), view.rendered)
        on(Lifecycle.Event.ON_RESUME)
        assertEquals(listOf(Count(0), Count(1)), view.rendered)
    }

    @Test
    fun failingIntentIsReportedAndTheCycleGoesOn() {
        on(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_RESUME)
        view.intents.onNext(Fail)
        view.intents.onNext(Add)
        assertEquals(1, errors.size)
        assertEquals(listOf(Count(0), Count(1)), view.rendered)
    }

    @Test
    fun destroyStopsTheViewAndLaterIntentsRenderNothing() {
        on(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_DESTROY)
        view.intents.onNext(Add)
        assertEquals(true, view.stopped)
        assertEquals(listOf(Count(0)), view.rendered)
    }

    @Test
    fun newSubscriberGetsTheCurrentStateWithoutItsSideEffect() {
        viewModel.accept(Add)
        viewModel.accept(Add)
        assertEquals(Count(2) to null, viewModel.states().blockingFirst())
    }

    @Test
    fun intentSourceGivesTheInitialIntentOnceThenTheReconnectIntent() {
        val source = IntentSource<MviIntent>(initialIntent = Add, reconnectIntent = Fail)
        assertEquals(listOf<MviIntent>(Add), source.asObservable().toList().blockingGet())
        assertEquals(listOf<MviIntent>(Fail), source.asObservable().toList().blockingGet())
    }

    @Test
    fun systemEventsReachOnlyTheirTypesSubscribers() {
        val relay = EventRelay()
        val back = relay.observeType(BackPressed::class.java).test()
        val intents = relay.observeType(IntentEvent::class.java).test()
        relay.emit(BackPressed)
        back.assertValues(BackPressed)
        intents.assertNoValues()
    }

    @Test
    fun theOtherModuleVersionStartsTheCycleWithItsInitialIntent() {
        // the AndroidMviModule_* factories' cycle: the initial intent, then the additional sources
        val module = object : AndroidMviModule<MviIntent, Count, Nothing, Nothing>() {}
        val started = AndroidMviModule_ProvideAndroidMviCycleFactory.provideAndroidMviCycle(
            module, cycle.mviCycle, Add, { errors += it }, { errors += it }, listOf(Observable.just(Add)),
        )
        started.onStateChanged(owner, Lifecycle.Event.ON_CREATE)
        started.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertEquals(Count(2), view.rendered.last())
    }
}
