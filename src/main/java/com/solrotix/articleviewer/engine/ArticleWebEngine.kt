/*
 * Drives a WebView that shows one article at a time. Construction sets debugging, exposes a
 * JavaScript bridge, optionally installs a full-screen video client and applies the JavaScript
 * setting. Each loadArticle disposes the previous event stream and subscribes anew, which installs
 * a fresh WebViewClient feeding ArticleAction values through an emitter. Every action is first
 * handled locally and then republished to observeEvents subscribers. Local handling includes
 * listener callbacks, ad start-up, and answering the page with app version or viewport height.
 * Scroll positions reach the page only after a PageLoaded action.
 */
package com.solrotix.articleviewer.engine

import android.annotation.SuppressLint
import android.webkit.WebView
import android.widget.FrameLayout
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.articleviewer.repository.ArticleLoader
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

internal class ArticleWebEngine(
    private val webView: WebView,
    private val configuration: ArticleWebViewConfiguration,
    private val advertisingIdService: AdvertisingIdProvider2,
    activityHelper: ActivityHelper,
    videoFullScreenContainer: FrameLayout?,
    private val courier: BaseCourier,
    private val oneIdThrottleTime: Long,
    private val viewportHeight: Int,
    private val articleViewerWebViewEventHandler: ArticleWebEventListener,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val paywallRepository: ArticleLoader,
    private val entitlementProvider: () -> String,
) {

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Serialized so emissions from different threads are delivered one at a time; observeEvents
     * exposes it through hide() so callers cannot push into it.
     */
    private val eventSubject: Subject<ArticleAction> = PublishSubject.create<ArticleAction>().toSerialized()
    private val callbackHandler: ArticleViewerCallbackHandler
    /**
     * Set by PageLoaded and reset on every loadArticle, so it only reflects the current page.
     */
    private var pageLoaded = false
    /**
     * Holds the page-event subscription of the current load.
     */
    private val disposables = CompositeDisposable()

    init {
        WebView.setWebContentsDebuggingEnabled(configuration.enableDebug)
        callbackHandler = ArticleViewerCallbackHandler(
            appVersion = configuration.appVersion,
            webView = webView,
            uiScope = scope,
            courier = courier,
            oneIdThrottleTime = oneIdThrottleTime
        )
        // Page scripts reach callbackHandler under the global name "linklanguage".
        webView.addJavascriptInterface(callbackHandler, "linklanguage")
        // Without a container no chrome client is set here, so full-screen video is not handled by
        // ArticleChromeClient.
        videoFullScreenContainer?.let {
            webView.webChromeClient = ArticleChromeClient(activityHelper, videoFullScreenContainer)
        }
        webView.settings.javaScriptEnabled = configuration.enableJS
    }

    private fun setAppVersion(methodName: String, appVersion: String) {
        scope.launch { evaluateCommand(JsCommand.CallStringCommand(methodName, appVersion)) }
    }

    private fun setViewportHeight(methodName: String, height: Int) {
        scope.launch { evaluateCommand(JsCommand.CallIntCommand(methodName, height)) }
    }

    /**
     * Stopping first drops the old client's subscription, and subscribing before loadUrl requests
     * the new client before the load starts.
     */
    internal fun loadArticle(url: String) {
        stopLoading()
        pageLoaded = false
        subscribePageEvents()
        webView.loadUrl(url)
    }

    fun observeEvents(): Observable<ArticleAction> = eventSubject.hide()

    /**
     * Calls made before PageLoaded are dropped, not queued.
     */
    fun reportScrollPercentage(percentage: Int) {
        if (pageLoaded) {
            evaluateCommand(JsCommand.ScrollPositionCommand(percentage))
        }
    }

    private fun evaluateCommand(command: JsCommand) {
        webView.evaluateJavascript(command.command, null)
    }

    /**
     * Observable.create calls setupWebViewClient on each subscription, so every load gets its own
     * client and emitter. Local handling runs before republishing, so pageLoaded is already true
     * when subscribers receive PageLoaded. An error terminates eventSubject, and a terminated
     * subject ignores later onNext calls.
     */
    private fun subscribePageEvents() {
        Observable.create(::setupWebViewClient)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleEvent(it)
                    eventSubject.onNext(it)
                },
                { eventSubject.onError(it) }
            ).addTo(disposables)
    }

    fun stopLoading() {
        // clear() disposes the subscription but, unlike dispose(), leaves the container able to
        // accept the next load's subscription.
        disposables.clear()
        webView.stopLoading()
    }

    /**
     * The actions grouped in the empty branch need no local work and are only passed on to
     * observeEvents subscribers.
     */
    private fun handleEvent(articleWebViewEvent: ArticleAction) {
        when (articleWebViewEvent) {
            is ArticleAction.Reload -> {
                articleViewerWebViewEventHandler.onPageFinished(webView)
                initiateAds()
            }

            is ArticleAction.PageLoaded -> pageLoaded = true
            is ArticleAction.PageLoadError ->
                articleViewerWebViewEventHandler.onReceivedError(webView, articleWebViewEvent.error)

            is ArticleAction.PageStarted -> articleViewerWebViewEventHandler.onPageStarted(webView)

            is ArticleAction.TrackLoginModal -> articleViewerWebViewEventHandler.onEvent(articleWebViewEvent.eventName)

            is ArticleAction.SetAppVersion -> setAppVersion(articleWebViewEvent.methodName, configuration.appVersion)
            is ArticleAction.SetViewportHeight -> setViewportHeight(articleWebViewEvent.methodName, viewportHeight)

            is ArticleAction.Back,
            is ArticleAction.Close,
            is ArticleAction.Hide,
            is ArticleAction.Navigate,
            is ArticleAction.OpenUrl,
            is ArticleAction.OpenSystemBrowser,
            is ArticleAction.ShowContentReactionModal,
            is ArticleAction.UpdateContentReactionState,
            is ArticleAction.StartVideo,
            ArticleAction.Ready -> {
            }
        }
    }

    private fun setupWebViewClient(emitter: ObservableEmitter<ArticleAction>) {
        webView.webViewClient = ArticleWebViewClient(emitter, paywallRepository, entitlementProvider)
    }

    /**
     * Any failure is reported to courier and becomes null, as does a blank ID; in both cases no
     * init command is sent to the page.
     */
    @SuppressLint("CheckResult")
    private fun initiateAds() {
        scope.launch {
            // withContext resumes on the scope's main dispatcher afterwards, so evaluateJavascript
            // below runs on the main thread.
            val adId: String? = withContext(backgroundDispatcher) {
                try {
                    advertisingIdService
                        .getAdvertisingId()
                        .map { it.id }
                        .await().ifBlank { null }
                } catch (e: Throwable) {
                    courier.submit(WrappedProblemEvent("Failed to fetch Google Ad Id to initiate ads", e))
                    null
                }
            }
            adId?.let {
                evaluateCommand(
                    JsCommand.InitExternalCommand(
                        googleId = it,
                        appVersion = configuration.appVersion
                    )
                )
            }
        }
    }
}
