/*
 * Turns each view event into a stream of WebAppResult values for the MVI pipeline. Most events map
 * to one result emitted through just. Events that carry a web-app id instead ask the injected
 * lifetime tracker, and its boolean answer picks between a normal and a stale variant of the
 * result, or between closed and kept alive. Engine creation goes through the engine factory at the
 * moment the matching event is processed.
 */
package com.evtetec.webapp.core.viewmodel

import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.webapp.core.engine.WebAppEngineFactory
import com.evtetec.webapp.core.lifecycle.WebAppLifetime
import com.evtetec.webapp.core.models.PermissionRequest
import com.evtetec.webapp.core.view.WebAppViewEvent
import com.evtetec.webapp.core.viewmodel.WebAppResult.*
import io.reactivex.Observable
import io.reactivex.Observable.just

/**
 * Holds no state of its own beyond the engine factory and the lifetime tracker, so every result
 * depends only on the event and the tracker's answers.
 */
class WebAppResultFactory(
    private val engineFactory: WebAppEngineFactory,
    private val lifetime: WebAppLifetime
) : MviIntentProcessor<WebAppViewEvent, WebAppResult> {

    /**
     * Because the when is used as an expression, it must cover every view event, so adding a new
     * event fails to compile until a branch is added here.
     */
    override fun process(intent: WebAppViewEvent): Observable<WebAppResult> =
        when (intent) {
            // Start and Resume share one branch and both yield Idle.
            WebAppViewEvent.Start, WebAppViewEvent.Resume -> just(Idle)
            is WebAppViewEvent.LoadUrl -> just(WebAppResult.LoadUrl(intent.url))
            WebAppViewEvent.GoBack -> just(Start)
            WebAppViewEvent.GoForward -> just(Pause)
            WebAppViewEvent.Refresh -> just(BackPressed)
            // The engine is created while process runs, not when the returned stream is
            // subscribed, so create is called once for each StopWebApp event.
            WebAppViewEvent.StopWebApp -> just(Initialize(engineFactory.create()))
            WebAppViewEvent.Destroy -> just(Refresh)
            WebAppViewEvent.ClearCache -> just(Resume)
            is WebAppViewEvent.MarkStale -> releaseWebApp(intent.webApp.id)
            is WebAppViewEvent.WebAppForeground -> foregroundWebApp(intent.webApp.id)
            WebAppViewEvent.PermissionRequestDenied -> just(WebAppResult.PermissionRequestResult(PermissionRequest.DENIED))
            WebAppViewEvent.PermissionRequestGranted -> just(WebAppResult.PermissionRequestResult(
                PermissionRequest.GRANTED))
            is WebAppViewEvent.PageLoadError ->
                just(WebAppResult.PageLoadError(intent.errorMessage, intent.reason))
            is WebAppViewEvent.StartSystemBrowser -> just(
                WebAppResult.StartSystemBrowser(
                    intent.url
                )
            )
            is WebAppViewEvent.ConfigurationChanged ->
                just(WebAppResult.ConfigurationChanged(intent.configuration))
            WebAppViewEvent.Close -> just(Exit)
            is WebAppViewEvent.ToggleSleepTimer ->
                just(WebAppResult.ToggleSleepTimer(intent.sleepTimerEnabled))
            is WebAppViewEvent.OpenWebApp -> openWebApp(intent.webApp.id, intent.webAppUrl)
            WebAppViewEvent.RestartWebApp -> just(RestartWebApp)
            is WebAppViewEvent.NavigateWebApp -> navigateWebApp(intent.webApp.id, intent.webAppUrl)
            is WebAppViewEvent.CloseWebApp -> closeWebApp(intent.webApp.id)
            WebAppViewEvent.Pause -> just(Dismissed)
            is WebAppViewEvent.Retry -> just(WebAppResult.Loading)
        }

    /**
     * A true answer from keepAlive yields WebAppClosed and a false answer yields KeptAlive. The
     * single answer is then converted to an Observable so it fits the process return type.
     */
    private fun closeWebApp(webAppId: String): Observable<WebAppResult> = lifetime
            .keepAlive(webAppId)
            .map {
                if (it) WebAppClosed
                else KeptAlive
            }
            .toObservable()

    private fun releaseWebApp(webAppId: String): Observable<WebAppResult> {
        // The reset runs immediately during process, before anything subscribes to the returned
        // Idle.
        lifetime.resetLastSeen(webAppId)
        return just(Idle)
    }

    private fun foregroundWebApp(webAppId: String): Observable<WebAppResult> {
        val lifetimeResult = lifetime
            .stale(webAppId)
        return lifetimeResult
            .flatMapObservable(
            {
                if (it) {
                    // For a stale app, Loading is emitted before Foregrounded, so downstream sees
                    // the loading state first; a fresh app emits only Foregrounded.
                    just(Loading, Foregrounded)
                } else {
                    just(Foregrounded)
                }
            })
    }

    /**
     * Uses the same stale lookup as openWebApp but yields the Navigate variants. For example, a
     * stale app with URL u produces NavigateStaleWebApp(u).
     */
    private fun navigateWebApp(
        webAppId: String,
        webAppUrl: String
    ): Observable<WebAppResult> {
        return lifetime
            .stale(webAppId)
            .map {
                if (it) {
                    NavigateStaleWebApp(webAppUrl)
                } else {
                    NavigateWebApp(webAppUrl)
                }
            }
            .toObservable()
    }

    /**
     * A true stale answer gives OpenStaleWebApp and a false one gives OpenWebApp, both carrying
     * the URL unchanged.
     */
    private fun openWebApp(webAppId: String, webAppUrl: String): Observable<WebAppResult> {
        return lifetime
            .stale(webAppId)
            .map {
                if (it) {
                    OpenStaleWebApp(webAppUrl)
                } else {
                    OpenWebApp(webAppUrl)
                }
            }
            .toObservable()
    }
}
