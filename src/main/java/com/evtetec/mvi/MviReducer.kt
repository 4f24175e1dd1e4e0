/*
 * Computes the next view state from the current state and a result; @Throws declares checked
 * exceptions for Java callers.
 */
package com.evtetec.mvi

import android.content.pm.PackageManager
import org.json.JSONException

interface MviReducer<R : MviResult, S : MviViewState> {
    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    fun reduce(currentViewState: S, result: R): S
}
