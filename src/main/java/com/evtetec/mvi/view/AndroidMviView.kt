package com.evtetec.mvi.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.savedstate.SavedStateRegistry
import com.evtetec.mvi.DefaultMviView
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Initialize the MviView in the Android View idiomatic fashion.
 * Then perform any [initialize] actions after.
 */
sealed class AndroidMviView<Intent : MviIntent, ViewState : MviViewState>(
    private val savedStateRegistry: SavedStateRegistry,
    private val savedStateKey: String,
    exceptionHandler: (Throwable) -> Unit
) : BaseMviView<Intent, ViewState>(exceptionHandler), SavedStateRegistry.SavedStateProvider {

    /**
     * Binds the view with the [rootView] and then performs and [initialize] steps.
     */
    fun initialize(rootView: View) {
        // Binding comes first so subclasses can use the bound views in initialize().
        bind(rootView)
        // SavedStateRegistry throws if this key is already registered, so initialize(rootView)
        // must not run again until stop() has unregistered it.
        savedStateRegistry.registerSavedStateProvider(savedStateKey, this)
        initialize()
    }

    /**
     * Provide the ability to perform any binding prior to [initialize].
     */
    protected abstract fun bind(rootView: View)

    /**
     * Let subclasses perform any initializers after the [bind] step.
     */
    open fun initialize() = Unit

    /**
     * Perform the render step and restore any [SavedState] data.
     */
    final override fun render(viewState: ViewState) {
        // The restored Bundle is handed out only once; later renders get null, as does any render
        // when nothing was saved.
        render(viewState, savedStateRegistry.consumeRestoredStateForKey(savedStateKey))
    }

    /**
     * Receives the [ViewState] with the [SavedState] data.
     */
    protected abstract fun render(viewState: ViewState, savedState: Bundle?)

    /**
     * Performs the save state step and returns an empty [Bundle] by default.
     *
     * Subclasses can override to make use of this call.
     */
    override fun saveState() = BUNDLE_EMPTY

    /**
     * Stops the MviView, unregisters the saved state provider and then performs and [destroy] steps.
     */
    final override fun stop() {
        // The order is: stop the base view, drop the provider so later saves skip this view, then
        // let subclasses run destroy().
        super.stop()
        savedStateRegistry.unregisterSavedStateProvider(savedStateKey)
        destroy()
    }

    /**
     * Let subclasses perform any destroyers after the [stop] step.
     */
    open fun destroy() = Unit

    /**
     * Extension to add [this] [Observable] as an [Intent] source.
     *
     * Utilizes a new [LifecycleObserver] to add this source during the 'ON_CREATE' step and remove this source during the 'ON_DESTROY'
     * step.
     *
     * @receiver The source of the MviView's intents.
     * @return a LifecycleObserver instance.
     */
    fun Observable<out Intent>.addLifeCycleAwareIntentSource(lifecycle: Lifecycle): LifecycleObserver {
        val observer = object: LifecycleObserver {
            var disposable: Disposable? = null

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun subscribe() {
                // The disposable is kept so that ON_DESTROY can detach this source.
                disposable = this@addLifeCycleAwareIntentSource.addIntentSourceInternal()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun dispose() {
                disposable?.dispose()
                // The observer removes itself so the lifecycle no longer holds it after
                // destruction.
                lifecycle.removeObserver(this)
            }
        }

        // An owner already past CREATED replays ON_CREATE to a newly added observer, so the source
        // still subscribes.
        lifecycle.addObserver(observer)
        return observer
    }
}
