/*
 * Maps each main-screen view action to an RxJava Observable of result values, most of them a
 * single result emitted at once. Startup and reload run a connectivity check and then resolve the
 * deep link in a fixed order (matching web app, then article, then video), falling back to the
 * home web app, with a silent entitlement sync merged alongside. Authentication refresh pairs a
 * OneId session lookup with a subscription sync whose errors are swallowed. Telemetry events go to
 * the courier as side effects along these paths. A missing network becomes an Error result, and
 * other failures reach the subscriber as errors.
 */
package com.evtetec.tournamentchallenge.viewmodel

import android.app.Application
import android.net.Uri
import android.webkit.URLUtil
import com.evtetec.ConnectivityService
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.courier.BaseCourier
import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.extension.rx.justMaybe
import com.evtetec.extension.rx.justObservable
import com.evtetec.extensions.hostMatchesAny
import com.evtetec.helper.app.StringResources
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.notifications.NotificationAPIManager
import com.evtetec.tournamentchallenge.application.telemetry.events.TcInitializationFailedEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationClickedEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationCompleteEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationErrorEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcRetryInitializationEvent
import com.evtetec.tournamentchallenge.enums.MainActivityDialog
import com.evtetec.tournamentchallenge.notifications.model.TcNotification
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.TournamentViewAction as TournamentViewResult
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.webapp.core.WebAppGateway
import com.evtetec.webapp.core.analytics.WebAppStartupEvent
import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.evtetec.webapp.service.api.config.model.WebApp
import com.melrolio.tcservice.articles.TcArticleService
import com.melrolio.tcservice.articles.model.EspnArticleResponse
import com.melrolio.tcservice.notification.NotificationService
import com.solrotix.articleviewer.ArticleService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.model.article.ArticleData
import com.solrotix.model.componentfeed.Item
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSession
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * All dependencies arrive through the constructor; ioScheduler defaults to Schedulers.io() and is
 * used only for the back-off timer in refreshGuestInfo, so passing a different scheduler controls
 * that delay.
 */
