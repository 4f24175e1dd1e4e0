/*
 * Joins one AndroidMviCycle with its AndroidMviView. initializeMviCycle binds the view and
 * registers the cycle on a lifecycle, and consume forwards each intent to the cycle.
 */
package com.evtetec.mvi

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.evtetec.mvi.view.AndroidMviView

class AndroidMviCycleFacade<I : MviIntent, S : MviViewState>(
    androidMviCycle: AndroidMviCycle<in I, S>,
    androidMviView: AndroidMviView<I, in S>
) {
    /**
     * The unchecked cast narrows the in-projected type to exactly I, so sendIntent accepts I;
     * erasure means nothing is checked at runtime.
     */
    private val androidMviCycle: AndroidMviCycle<I, S> = androidMviCycle as AndroidMviCycle<I, S>
    private val androidMviView: AndroidMviView<I, S> = androidMviView as AndroidMviView<I, S>

    fun initializeMviCycle(view: View, lifecycle: Lifecycle) {
        androidMviView.initialize(view)
        // Throws ClassCastException if the cycle does not implement LifecycleObserver.
        lifecycle.addObserver(androidMviCycle as LifecycleObserver)
    }

    fun consume(intent: I) {
        androidMviCycle.sendIntent(intent)
    }
}
