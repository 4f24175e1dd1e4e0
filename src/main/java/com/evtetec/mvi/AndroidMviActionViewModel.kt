package com.evtetec.mvi

import androidx.lifecycle.ViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.BreadcrumbType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

/**
 * The four-type-parameter form of [AndroidMviViewModel] (intent, action, result, state) that the
 * view models of another version extend: each intent passes the [intentFilter] (given the intent
 * kept before it; the first passes unchanged), the [actionFactory] turns it into an action, the
 * [resultFactory] turns the action into results, and the [viewStateFactory] reduces them into
 * view states.
 */
abstract class AndroidMviActionViewModel<I : MviIntent, A : MviAction, R : MviResult, S : MviViewState>(
    actionFactory: MviActionFactory<I, A>,
    resultFactory: MviResultFactory<A, R>,
    viewStateFactory: MviViewStateFactory<R, S>,
    defaultViewState: S,
    intentFilter: BiFunction<I, I, I>,
    sideEffectFactory: MviSideEffectFactory<R, S>,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber,
) : ViewModel(), MviViewModel<I, S> {

    /** The last intent after filtering; the filter sees it with the next one, as in a scan. */
    private var previousIntent: I? = null

    private val viewModel = DefaultMviViewModel(
        object : MviIntentProcessor<I, R> {
            override fun process(intent: I): Observable<R> {
                val filtered = previousIntent?.let { intentFilter.apply(it, intent) } ?: intent
                previousIntent = filtered
                return resultFactory.create(actionFactory.create(filtered))
            }
        },
        object : MviReducer<R, S> {
            override fun reduce(currentViewState: S, result: R): S = viewStateFactory.create(currentViewState, result)
        },
        sideEffectFactory,
        defaultViewState,
        exceptionHandler,
        { breadCrumber.addCrumb(this, BreadcrumbType.MVI, it) },
        AndroidSchedulers.mainThread(),
    )

    final override fun accept(intent: I) {
        viewModel.accept(intent)
    }

    final override fun states(): Observable<Pair<S, MviSideEffect?>> {
        return viewModel.states()
    }

    /** As in [AndroidMviViewModel], the model lives until the ViewModel is cleared. */
    final override fun stop() { /* no-op */ }

    public final override fun onCleared() {
        viewModel.stop()
    }
}
