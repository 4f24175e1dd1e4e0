/*
 * Sealed base for the MVI views in this package. It passes a no-op exception handler to
 * DefaultMviView when none is given, and it runs the onViewStopped hook only after the parent's
 * stop has finished.
 */
package com.evtetec.mvi.view

import com.evtetec.mvi.DefaultMviView
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

sealed class BaseMviView<Intent : MviIntent, ViewState : MviViewState>(
    exceptionHandler: ((Throwable) -> Unit)?,
) : DefaultMviView<Intent, ViewState>(exceptionHandler ?: {}) {
    companion object {
        @JvmStatic
        fun BaseMviView<*, *>.subscribeTo(observable: Observable<*>): Disposable {
            // The casts drop the type arguments of both the view and the observable, so an intent
            // source can be added from a star-projected reference. Nothing checks that the
            // observable's items match the view's intent type.
            @Suppress("UNCHECKED_CAST")
            return with(this as BaseMviView<MviIntent, *>) { (observable as Observable<out MviIntent>).addIntentSourceInternal() }
        }
    }

    /**
     * Called after the view has been stopped.
     */
    open fun onViewStopped() {}

    override fun stop() {
        super.stop()
        onViewStopped()
    }
}
