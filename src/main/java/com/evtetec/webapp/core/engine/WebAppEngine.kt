/*
 * Drives one web app inside a WebView. attach sets up the view settings, the JavaScript bridge,
 * privacy changes and one merged stream of view-client and brain events, and all of these are
 * republished through events. loadUrl rewrites the query parameters, lets the brain handler modify
 * the URL off the main thread, then loads it and starts a 15 second readiness timer. onReady marks
 * the app active and cancels that timer; until then navigateTo reloads the WebView, and afterwards
 * it sends the URL to the running app as a command. Subscriptions are kept in disposables and
 * cleared by detach, while the timer is held separately and cancelled separately.
 */
package com.evtetec.webapp.core.engine

import android.content.res.Configuration
import android.net.Uri
import android.webkit.WebView
import com.evtetec.extension.collections.asSequenceOrEmpty
import com.evtetec.extensions.appendQueryParameters
import com.evtetec.extensions.parseUri
import com.evtetec.log.LogRouter
import com.evtetec.webapp.core.WebAppGateway
import com.evtetec.webapp.core.analytics.WebAppLoadError
import com.evtetec.webapp.core.analytics.WebAppLoadEvent
import com.evtetec.webapp.core.analytics.WebAppLoadSuccess
import com.evtetec.webapp.core.darkmode.DarkModeConfiguration
import com.evtetec.webapp.core.engine.WebAppAction.Hide
import com.evtetec.webapp.core.engine.WebAppAction.PageLoadError
import com.evtetec.webapp.core.engine.WebAppAction.Resume
import com.evtetec.webapp.core.engine.WebAppAction.Retry
import com.evtetec.webapp.core.engine.brains.WebAppBrainHandler
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands
import com.evtetec.webapp.core.engine.commands.WebAppCommandsDispatcher
import com.evtetec.webapp.core.lifecycle.WebAppLifetime
import com.evtetec.webapp.core.models.PermissionRequest
import com.evtetec.webapp.core.privacy.PrivacyProvider
import com.evtetec.webapp.service.api.config.model.WebApp
import com.evtetec.courier.BaseCourier
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class WebAppEngine(
    private val webAppCallbackHandler: WebAppMessageBridge,
    private val webAppCommandsHandler: WebAppCommandsDispatcher,
    private val webAppBrainHandler: WebAppBrainHandler,
    private val webApp: WebApp,
    private val webAppLifetime: WebAppLifetime,
    private val webViewConfiguration: WebViewConfiguration,
    private val darkModeConfiguration: DarkModeConfiguration,
    private val courier: BaseCourier,
    private val privacyConfiguration: PrivacyProvider,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
    val coreCommands: CoreWebAppCommands,
    private val webAppGateway: WebAppGateway
) {
    /**
     * Serialized because the timeout fires on ioScheduler while other events arrive on the main
     * thread, so onNext can be called from different threads.
     */
    private val eventSubject = PublishSubject.create<WebAppAction>().toSerialized()
    /**
     * detach clears it rather than disposing it, so a later attach can add subscriptions to it
     * again.
     */
    private val disposables = CompositeDisposable()
    private var webView: WebView? = null
    /**
     * Kept outside disposables so startTimeout can replace the single pending timer without
     * touching other subscriptions.
     */
    private var timeoutDisposable: Disposable? = null
    /**
     * Set false when a load starts and true only in onReady. It decides whether navigateTo reloads
     * or sends a command, whether onForeground forwards the back button, and whether the timer
     * reports a failure.
     */
    private var active = false

    val events
        get() = eventSubject.hide()

    /**
     * The commands handler receives the view, and the brain starts before subscribeWebEvents
     * merges the brain's event stream into the engine's events. Any privacy change emits Hide.
     */
    fun attach(webView: WebView) {
        webAppCommandsHandler.attachWebView(webView)
        webAppBrainHandler.start()
        this.webView = webView
        webView.settings.javaScriptEnabled = webViewConfiguration.enableJavaScript
        webView.settings.domStorageEnabled = webViewConfiguration. enableDom
        // Makes the bridge object available to page scripts under the name AppWrap.
        webView.addJavascriptInterface(webAppCallbackHandler, "AppWrap")
        privacyConfiguration.privacyChanges()
            .subscribe {
                eventSubject.onNext(Hide)
            }
            .addTo(disposables)
        subscribeWebEvents(webView)
        webView?.webChromeClient = BeforeUnloadChromeClient()
    }

    fun detach() {
        // Drops the event and privacy subscriptions and any pending URL modification. Once webView
        // is null, reload and loadUrl no longer reach a view.
        disposables.clear()
        cancelTimeout()
        webAppCommandsHandler.dispatchResume()
        webAppBrainHandler.dispose()
        webView = null
    }

    fun initialize() {
        webAppCommandsHandler.dispatchPause()
        // Disposing before start restarts the brain handler without reattaching the view.
        webAppBrainHandler.dispose()
        webAppBrainHandler.start()
    }

    fun onStart() {
        webAppLifetime.refreshLastSeen(webApp.id)
        coreCommands.sendWebAppDidEnterBackground()
    }

    fun onForeground() {
        // The back button is forwarded only when the app has reported ready and uses the AppWrap
        // strategy; otherwise an embedded app gets a Resume event.
        if (active && webApp.backPressedStrategy == "AppWrap") {
            coreCommands.sendBackButton()
        } else {
            if (webApp.embedded) eventSubject.onNext(Resume)
        }
    }

    fun subscribeWebEvents(webView: WebView) {
        // The view client is created when this stream is subscribed, and it emits through the
        // stream's own emitter, so WebView callbacks and brain events reach one shared subscriber.
        Observable.create<WebAppAction> {
            webView.webViewClient = WebAppViewClient(it, webApp, webAppGateway, courier)
        }.mergeWith(webAppBrainHandler.observeEvents())
            .subscribe(
                { event ->
                    when (event) {
                        // Retry comes from onPageStarted, so every new page receives the consent
                        // script and a visibility dispatch.
                        Retry -> {
                            sendConsentToWebView(webView)
                            webAppCommandsHandler.dispatchWebAppVisibility()
                        }
                        is PageLoadError -> {
                            // A load error ends the readiness wait, so the timer does not report a
                            // second failure for the same load.
                            cancelTimeout()
                            courier.submit(
                                WebAppLoadError(
                                    message = event.errorMessage
                                )
                            )
                        }
                        else -> {}
                    }
                    // Every event is republished, whether it was handled above or not. An error
                    // from either source also terminates eventSubject, and after that it emits
                    // nothing more.
                    eventSubject.onNext(event)
                },
                {
                    eventSubject.onError(it)
                }).addTo(disposables)
    }

    fun onReady() {
        // Called when the web app signals readiness. It records success, stops the timer and
        // switches navigateTo to sending commands.
        courier.submit(WebAppLoadSuccess())
        cancelTimeout()
        setActive(true)
        coreCommands.sendColdBootComplete()
    }

    fun onConfigurationChanged(configuration: Configuration) {
        webAppBrainHandler.onConfigurationChanged(configuration)
    }

    fun handlePermissionRequest(permissionRequest: PermissionRequest) {
        webAppBrainHandler.onPermissionRequest(permissionRequest)
    }

    fun reload(darkModeEnabled: Boolean) {
        // Reuses the WebView's current URL, which already carries the earlier parameters.
        // applyQueryParams replaces the platform and dark-mode keys, so a toggle swaps them.
        // Nothing happens when there is no view or no URL.
        webView?.url?.let { loadUrl(it, darkModeEnabled) }
    }

    fun loadUrl(
        webAppUrl: String,
        darkModeEnabled: Boolean,
        initialization: Boolean = false
    ) {
        // The parameters are rewritten first. The brain handler's modification runs on
        // ioScheduler, and its result is handled on mainScheduler for the WebView calls.
        val preparedUrl = webAppUrl.applyQueryParams(darkModeEnabled)
        webAppBrainHandler.modifyUrl(preparedUrl, initialization, webApp.embedded)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { url ->
                    setActive(false)
                    // Because active is cleared before the timer starts, the timer stays quiet
                    // only if onReady runs within 15 seconds of this load.
                    startTimeout()
                    // The event records both the URL that was passed in and the URL that is
                    // actually loaded.
                    courier.submit(
                        WebAppLoadEvent(
                            url = webAppUrl,
                            webAppId = webApp.id,
                            modifiedUrl = url
                        )
                    )
                    webAppLifetime.recordLastSeen(webApp.id)
                    webView?.loadUrl(url)
                },
                {
                    // A failed modification is only logged: no page loads and no timer starts.
                    LogRouter.firstChannel.log("Error modifying url in WebAppEngine.loadUrl: $it")
                }
            ).addTo(disposables)
    }

    fun navigateTo(webAppUrl: String, darkModeEnabled: Boolean) {
        if (active) {
            // Once the app is ready, the running app handles navigation itself instead of a full
            // WebView load.
            coreCommands.openWebApp(webAppUrl)
        } else {
            loadUrl(webAppUrl, darkModeEnabled)
        }
    }

    fun refreshBrain() {
        webAppBrainHandler.onResume()
    }

    fun setActive(value: Boolean) {
        active = value
        if (active) {
            webAppCommandsHandler.dispatchWebAppEnterBackground()
        } else {
            webAppCommandsHandler.dispatchWebAppBecomeActive()
        }
    }

    fun isActive() = active

    // Requests a reload if the web app has not become active within 15 seconds.
    fun startTimeout() {
        timeoutDisposable?.dispose()
        // Example: loadUrl at t=0 starts the timer, and if onReady has not run by t=15s,
        // PageLoadError with WEB_APP_READY_MISSING is emitted. Disposing first means that at most
        // one timer is pending.
        timeoutDisposable = Single.timer(15, TimeUnit.SECONDS, ioScheduler)
            .subscribe(
                {
                    if (!isActive()) {
                        eventSubject.onNext(
                            PageLoadError(
                                reason = WebAppReloadReason.WEB_APP_READY_MISSING
                            )
                        )
                        LogRouter.fourthChannel.log("Web app timed out")
                        courier.submit(WebAppLoadError("Web app timed out"))
                    }
                },
                {
                    LogRouter.secondChannel.log("Web app timeout error: $it")
                }
            )
    }

    private fun cancelTimeout() {
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    /**
     * Rebuilds the query. Existing parameters keep their first value, or "" when they have none,
     * but platform and dark-mode keys are dropped. Then platform=android and the dark or light set
     * are added. Example, with dark keys {theme} and light set {theme=light}:
     * "?a=1&platform=web&theme=dark" with dark mode off becomes
     * "?a=1&platform=android&theme=light".
     */
    private fun String.applyQueryParams(darkModeEnabled: Boolean): String {
        val uri = parseUri()
        val darkModeQueryParams = darkModeConfiguration.darkModeQueryParams
        val lightModeQueryParams = darkModeConfiguration.lightModeQueryParams
        // LinkedHashMap keeps the original parameter order, and the added keys go at the end.
        val queryParams = uri.queryParameterNames.asSequenceOrEmpty()
            .filterNot { it == "platform" || darkModeQueryParams.containsKey(it) }
            .associateByTo(LinkedHashMap<String, String>(), { it }, { uri.getQueryParameter(it) ?: "" })
            .apply {
                this["platform"] = "android"
                if (darkModeEnabled) {
                    putAll(darkModeQueryParams)
                } else {
                    putAll(lightModeQueryParams)
                }
            }
        val uriBuilder: Uri.Builder = uri.buildUpon().clearQuery()
        return uriBuilder.appendQueryParameters(queryParams).toString()
    }

    private fun sendConsentToWebView(webView: WebView) {
        // Takes only the first emitted consent string and runs it as JavaScript on the main
        // thread.
        privacyConfiguration.privacyConfig()
            .toObservable().take(1)
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { consentString ->
                webView.evaluateJavascript(consentString, null)
            }.addTo(disposables)

    }
}
