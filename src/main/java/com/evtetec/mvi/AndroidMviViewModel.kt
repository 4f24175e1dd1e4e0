package com.evtetec.mvi

import androidx.lifecycle.ViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.BreadcrumbType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * An Android specific implementation of a [MviModel]. This encapsulates the
 * [DefaultMviViewModel] in a way that plays well with android [ViewModel]s.
 */
abstract class AndroidMviViewModel<I : MviIntent, R : MviResult, S : MviViewState>(

    /**
     * The implementation of the MVI Intent -> Result transforming business logic.
     */
    resultFactory: MviIntentProcessor<I, R>,

    /**
     * The implementation of the pure reducer which turns the "stream" of [MviResult]s into
     * [MviViewState]s.
     */
    viewStateFactory: MviReducer<R, S>,

    /**
     * The default view state.
     */
    defaultViewState: S,

    /**
     * An implementation of a producer that may listen to emitted [MviResult] and state pairs
     * from the MVI reducer and emit side effects based on those emitted pairs.
     */
    sideEffectFactory: SideEffectProducer<R, S> = NoOpSideEffectProducer(),

    /**
     * A handler responsible for handling any errors thrown in this model.
     */
    exceptionHandler: (Throwable) -> Unit,

    /**
     * A breadcrumber that allows us to add breadcrumbs on events that happen within the MVI flow.
     */
    breadCrumber: Breadcrumber,
) : ViewModel(), MviViewModel<I, S> {

    /** Internal viewModel instance. All calls to view model will be delegated to this. */
    private val viewModel = DefaultMviViewModel(
        resultFactory,
        viewStateFactory,
        sideEffectFactory,
        defaultViewState,
        exceptionHandler,
        { breadCrumber.addCrumb(this, BreadcrumbType.MVI, it) },
        AndroidSchedulers.mainThread(),
    )

    //region Implement MviModel

    final override fun accept(intent: I) {
        viewModel.accept(intent)
    }

    final override fun states(): Observable<Pair<S, MviSideEffect?>> {
        return viewModel.states()
    }

    /**
     * A no-op so a stopping view cannot tear down the model. The model lives until the ViewModel
     * is cleared, which lets it survive view recreation.
     */
    final override fun stop() { /* no-op */ }

    /**
     * Clean up all the things related to the [MviModel]. This is invoked when this
     * [ViewModel] is cleared.
     */
    public final override fun onCleared() {
        // The only place the delegate is stopped. It runs once, when the ViewModelStore clears
        // this ViewModel.
        viewModel.stop()
    }

    //endregion
}
