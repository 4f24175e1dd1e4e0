/*
 * Exposes user intents as a stream and draws each view state it is given; render declares checked
 * exceptions for Java callers.
 */
package com.evtetec.mvi

import android.content.pm.PackageManager
import io.reactivex.Observable
import org.json.JSONException

interface MviView<I : MviIntent, S : MviViewState> {
    fun intents(): Observable<I>

    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    fun render(viewState: S)
    fun stop()
}
