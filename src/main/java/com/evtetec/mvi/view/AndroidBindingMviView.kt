/*
 * Adapts the Android MVI view base to view binding. The base's initialize(rootView) calls bind
 * first, and bind stores the subclass's createBinding result so that later initialize and render
 * hooks can use binding.
 */
package com.evtetec.mvi.view

import android.view.View
import androidx.savedstate.SavedStateRegistry
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviViewState

/**
 * Extends [AndroidMviView] to allow use of [androidx.viewbinding.ViewBinding].
 */
abstract class AndroidBindingMviView<ViewBinding : androidx.viewbinding.ViewBinding, Intent : MviIntent, ViewState : MviViewState>(
    savedStateRegistry: SavedStateRegistry,
    savedStateKey: String,
    exceptionHandler: (Throwable) -> Unit,
) : AndroidMviView<Intent, ViewState>(
    savedStateRegistry,
    savedStateKey,
    exceptionHandler
) {

    /**
     * Assigned only in bind, so reading it before initialize(rootView) throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ViewBinding

    final override fun bind(rootView: View) {
        binding = createBinding(rootView)
    }

    abstract fun createBinding(rootView: View) : ViewBinding
}