class MainActivityResultFactory(
    private val connectivityService: ConnectivityService,
    private val courier: BaseCourier,
    private val webAppGateway: WebAppGateway,
    private val stringHelper: StringResources,
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val paywallRepository: PaywallContentHandler,
    private val oneIdService: OneIdService,
    private val oneIdRequestDataProvider: Provider<OneIdRequestData>,
    private val notificationService: NotificationService,
    private val articleService: ArticleService,
    private val tcArticleService: TcArticleService,
    private val application: Application,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val notificationApiManager: NotificationAPIManager,
    private val advertisingIdService: AdvertisingIdProvider2,
) : MviIntentProcessor<TournamentViewAction, TournamentViewResult> {

    /**
     * Hosts checked by buildOpenUrlResult through hostMatchesAny; a valid URL whose host matches
     * one of them yields LinkLanguage rather than OpenWebView.
     */
    private val trustedHosts = listOf("sports.example", "sportsqa.example")

    /**
     * The action type and the result type share the simple name TournamentViewAction, from
     * different packages; the result type is imported under the alias TournamentViewResult.
     * Actions that need I/O or telemetry go to the private builders below, and any action not
     * listed completes without emitting.
     */
    override fun process(intent: TournamentViewAction): Observable<TournamentViewResult> {
        return when (intent) {
            is TournamentViewAction.Initialize -> buildNotificationResult(intent.tcNotification, intent.deepLink)
            TournamentViewAction.LogoutRequested -> Observable.just(TournamentViewResult.Logout)
            TournamentViewAction.BackPressed -> Observable.just(TournamentViewResult.PausePlayback)
            // LoggedOut ends the entitlement session and clears notification state before emitting
            // OpenHelp.
            TournamentViewAction.LoggedOut -> buildRefreshNotificationsResult()
            TournamentViewAction.ErrorDismissed -> Observable.just(TournamentViewResult.RetryLoad)
            is TournamentViewAction.Error -> Observable.just(TournamentViewResult.Error(intent.errorMessage, intent.reason))
            is TournamentViewAction.HideFragment -> Observable.just(TournamentViewResult.HideWebApp(intent.fragmentTag))
            TournamentViewAction.Unsubscribe -> Observable.just(TournamentViewResult.CloseDialog)
            TournamentViewAction.OpenHelp -> Observable.just(TournamentViewResult.OpenHelp)
            is TournamentViewAction.OpenModalUrl -> validateOpenModalUrl(intent.url)
            is TournamentViewAction.RefreshAuthentication -> refreshAuthentication(intent.forceRefresh)
            // Reload reruns the full startup sequence with no deep link, preceded by
            // StartPlayback.
            TournamentViewAction.Reload -> buildRemoveContent()
            TournamentViewAction.LaunchStatsUpdated -> Observable.just(TournamentViewResult.ResetState)
            is TournamentViewAction.RemoveFragment -> Observable.just(TournamentViewResult.RemoveWebApp(intent.fragmentTag))
            // Same as Reload, but a retry telemetry event is submitted first.
            TournamentViewAction.RetryRequested -> buildRemoveContentTrackedResult()
            is TournamentViewAction.ShowArticleViewer -> buildIntentResult(intent)
            is TournamentViewAction.ShowEspnPlusPaywall -> buildEspnPlusPaywall(intent.paywallTag)
            TournamentViewAction.DoNotSellOpened -> Observable.just(TournamentViewResult.Purchase)
            is TournamentViewAction.StartShare -> Observable.just(TournamentViewResult.StartShare(intent.shareData))
            is TournamentViewAction.StartVideo -> buildStartVideoResult(intent.videoData)
            TournamentViewAction.CancelPurchase -> Observable.just(TournamentViewResult.CancelPurchase)
            TournamentViewAction.DismissError -> Observable.just(TournamentViewResult.DismissError)
            is TournamentViewAction.TrackOpenedAlert -> trackOpenedAlert(intent.tcNotification)
            is TournamentViewAction.DeepLink -> buildDeepLinkOnlyResult(intent.deepLink, intent.fromNotification)
            TournamentViewAction.AccountLinked -> Observable.just(TournamentViewResult.ClosePaywall)
            TournamentViewAction.AccountUnlinked -> Observable.just(TournamentViewResult.ResumePlayback)
            TournamentViewAction.ReturnFromPaywall -> returnFromPaywall()
            // Both actions lead to the same Subscribe result.
            TournamentViewAction.Subscribe, TournamentViewAction.TveLoggedOut -> Observable.just(TournamentViewResult.Subscribe)
            TournamentViewAction.TveLoggedIn -> Observable.just(TournamentViewResult.FinishPlayback)
            TournamentViewAction.PermissionRequestGranted -> Observable.just(TournamentViewResult.PermissionRequestGranted)
            TournamentViewAction.PermissionRequestDenied -> Observable.just(TournamentViewResult.PermissionRequestDenied)
            else -> Observable.empty()
        }
    }

    /**
     * A string that URLUtil rejects, such as "not a url", never reaches the host check and becomes
     * OpenWebView, as does a valid URL on any host not in trustedHosts.
     */
    private fun buildOpenUrlResult(url: String): TournamentViewResult = when {
        URLUtil.isValidUrl(url) && Uri.parse(url).hostMatchesAny(trustedHosts) -> TournamentViewResult.LinkLanguage(url)
        else -> TournamentViewResult.OpenWebView(url)
    }

    private fun articleResultFromDeepLink(deepLink: String, startup: Boolean): Observable<TournamentViewResult> {
        val id = deepLink.findAndTransform("showStory?uid=") ?: return Observable.empty()
        return tcArticleService.fetchArticle(id)
            .flatMapObservable { articleResponse ->
                buildArticleData(id, articleResponse)?.let {
                    // The article is cached, and the completion event submitted, before
                    // ShowArticle is built, so both happen even if the subscriber later disposes.
                    articleService.cacheArticles(listOf(it))
                    courier.submit(TcNotificationCompleteEvent())
                    // The index list holds only this id, so the viewer receives a single article.
                    val articleResult = Observable.just<TournamentViewResult>(
                        TournamentViewResult.ShowArticle(
                            selectedArticleId = id,
                            articleIndexList = listOf(id),
                            articleViewerAnalytics = null,
                            adUnit = null
                        )
                    )
                    // On startup the home web app result is emitted first, then ShowArticle;
                    // otherwise ShowArticle is emitted alone.
                    when {
                        !startup -> articleResult
                        else -> articleResult.startWith(openHomeWebApp())
                    }
                } ?: Observable.empty()
            }
    }

    private fun buildDeepLink(
        deepLink: String,
        fromNotification: Boolean,
        startup: Boolean
    ): Observable<TournamentViewResult> {
        // Each switchIfEmpty fallback is subscribed only if the earlier source completed empty: a
        // web app matching the URL wins, then a showStory article, then a showVideo video. If none
        // apply, the result is empty and the caller picks the default.
        return webAppGateway.webAppFromUrl(deepLink)
            .map<TournamentViewResult> { TournamentViewResult.DeepLink(deepLink, it, fromNotification) }
            .toObservable()
            .switchIfEmpty(articleResultFromDeepLink(deepLink, startup))
            .switchIfEmpty(buildShowVideoResult(deepLink, fromNotification, startup))
    }

    /**
     * Both the region check and the paywall lookup must succeed; an error from either, or from
     * building the result, is replaced by the generic paywall error dialog.
     */
    private fun buildEspnPlusPaywall(paywallTag: String?): Observable<TournamentViewResult> {
        return Single.zip(
            userEntitlementManager.isUserInSupportedRegionForEntitlements,
            paywallRepository.checkPaywall(PaywallContentAction.Register)
        ) { userInSupportedRegion, commerceContainer ->
            return@zip when (userInSupportedRegion) {
                true -> TournamentViewResult.ShowEspnPlusPaywall(commerceContainer!!, paywallTag)
                else -> {
                    // The region problem is reported to telemetry before the location-specific
                    // dialog is returned.
                    courier.submit(WrappedProblemEvent("User is not in a supported region."))
                    TournamentViewResult.ShowDialog(MainActivityDialog.PAYWALL_ERROR_LOCATION)
                }
            }
        }
            .onErrorReturnItem(TournamentViewResult.ShowDialog(MainActivityDialog.PAYWALL_ERROR_GENERIC))
            .toObservable()
    }

    /**
     * Only InternetConnectionException becomes a result: a failure event carrying the network
     * error code string, then an Error result with INTERNET_CONNECTIVITY as the reason. Any other
     * throwable is re-emitted, so the stream still terminates with that error.
     */
    private fun buildExceptionResult(it: Throwable): Observable<TournamentViewResult> {
        if (it is InternetConnectionException) {
            courier.submit(TcInitializationFailedEvent(stringHelper.getString2(R.string.network_error_code_p3)))
            return Observable.just(
                TournamentViewResult.Error(
                    errorMessage = stringHelper.getString2(R.string.error_dialog_default_description),
                    reason = WebAppReloadReason.INTERNET_CONNECTIVITY
                )
            )
        } else {
            return Observable.error(it)
        }
    }

    /**
     * StartPlayback is emitted before any initialization result, even when the connectivity check
     * then fails.
     */
    private fun buildRemoveContent(): Observable<TournamentViewResult> {
        return createWebAppInitializeResult()
            .startWith(TournamentViewResult.StartPlayback)
    }

    /**
     * Session and advertising id are fetched together; if either fails, the failure is logged and
     * the error still propagates, so no StartVideo is emitted. fromNotification is false unless
     * the video came from a deep link.
     */
    private fun buildStartVideoResult(videoDataEspn: VideoDataEspn, fromNotification: Boolean = false): Observable<TournamentViewResult> =
        Single.zip(
            oneIdService.session(),
            advertisingIdService.getAdvertisingId()
        ) { oneIdSession, advertisingId -> oneIdSession to advertisingId }
            .map<TournamentViewResult> { (oneIdSession, advertisingId) ->
                TournamentViewResult.StartVideo(
                    videoData = videoDataEspn,
                    fromNotification = fromNotification,
                    adId = advertisingId,
                    swid = oneIdSession.swid
                )
            }.doOnError { e1 -> courier.submit(WrappedProblemEvent("Failed when building StartVideoResult", e1)) }
            .toObservable()

    /**
     * If logoutSession fails, neither the notification logout hook nor OpenHelp runs and the error
     * propagates.
     */
    private fun buildRefreshNotificationsResult(): Observable<TournamentViewResult> {
        return userEntitlementManager.logoutSession()
            .doOnComplete { notificationApiManager.onUserLogout() }
            .andThen(Observable.just(TournamentViewResult.OpenHelp))
    }

    /**
     * forceRefresh selects the full guest refresh; otherwise the plain session lookup is
     * resubscribed up to 2 more times, 3 attempts in all. The builder receives s2TokenPresent. The
     * zip waits for the subscription sync, whose errors are logged and turned into Unit, so only a
     * session failure stops the login result.
     */
    private fun constructResultFromSession(
        forceRefresh: Boolean,
        result: (Boolean) -> TournamentViewResult
    ): Maybe<TournamentViewResult> =
        (if (forceRefresh) refreshGuestInfo() else oneIdService.session().retry(2))
            .map { result(it.s2TokenPresent) }
            .zipWith(
                userEntitlementManager.syncSubscriptionsSilently(oneIdService)
                    .doOnError { e1 -> courier.submit(WrappedProblemEvent("Failed to refresh subscriptions.", e1)) }
                    .onErrorComplete()
                    .toSingleDefault(Unit)
            ) { loginResult, _ -> loginResult }
            .toMaybe()

    private fun buildDeepLinkOnlyResult(
        deepLink: String,
        fromNotification: Boolean,
    ): Observable<TournamentViewResult> {
        // startup is false here, so no home web app is prepended, and an unresolved deep link
        // yields OpenHelp.
        return buildDeepLink(deepLink, fromNotification, false)
            .switchIfEmpty(
                Observable.just(TournamentViewResult.OpenHelp)
            )
    }

    /**
     * Copies the action's article fields unchanged into ShowArticle; nothing is fetched.
     */
    private fun buildIntentResult(intent: TournamentViewAction.ShowArticleViewer): Observable<TournamentViewResult> =
        Observable.just(
            TournamentViewResult.ShowArticle(
                selectedArticleId = intent.selectedArticleId,
                articleIndexList = intent.articleIndexList,
                articleViewerAnalytics = intent.articleViewerAnalytics,
                adUnit = intent.adUnit
            )
        )

    private fun createWebAppInitializeResult(
        deepLink: String = "",
        fromNotification: Boolean = false
    ): Observable<TournamentViewResult> {
        // Connectivity is checked at subscription time; when offline, the error skips deep-link
        // resolution and buildExceptionResult turns it into an Error result. The default empty
        // deep link matches neither showStory nor showVideo. The entitlement sync always adds an
        // OpenHelp result once it finishes, because its errors are swallowed.
        return createConnectivityCheck()
            .andThen(buildDeepLink(deepLink, fromNotification, true))
            .switchIfEmpty(openHomeWebApp())
            .mergeWith(refreshEntitlements())
            .onErrorResumeNext { t: Throwable -> buildExceptionResult(t) }
    }

    /**
     * Only the first content item is used; an empty content list returns null, which ends the
     * article path without a result.
     */
    private fun buildArticleData(articleId: String, data: EspnArticleResponse): ArticleData? =
        data.content.firstOrNull()?.run { this.toArticleData(articleId) }

    private fun buildNotificationResult(
        notification: TcNotification?,
        deepLink: String
    ): Observable<TournamentViewResult> {
        // With a notification, its own deep link is used (null becomes empty) and the action's
        // deepLink is ignored.
        return when {
            notification == null -> createWebAppInitializeResult(deepLink)
            else -> buildNotificationResults(notification)
        }
    }

    private fun buildNotificationResults(tcNotification: TcNotification): Observable<TournamentViewResult> {
        // concatEager subscribes to both at once but emits initialization results first.
        // Opened-alert tracking emits nothing, so it only adds its side effects.
        return Observable.concatEager(
            listOf(
                createWebAppInitializeResult(tcNotification.espnNotification.deepLink ?: "", true),
                trackOpenedAlert(tcNotification)
            )
        )
    }

    /**
     * Opens the home WebApp at its home URL, or a default WebApp at the fallback home URL if none is found.
     */
    private fun openHomeWebApp(): Observable<TournamentViewResult> =
        webAppGateway.homeWebApp()
            .flatMap<TournamentViewResult> { webApp ->
                TournamentViewResult.OpenWebApp(
                    webApp,
                    webApp.homeUrl ?: stringHelper.getString2(R.string.fallback_home_url)
                ).justMaybe()
            }
            .switchIfEmpty(
                TournamentViewResult.OpenWebApp(
                    WebApp(id = "tournament challenge"),
                    stringHelper.getString2(R.string.fallback_home_url)
                ).justMaybe()
            )
            .toObservable()

    /**
     * The startup event is submitted when this method is called, while validateOpenModalUrl's
     * flatMap runs, not when the returned Observable is subscribed.
     */
    private fun buildWebAppResult(webApp: WebApp, webAppUrl: String): Observable<TournamentViewResult> {
        courier.submit(
            WebAppStartupEvent(
                url = webAppUrl,
                navMethod = "Button",
                webAppId = webApp.id
            )
        )
        return TournamentViewResult.OpenWebApp(webApp, webAppUrl).justObservable()
    }

    /**
     * Returns the text after [delimiter], or null if the string doesn't contain [delimiter]
     */
    private fun String.findAndTransform(delimiter: String): String? =
        substringAfter(delimiter)
            .takeIf { it != this }

    /**
     * The RefreshAuthentication constructor is the builder, so the result carries whether an s2
     * token is present.
     */
    private fun refreshAuthentication(forceRefresh: Boolean): Observable<TournamentViewResult> =
        constructResultFromSession(
            forceRefresh,
            result = TournamentViewResult::RefreshAuthentication
        )
            .toObservable()

    /**
     * retries lives for one call and keeps counting across resubscriptions, so the waits are 250,
     * 1000, 2250, 4000, 6250 and 9000 ms. retry(5) allows six attempts; each one reruns
     * refreshGuestData, and the sixth failure falls through to onErrorResumeNext.
     */
    private fun refreshGuestInfo(): Single<OneIdSession> {
        var retries = 0
        // defer makes the session read happen only after the guest-data refresh completes, on
        // every attempt.
        return oneIdService.refreshGuestData(oneIdRequestDataProvider.get(), true)
            .andThen(Single.defer { oneIdService.session() })
            .flatMap { oneIdSession ->
                if (userEntitlementManager.needsEntitlementSync(oneIdSession, true)) {
                    // Incremented before the timer, so the first wait is 1 * 250 * 1 ms.
                    retries++
                    // Back off quadratically before retrying the refresh
                    Single.timer(retries * 250L * retries, TimeUnit.MILLISECONDS, ioScheduler)
                        .flatMap {
                            // Raised after the wait so that retry starts a new attempt; the
                            // message compares the cached entitlement count with the session's
                            // count.
                            Single.error<OneIdSession>(
                                Throwable(
                                    "Possible error refreshing guest entitlements: " +
                                            "${userEntitlementManager.loadEntitlementCache().size} " +
                                            "vs. ${oneIdSession.countEspnPlusEntitlements()}"
                                )
                            )
                        }
                } else Single.just(oneIdSession)
            }
            .retry(5)
            .onErrorResumeNext { t: Throwable ->
                courier.submit(WrappedProblemEvent(t))
                // After the retries run out, or on any other error, the plain session is returned
                // without another entitlement-sync check, after the error is logged.
                oneIdService.session()
            }
    }

    /**
     * Sync errors are discarded, so OpenHelp follows whether the sync succeeded or failed.
     */
    private fun refreshEntitlements(): Observable<TournamentViewResult> =
        userEntitlementManager.syncSubscriptionsSilently(oneIdService)
            .onErrorComplete()
            .andThen(Observable.just(TournamentViewResult.OpenHelp))

    private fun returnFromPaywall(): Observable<TournamentViewResult> {
        val context = this@MainActivityResultFactory.application.applicationContext
        // Account-hold packages take precedence; only when none are returned is the
        // anonymous-premium check made, giving Login when true and OpenHelp when false.
        val accountHold = userEntitlementManager.getAccountHoldPackages(context)
        return when {
            accountHold != null -> Observable.just(TournamentViewResult.LaunchAccountHold(accountHold))
            else -> userEntitlementManager.isAnonymousPremiumUser(oneIdService)
                .map { if (it) TournamentViewResult.Login else TournamentViewResult.OpenHelp }
                .toObservable()
        }
    }

    private fun buildRemoveContentTrackedResult(): Observable<TournamentViewResult> {
        // Submitted when the method is called, before the rebuilt stream is subscribed.
        courier.submit(TcRetryInitializationEvent())
        return buildRemoveContent()
    }

    private fun trackOpenedAlert(tcNotification: TcNotification): Observable<TournamentViewResult> {
        // The click event is skipped for a null or empty deep link, but the opened alert is still
        // tracked.
        val deepLink = tcNotification.espnNotification.deepLink
        if (!deepLink.isNullOrEmpty())
            courier.submit(TcNotificationClickedEvent(deepLink))
        // Tracking failures are logged and swallowed; success or failure, the resulting Observable
        // completes without a result.
        return notificationService.trackOpenedAlert(
            tcNotification.espnNotification.broadcastId.toString(),
            tcNotification.registrationId,
            tcNotification.appId.toString()
        ).doOnError { e ->
            courier.submit(TcNotificationErrorEvent("MainActivityResultFactory " +
                    "error tracking opened alert, $e"))
        }.onErrorComplete()
            .toObservable()
    }

    /**
     * A URL claimed by a web app opens that app and logs a startup event. Otherwise
     * buildOpenUrlResult decides, and it is evaluated as soon as this method runs, whichever
     * branch is taken.
     */
    private fun validateOpenModalUrl(url: String): Observable<TournamentViewResult> =
        webAppGateway.webAppFromUrl(url)
            .flatMapObservable { webApp -> buildWebAppResult(webApp, url) }
            .switchIfEmpty(Observable.just(buildOpenUrlResult(url)))

    /**
     * Evaluated separately for each subscription, so a resubscribed startup stream checks the
     * network again.
     */
    private fun createConnectivityCheck(): Completable = Completable.create {
        when {
            connectivityService.isActiveNetworkConnected() -> it.onComplete()
            else -> it.onError(
                InternetConnectionException()
            )
        }
    }

    /**
     * Mirrors the article path with the "showVideo?uid=" marker: "x/showVideo?uid=v9" plays item
     * "v9" with the generic video ad unit. Without the marker nothing is emitted; on startup the
     * home web app result comes before StartVideo.
     */
    private fun buildShowVideoResult(
        deepLink: String,
        fromNotification: Boolean,
        startup: Boolean
    ): Observable<TournamentViewResult> {
        return deepLink.findAndTransform("showVideo?uid=")?.let { videoId ->
            val adUnit = stringHelper.getString2(R.string.video_generic_ad_unit)
            val videoResult = buildStartVideoResult(
                VideoDataEspn(
                    videoObjects = listOf(Item(videoId = videoId)),
                    adUnit = adUnit
                ),
                fromNotification
            )
            when {
                startup -> videoResult.startWith(openHomeWebApp())
                else -> videoResult
            }
        } ?: Observable.empty()
    }
}
