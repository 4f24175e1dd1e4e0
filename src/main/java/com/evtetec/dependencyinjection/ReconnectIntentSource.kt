/*
 * Gives implementers a default connect method. It forwards the owner, the initial intent and a
 * separate reconnect intent to createMviCycleConnectIntentSource, and returns that intent stream.
 */
package com.evtetec.dependencyinjection

import androidx.lifecycle.ViewModelStoreOwner
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.createMviCycleConnectIntentSource
import io.reactivex.Observable

interface ReconnectIntentSource<I : MviIntent> {

    fun connect(
        viewModelStoreOwner: ViewModelStoreOwner,
        initialIntent: I,
        reconnectIntent: I
    ): Observable<I> = createMviCycleConnectIntentSource(viewModelStoreOwner, initialIntent, reconnectIntent)

}
