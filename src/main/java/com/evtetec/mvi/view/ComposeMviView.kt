/*
 * Compose-based view with no exception handler and no intent sources. Each rendered state goes to
 * stateSubject, which replays the latest state to new subscribers. Both lateinit fields must be
 * set before use, or reading them throws.
 */
package com.evtetec.mvi.view

import androidx.compose.runtime.Composable
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviViewState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class ComposeMviView<Intent : MviIntent, ViewState : MviViewState> protected constructor() :
    BaseMviView<Intent, ViewState>(null) {

    lateinit var composeContent: @Composable () -> Unit

    lateinit var stateSubject: BehaviorSubject<ViewState>
    final override fun render(viewState: ViewState) {
        stateSubject.onNext(viewState)
    }

    override fun createIntentSources(): List<Observable<out Intent>> = emptyList()
}
