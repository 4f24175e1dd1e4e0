/*
 * Binds a web view element card. observeEvents records the element id, registers the binder as a
 * saved-state provider under it, restores any saved query parameters, configures the WebView and
 * then loads HTML or a URL with those parameters applied. Link taps after the first page finishes
 * become ComponentActions on the returned stream. Disposing that stream or calling release clears
 * privacy-script subscriptions and unregisters the provider, and saveState writes the parameters
 * back under the same id.
 */
package com.evtetec.prism.cards.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.evtetec.extension.rx.mergeWithNever
import com.evtetec.extensions.replaceOrAddQueryParams
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.log.LogRouter
import com.evtetec.model.core.SealedState
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.WebViewCardBinding
import com.evtetec.prism.cards.ui.helper.applyAspectRatio
import com.evtetec.prism.cards.ui.privacy.WebViewPrivacyConfigSource
import com.evtetec.prism.cards.ui.webview.WebViewListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class WebViewComponentBinder(
    private val view: View,
    private val privacyConfiguration: WebViewPrivacyConfigSource,
    private val fullScreenChromeClient: WebChromeClient? = null,
    linkLanguageCallbackHandler: WebViewListener? = null
) : CardView2<Card2.ElementCard.WebViewElement>, SavedStateRegistry.SavedStateProvider {
    /**
     * Holds the privacy-script subscriptions started on each page start; cleared on stream
     * disposal or release.
     */
    private val disposables = CompositeDisposable()

    private val binding: WebViewCardBinding = WebViewCardBinding.bind(view)
    /**
     * Fed only by shouldOverrideUrlLoading in the WebViewClient.
     */
    private val events = PublishSubject.create<ComponentAction>()

    /**
     * Replaced on every observeEvents call by the restored map, or by an empty map when nothing
     * was saved.
     */
    private var urlParams: HashMap<String, String> = hashMapOf()
    /**
     * Set at the start of observeEvents; saveState checks isInitialized because the registry can
     * ask for state before any bind.
     */
    private lateinit var contentId: String
    private var savedStateRegistry: SavedStateRegistry? = null

    override fun observeEvents(cardData: Card<Card2.ElementCard.WebViewElement>): Observable<ComponentAction> {
        contentId = cardData.detail.id
        savedStateRegistry = view.findViewTreeSavedStateRegistryOwner()?.savedStateRegistry
        // The registry rejects a second provider under the same key, so the previous registration
        // for this id must be removed on dispose or release before rebinding.
        savedStateRegistry?.registerSavedStateProvider(contentId, this)

        // consumeRestoredStateForKey hands back the bundle once, and the map sits inside it under
        // contentId again; API 33 and above use the typed getSerializable, older versions the
        // deprecated form.
        @Suppress("UNCHECKED_CAST")
        urlParams = savedStateRegistry?.consumeRestoredStateForKey(contentId)?.let { bundle ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    contentId,
                    HashMap::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(contentId) as? HashMap<*, *>
            }) as HashMap<String, String>?
        } ?: hashMapOf()

        // Setup runs before loading so the client, JavaScript interface and dark mode already
        // apply to the first page.
        setupWebView(cardData)

        val src = cardData.detail.content
        when (src) {
            is Card2.ElementCard.WebViewElement.WebViewContent.HtmlContent -> {
                // The base URL, with parameters applied, is what relative links in the HTML
                // resolve against.
                binding.webView.loadDataWithBaseURL(
                    appendUrlParams(src.baseUrl),
                    src.html,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            is Card2.ElementCard.WebViewElement.WebViewContent.UrlContent -> {
                binding.webView.loadUrl(appendUrlParams(src.url))
            }
        }

        // hide keeps callers from reaching the subject; the disposal cleanup matches release.
        return events
            .hide()
            .mergeWithNever()
            .doOnDispose {
                disposables.clear()
                savedStateRegistry?.unregisterSavedStateProvider(contentId)
            }
    }

    override fun release() {
        disposables.clear()
        savedStateRegistry?.unregisterSavedStateProvider(contentId)
        super.release()
    }

    // Keeps the current query parameters so they can be reapplied when the card is restored.
    override fun saveState(): Bundle {
        return Bundle().apply {
            // Before the first bind, an empty bundle is saved.
            if (::contentId.isInitialized) {
                putSerializable(contentId, urlParams)
            }
        }
    }

    private fun appendUrlParams(uri: String): String {
        // With no parameters the URI comes back as given; otherwise it is parsed and passed
        // through replaceOrAddQueryParams.
        return uri.takeIf {
            urlParams.isNotEmpty()
        }?.run {
            Uri.parse(this).buildUpon().build().replaceOrAddQueryParams(urlParams).toString()
        } ?: uri
    }

    private fun applyDarkMode(settings: WebSettings, isDarkMode: Boolean) {
        // Prefers algorithmic darkening on Android Q and above when the feature is supported,
        // falls back to force-dark if that is supported, and leaves the settings unchanged if
        // neither is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && WebViewFeature.isFeatureSupported(
                WebViewFeature.ALGORITHMIC_DARKENING
            )
        ) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(
                settings,
                isDarkMode
            )
        } else {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                @Suppress("DEPRECATION")
                WebSettingsCompat.setForceDark(
                    settings,
                    if (isDarkMode) {
                        WebSettingsCompat.FORCE_DARK_ON
                    } else {
                        WebSettingsCompat.FORCE_DARK_OFF
                    }
                )
            }
        }
    }

    private fun applyDarkModeFromTheme(webViewSettings: WebSettings) {
        val nightModeFlags =
            binding.root.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // Only UI_MODE_NIGHT_YES counts as dark; NO and UNDEFINED both give light mode.
        val isDarkMode = (nightModeFlags == Configuration.UI_MODE_NIGHT_YES)

        applyDarkMode(webViewSettings, isDarkMode)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(cardData: Card<Card2.ElementCard.WebViewElement>) {
        binding.webView.apply {
            val webViewSettings = settings

            applyAspectRatio(SealedState.Instance)

            // The chrome client is set only when one was passed in.
            fullScreenChromeClient?.let {
                setChromeClient(this)
            }

            setupWebViewClient(this, cardData)
            webViewSettings.javaScriptEnabled = true

            // Exposes this binder to page scripts under the name linklanguage; only methods
            // annotated with JavascriptInterface are callable from the page.
            addJavascriptInterface(this@WebViewComponentBinder, "linklanguage")
            applyDarkModeFromTheme(webViewSettings)
        }
    }

    @JavascriptInterface
    fun sendJSONMessage(message: String){
        LogRouter.fourthChannel.log("LinkLanguageCallbacks: $message")
    }

    private fun setChromeClient(webView: WebView) {
        webView.webChromeClient = fullScreenChromeClient
    }

    private fun setupWebViewClient(webView: WebView, card: Card<Card2.ElementCard.WebViewElement>) {
        webView.webViewClient = object : WebViewClient() {

            // Starts false for each new client and, once set, stays true for every later page, so
            // all navigations after the first load are intercepted.
            var pageFinished = false
            override fun onPageFinished(view: WebView, url: String?) {
                // The WebView is revealed with a transparent background only after a page
                // finishes, hiding the progress bar.
                binding.progressBar.setGone()
                view.setBackgroundColor(Color.TRANSPARENT)
                view.setVisible()
                pageFinished = true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                view ?: return
                // Each page start fetches the privacy script again and evaluates it in that page;
                // keeping the subscription in disposables lets clear cancel a pending fetch.
                privacyConfiguration.fetchConfig()
                    .subscribe ({ script ->
                        view.evaluateJavascript(script, null)
                    }).addTo(disposables)
            }

            // Once the page has loaded, navigation is reported as a card action instead of loading in place.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                // Before the first page finishes, or for a blank URL, returning false lets the
                // WebView load the request itself.
                if (pageFinished && url.isNotBlank()) {
                    events.onNext(ComponentAction(Uri.parse(url), card))
                    return true
                }

                return false
            }
        }
    }
}
