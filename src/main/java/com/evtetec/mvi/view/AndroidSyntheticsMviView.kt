/*
 * Adapts the Android MVI view base to LayoutContainer. bind, which initialize(rootView) calls
 * first, keeps the root view, and containerView then hands it to synthetic view lookups.
 */
package com.evtetec.mvi.view

import android.view.View
import androidx.savedstate.SavedStateRegistry
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviViewState
import kotlinx.android.extensions.LayoutContainer

/**
 * Extends [AndroidMviView] to allow use of [LayoutContainer] for use with KotlinExtensions.
 */
abstract class AndroidSyntheticsMviView<Intent : MviIntent, ViewState : MviViewState>(
    savedStateRegistry: SavedStateRegistry,
    savedStateKey: String,
    exceptionHandler: (Throwable) -> Unit,
) : AndroidMviView<Intent, ViewState>(savedStateRegistry, savedStateKey, exceptionHandler), LayoutContainer {

    private lateinit var rootView: View

    /**
     * Throws UninitializedPropertyAccessException if it is read before bind has run.
     */
    override val containerView: View get() = rootView

    final override fun bind(rootView: View) {
        this.rootView = rootView
    }
}
