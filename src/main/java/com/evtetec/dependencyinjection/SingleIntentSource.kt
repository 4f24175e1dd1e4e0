/*
 * Works like ReconnectIntentSource but takes only an initial intent; connectIntent forwards the
 * owner and that intent to createMviCycleConnectIntentSource.
 */
package com.evtetec.dependencyinjection

import androidx.lifecycle.ViewModelStoreOwner
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.createMviCycleConnectIntentSource
import io.reactivex.Observable

interface SingleIntentSource<I : MviIntent> {

    fun connectIntent(
        viewModelStoreOwner: ViewModelStoreOwner,
        initialIntent: I
    ): Observable<I> = createMviCycleConnectIntentSource(viewModelStoreOwner, initialIntent)

}
