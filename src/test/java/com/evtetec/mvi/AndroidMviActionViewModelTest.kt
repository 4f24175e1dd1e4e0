package com.evtetec.mvi

import com.evtetec.telx.model.BreadCrumb
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.mvi.viewmodel.BreadcrumbType
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The four-type-parameter cycle: intent -> (filter) -> action -> result -> view state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidMviActionViewModelTest {
    private sealed class Intent : MviIntent { object Initialize : Intent(); object Reinitialize : Intent(); object Add : Intent() }
    private data class Action(val name: String) : MviAction
    private data class Result(val name: String) : MviResult
    private data class State(val log: List<String>) : MviViewState

    private class ViewModel : AndroidMviActionViewModel<Intent, Action, Result, State>(
        object : MviActionFactory<Intent, Action> {
            override fun create(intent: Intent) = Action(intent::class.java.simpleName)
        },
        object : MviResultFactory<Action, Result> {
            override fun create(action: Action): Observable<Result> = Observable.just(Result(action.name))
        },
        object : MviViewStateFactory<Result, State> {
            override fun create(currentViewState: State, result: Result) = State(currentViewState.log + result.name)
        },
        State(emptyList()),
        BiFunction { _, current -> if (current === Intent.Initialize) Intent.Reinitialize else current },
        object : MviSideEffectFactory<Result, State> {
            override fun create(result: Result, currentViewState: State, nextViewState: State): MviSideEffect? = null
        },
        { throw it },
        object : BreadCrumber {
            override fun add(identifier: Any, type: BreadcrumbType, crumb: Any) {}
            override fun crumbs(): List<BreadCrumb> = emptyList()
        },
    ) {
        fun clear() = onCleared()
    }

    @Test
    fun intentsBecomeActionsResultsAndStatesAndARepeatedInitializeReinitializes() {
        val viewModel = ViewModel()
        val states = viewModel.states().map { it.first }.test()
        viewModel.accept(Intent.Initialize)
        viewModel.accept(Intent.Add)
        viewModel.accept(Intent.Initialize) // e.g. after a re-creation
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Initialize", "Add", "Reinitialize"), states.values().last().log)
        viewModel.clear()
    }
}
