/*
 * Shows a web page in a WebView on top of an MVI base view that supplies the binding and the
 * rendered state. When the binding is ready, the WebView gets link callbacks, script and DOM
 * storage flags from WebViewConfiguration and a WebViewClient, and up-navigation is wired. Each
 * render then reapplies the toolbar title style and loads the state's url if it changed. This view
 * sends no intents of its own.
 */
package com.solrotix.linklanguage.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.savedstate.SavedStateRegistry
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.mvi.view.helper.activity.ToolbarHelper
import com.evtetec.telx.event.DetailsProblemEvent
import com.solrotix.linklanguage.communication.LinkLanguageCallbacks
import com.solrotix.linklanguage.databinding.LinkLanguageBinding
import com.solrotix.linklanguage.viewmodel.LinkLanguageState
import io.reactivex.Observable

class LinkLanguageView(
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit,
    private val linkLanguageCallbacks: LinkLanguageCallbacks,
    private val activityHelper: ActivityHelper,
    private val toolbarHelper: ToolbarHelper,
    private val upNavigationRelay: Observable<RefreshEvent>,
    private val courier: BaseCourier,
    private val webViewConfiguration: WebViewConfiguration
) : BindingMviView<LinkLanguageBinding, ViewIntent, LinkLanguageState>(
    savedStateRegistry, SavedStateKeys.savedStateKey, exceptionHandler
) {

    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> LinkLanguageBinding =
        LinkLanguageBinding::inflate
    /**
     * Reuses viewBindingFactory, because a function with a LayoutInflater receiver has the same
     * shape as one that takes the inflater as its first argument.
     */
    override val bindingInflater: LayoutInflater.(
        ViewGroup?,
        Boolean
    ) -> LinkLanguageBinding
        get() = viewBindingFactory

    override fun createIntentSources(): List<Observable<out ViewIntent>> = emptyList()

    /**
     * JavaScript is turned on from configuration, where it defaults to true, so the lint warning
     * about enabling it is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingReady() {
        binding.webView.let { webView ->
            linkLanguageCallbacks.attachTo(webView)

            with(webView) {
                settings.javaScriptEnabled = webViewConfiguration.enableJavaScript
                settings.domStorageEnabled = webViewConfiguration.enableDom

                // Setting any WebViewClient keeps followed links inside this WebView instead of
                // handing them to another app.
                webViewClient = WebViewClient()
            }
        }
        setupUpNavigation()
    }

    private fun setupToolbar() {
        toolbarHelper.apply {
            applyTitleStyle()
        }
    }

    override fun onRender(viewState: LinkLanguageState, savedState: Bundle?) {
        setupToolbar()
        // Skips the load when the same url is rendered again, so repeated renders do not reload
        // the page.
        if (viewState.url != binding.webView.url) {
            binding.webView.loadUrl(viewState.url)
        }
    }

    private fun setupUpNavigation() {
        // Each up event navigates back, and a stream error goes to the courier as a problem event.
        upNavigationRelay.subscribe(
            { activityHelper.navigateBack() },
            { error ->
                courier.submit(DetailsProblemEvent("Toolbar back error: $error"))
            }
        ).addDisposable()
    }
}
