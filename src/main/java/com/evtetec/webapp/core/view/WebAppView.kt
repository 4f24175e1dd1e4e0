/*
 * Hosts a web app in an MVI view. Each render may supply a WebAppEngine, which is attached to the
 * bound web view, subscribed to and told to load the initial URL. Engine actions go into one
 * subject, are mapped to WebAppViewEvent values and form the view's only intent source. Renders
 * also drive the error dialog, the background color, reloads, the loading overlay and
 * keep-screen-on. Stopping the view drops the engine, so a later render reattaches it.
 */
package com.evtetec.webapp.core.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.savedstate.SavedStateRegistry
import com.evtetec.extensions.showOrGone
import com.evtetec.extensions.showOrInvisible
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.log.LogRouter
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.webapp.core.DrawableIds
import com.evtetec.webapp.core.StringIds
import com.evtetec.webapp.core.ThemeIds
import com.evtetec.webapp.core.ViewIds
import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.engine.WebAppEngine
import com.evtetec.webapp.core.viewmodel.WebAppViewState
import com.evtetec.webapp.service.api.config.model.WebApp
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class WebAppView(
    private val initialWebAppUrl: String,
    private val activityHelper: ActivityHelper,
    private val themedColorHelper: ThemedColorHelper,
    private val webApp: WebApp,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit
) : BindingMviView<WebAppViewBinding, WebAppViewEvent, WebAppViewState>(
    savedStateRegistry = savedStateRegistry,
    savedStateKey = WebAppView::class.java.name,
    exceptionHandler = exceptionHandler
) {

    /**
     * Engine currently attached; null until the first render with an engine, and null again after
     * onViewStopped.
     */
    private var engine: WebAppEngine? = null
    private var loadingOverlay: View? = null

    /**
     * Open error dialog, or null. showDialog sets it and its dismiss listener clears it, so
     * onRender keeps at most one open and can show it again later.
     */
    private var alertDialog: Dialog? = null

    private var darkModeEnabled: Boolean? = null

    /**
     * Serialized, so onNext may be called from any thread. It outlives engine swaps, so the intent
     * stream built from it keeps working when the engine changes.
     */
    private val eventSubject = PublishSubject.create<WebAppAction>().toSerialized()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> WebAppViewBinding =
        ::inflateWebAppViewBinding

    internal fun attachEngine(engine: WebAppEngine, darkModeEnabled: Boolean) {
        // onRender calls this for every state that carries an engine; the identity check stops an
        // unchanged engine from being attached, subscribed and reloaded again.
        if (engine == this.engine) return

        // detach the previous engine before replacing it with the new one
        this.engine?.detach()
        this.engine = engine

        engine.attach(binding.webAppWebView)

        subscribeWebAppEvents(engine)

        engine.loadUrl(initialWebAppUrl, darkModeEnabled, true)
    }

    private fun showDialog() {
        // The dialog cannot be cancelled, so the OK button is the way out, and it also sends
        // CloseWebApp.
        val listener = { dialog: DialogInterface, button: Int ->
            dialog.dismiss()
            produceIntent(WebAppViewEvent.CloseWebApp(webApp))
        }
        alertDialog = AlertDialog.Builder(activityHelper.context, ThemeIds.themeId)
            .setTitle(DrawableIds.altIconId)
            .setMessage(DrawableIds.iconId)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, listener)
            .setOnDismissListener { alertDialog = null }
            .show()
    }

    private fun subscribeWebAppEvents(engine: WebAppEngine) {
        engine.events.subscribe(
            {
                eventSubject.onNext(it)
            },
            {
                // An error is only logged and never reaches eventSubject, so the intent stream
                // stays alive.
                LogRouter.firstChannel.log("FireWebViewEvent error - ${it.message}")
            }
        ).addDisposable()
    }

    override fun onViewStopped() {
        engine?.detach()
        engine = null
    }

    private fun webAppIntents() = eventSubject.map {
        when (it) {
            WebAppAction.Resume -> WebAppViewEvent.CloseWebApp(webApp)
            is WebAppAction.LoadUrl -> WebAppViewEvent.LoadUrl(it.url)
            WebAppAction.Hide -> WebAppViewEvent.Retry
            is WebAppAction.StartSystemBrowser -> WebAppViewEvent.StartSystemBrowser(it.url)
            // The result depends on the web app config: without sendsReadyCommand this yields
            // Pause, and with it, Start.
            WebAppAction.ClearCache -> if (webApp.sendsReadyCommand.not()) {
                WebAppViewEvent.Pause
            } else {
                WebAppViewEvent.Start
            }
            WebAppAction.Retry -> WebAppViewEvent.Start
            WebAppAction.Reset -> WebAppViewEvent.Pause
            is WebAppAction.PageLoadError -> WebAppViewEvent.PageLoadError(it.errorMessage, it.reason)
            WebAppAction.GoBack -> WebAppViewEvent.MarkStale(webApp)
            WebAppAction.Exit -> WebAppViewEvent.Start
            is WebAppAction.PerformHapticFeedback -> {
                // The haptic runs inside the map, once per subscriber of this stream, before Start
                // is emitted.
                performHaptic(it.pattern)
                WebAppViewEvent.Start
            }
            WebAppAction.Pause -> WebAppViewEvent.ClearCache
            WebAppAction.Refresh -> WebAppViewEvent.Close
            WebAppAction.Close -> WebAppViewEvent.RestartWebApp
            is WebAppAction.ToggleSleepTimer -> WebAppViewEvent.ToggleSleepTimer(it.sleepTimerEnabled)
        }
    }

    override fun createIntentSources(): List<Observable<out WebAppViewEvent>> = listOf(webAppIntents())

    override fun onRender(state: WebAppViewState, savedInstanceState: Bundle?) {
        state.webAppEngine?.let {
            attachEngine(it, state.isDarkModeEnabled)
        }

        when {
            // If showErrorDialog is false, any open dialog is dismissed; otherwise a new one opens
            // only while the view is in the foreground and none is showing.
            !state.showErrorDialog -> alertDialog?.dismiss()
            state.viewInForeground && alertDialog == null -> showDialog()
        }

        // darkModeEnabled starts null, so the first render always recolors; states true, true,
        // false recolor on the first and third renders only.
        if (darkModeEnabled != state.isDarkModeEnabled) {
            darkModeEnabled = state.isDarkModeEnabled
            binding.webAppContainer.setBackgroundColor(themedColorHelper.getColor(StringIds.stringId))
        }

        if (state.refresh) {
            // Reloads on every render whose state has refresh set, provided an engine is attached.
            engine?.reload(state.isDarkModeEnabled)
        }

        // loadingOverlay stays null until onBindingReady, so the overlay is skipped before then;
        // while loading, the web view becomes invisible rather than gone.
        loadingOverlay?.showOrGone(state.loading)
        binding.webAppWebView.showOrInvisible(!state.loading)
        binding.webAppWebView.keepScreenOn = state.keepScreenOn
    }

    internal fun performHaptic(pattern: Int) {
        LogRouter.fourthChannel.log("Haptic feedback was executed (Vibration long press type)")
        binding.webAppWebView.performHapticFeedback(pattern)
    }

    override fun onBindingReady() {
        loadingOverlay = binding.root.findViewById(ViewIds.primaryViewId)
    }
}
