/*
 * Base for views built on ViewBinding that also take part in saved-state handling. bindView stores
 * the binding and registers this view under savedStateKey, and stop undoes both. Each render
 * passes any restored Bundle for that key on to onRender, which by default forwards to the
 * two-argument render.
 */
package com.evtetec.mvi.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.savedstate.SavedStateRegistry
import androidx.viewbinding.ViewBinding
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviViewState
import io.reactivex.Observable
import org.json.JSONException

abstract class BindingMviView<Binding : ViewBinding, Intent : MviIntent, ViewState : MviViewState>(
    private val savedStateRegistry: SavedStateRegistry,
    private val savedStateKey: String,
    exceptionHandler: (Throwable) -> Unit,
) : BaseMviView<Intent, ViewState>(exceptionHandler), SavedStateRegistry.SavedStateProvider {

    private var _binding: Binding? = null
    /**
     * Throws IllegalArgumentException if read before bindView or after stop, because _binding is
     * null then.
     */
    val binding: Binding get() = requireNotNull(_binding)

    /**
     * Each of these two defaults calls the other, so a subclass overrides at least one.
     * bindingInflater turns a null binding from the factory into an IllegalArgumentException.
     */
    open val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> Binding? get() = bindingInflater
    open val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding get() = { i, p, a -> requireNotNull(viewBindingFactory(i, p, a)) }

    open fun intentSources(): List<Observable<out Intent>> = emptyList()
    override fun createIntentSources(): List<Observable<out Intent>> = intentSources()

    @StyleRes
    open val themeId: Int = 0

    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    final override fun render(viewState: ViewState) {
        // SavedStateRegistry returns the restored Bundle only on the first consume for a key.
        // Later renders therefore receive null.
        onRender(viewState, savedStateRegistry.consumeRestoredStateForKey(savedStateKey))
    }

    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    open fun onRender(viewState: ViewState, savedState: Bundle?) = render(viewState, savedState)

    open fun render(viewState: ViewState, savedState: Bundle?) {}

    /**
     * The registry stores this shared empty Bundle under savedStateKey, so nothing view-specific
     * is saved.
     */
    override fun saveState(): Bundle = BundleHolder.emptyBundle

    fun bindView(binding: Binding) {
        this._binding = binding
        // Registering a key that is already registered throws, so bindView cannot be called again
        // before stop.
        savedStateRegistry.registerSavedStateProvider(savedStateKey, this)
        onBindingReady()
    }

    open fun onBindingReady() {
    }

    final override fun stop() {
        // super.stop runs onViewStopped first, while the binding is still readable. After that the
        // provider is unregistered and the binding is cleared.
        super.stop()
        savedStateRegistry.unregisterSavedStateProvider(savedStateKey)
        _binding = null
    }
}
