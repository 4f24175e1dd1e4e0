package com.evtetec.mvi

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.Observer

private fun <I> Observer<in I>.complete() {
    EmptyDisposable.complete(this)
}

/**
 * Establishes the [MviCycle] intent source, backed by an [IntentSource].
 */
fun <I : MviIntent> createMviCycleConnectIntentSource(
    viewModelStoreOwner: ViewModelStoreOwner,
    initialIntent: I? = null,
    reconnectIntent: I? = null,
): Observable<I> {
    // The IntentSource is kept in the owner's ViewModelStore, so one instance is shared per owner.
    val factory = ViewModelFactoryBuilder()
        .put(IntentSource::class.java) { IntentSource(initialIntent, reconnectIntent) }
        .build()
    // The factory only runs when the owner's store has no IntentSource yet. Later calls on the
    // same owner reuse the first instance and ignore their initialIntent and reconnectIntent.
    return ViewModelProvider(viewModelStoreOwner, factory).get(IntentSource::class.java).asMerged() as Observable<I>
}

internal fun <T> ObservableSource<T>.asMerged(): Observable<T> {
    return Observable.merge(listOf(this))
}
