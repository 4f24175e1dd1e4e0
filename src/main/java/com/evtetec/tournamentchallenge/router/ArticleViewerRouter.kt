/*
 * Turns the article viewer's side effects into Android actions: it starts video playback, opens
 * links in an in-app web view or an outside app, shares articles, follows deep links and injects
 * consent script into pages as they load. `consume` is the only entry point, and it dispatches on
 * the side effect's type. Video launches wait for the user session and the advertising id before
 * building an ad tag, and their subscriptions are kept in a shared `CompositeDisposable`. That
 * container is cleared when the hosting activity is destroyed. Unexpected side effects and
 * failures are reported through the courier rather than thrown.
 */
package com.evtetec.tournamentchallenge.router

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.StringResources
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.fetchConsentJsCode
import com.evtetec.mediaplayer.gateway.MediaGatewayIntents
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.tournamentchallenge.videos.buildAdTagUrl
import com.solrotix.articleviewer.engine.ArticleNavigationListener
import com.solrotix.articleviewer.viewmodel.ArticleViewerSideEffect
import com.solrotix.droid.bracket_bound.R
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSession
import com.solrotix.webview.WebViewIntentFactory
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ArticleViewerRouter @Inject constructor(
    private val activity: Activity,
    private val shareHelper: ShareLauncher,
    private val deepLinkProcessor: ArticleNavigationListener,
    private val courier: BaseCourier,
    private val marketingPrivacyService: MarketingPrivacyService,
    private val oneIdService: OneIdService,
    private val advertisingIdService: AdvertisingIdProvider2,
    private val stringHelper: StringResources,
    private val deviceInfo: DeviceInfo2
) : MviSideEffectConsumer {
    /**
     * Holds the pending session-and-ad-id subscriptions from video launches so they can be dropped
     * together when the activity dies, which stops their callbacks from calling `startActivity` on
     * a destroyed activity.
     */
    private val launchDisposables = CompositeDisposable()

    /**
     * The observer is only registered when the activity is a `LifecycleOwner`; otherwise nothing
     * ever clears `launchDisposables`.
     */
    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            // `clear` disposes the current subscriptions but leaves the container usable, unlike
            // `dispose`.
            override fun onDestroy(owner: LifecycleOwner) = launchDisposables.clear()
        })
    }

    override fun consume(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is ArticleViewerSideEffect.StartVideo -> {
                val videoData = sideEffect
                // A null, empty or whitespace-only ad unit such as "  " falls back to the generic
                // ad unit string resource, so `buildAdTagUrl` always receives a non-blank value.
                val adUnit = videoData.adUnit.takeIf { !it.isNullOrBlank() }
                    ?: stringHelper.getString2(R.string.video_generic_ad_unit)
                launchDisposables.add(launchMediaGatewayActivity(videoData.mediaData, adUnit, videoData.sportName))
            }
            is ArticleViewerSideEffect.OpenExternalWebBrowser -> {
                openWebViewActivity(sideEffect.url)
            }
            is ArticleViewerSideEffect.OpenSystemBrowser -> {
                openExternalUrl(sideEffect.url)
            }
            is ArticleViewerSideEffect.ShareArticle -> {
                shareHelper.share(sideEffect.share)
            }
            is ArticleViewerSideEffect.Navigate -> {
                // The courier is passed along so the navigation listener can report through the
                // same channel as this router.
                deepLinkProcessor.navigate(sideEffect.deepLink, sideEffect.articleData, courier)
            }
            is ArticleViewerSideEffect.PageStarted -> {
                applyConsentJsForWebView(sideEffect.webview)
            }
            else -> {
                // Side effects this router does not handle are logged as a problem event instead
                // of crashing, so new side effect types fail quietly here.
                courier.submit(
                    DetailsProblemEvent(
                        "${javaClass.simpleName} received an unexpected side effect: $sideEffect"
                    )
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun applyConsentJsForWebView(webView: WebView?) {
        // A null WebView means there is no page to inject into, so the consent lookup is skipped
        // entirely.
        webView ?: return
        // The consent script is fetched on each page start and run inside the page; a failed fetch
        // is reported and the page loads without it.
        fetchConsentJsCode(marketingPrivacyService)
            .subscribe({ consentJsCode ->
                webView.evaluateJavascript(consentJsCode, null)
            }, { error ->
                courier.submit(WrappedProblemEvent("Failed to apply consent JS code for webView.", error))
            })
    }

    private fun launchMediaGatewayActivity(
        mediaData: MediaData,
        adUnit: String,
        sportName: String?
    ): Disposable {
        // Both values are required because the ad tag embeds the session's `swid` and the
        // advertising id. `zip` emits only after both succeed, and if either fails the error
        // branch runs and no video is launched.
        return Single.zip(oneIdService.session(), advertisingIdService.getAdvertisingId(), BiFunction<OneIdSession, AdvertisingId, Pair<OneIdSession, AdvertisingId>> { oneIdSession, adId -> oneIdSession to adId })
            .subscribe({ (oneIdSession, advertisingId) ->
                val adTagUrl = buildAdTagUrl(
                    stringHelper = stringHelper,
                    appId = activity.packageName,
                    adUnit = adUnit,
                    swid = oneIdSession.swid,
                    adId = advertisingId,
                    deviceInfo = deviceInfo,
                    videoId = mediaData.id
                )

                // The video plays without authentication, carrying the built ad tag and the
                // original media data as its fallback.
                val mediaSource = UnauthenticatedMediaSource(
                    videoId = mediaData.id,
                    adTag = adTagUrl,
                    fallbackMediaData = mediaData
                )

                // The player is given a single-source list, and the playback location is tagged
                // with the sport name, which may be null.
                activity.startActivity(
                    MediaGatewayIntents.createIntent(
                        context = activity,
                        authVideos = listOf(mediaSource),
                        playLocation = PlaybackTarget.Story(sportName)
                    )
                )
            }, {
                courier.submit(WrappedProblemEvent("Failed when launching MediaGatewayActivity", it))
            })
    }

    /**
     * Hands the URL to whichever installed app handles `ACTION_VIEW`, so it leaves this app,
     * unlike `openWebViewActivity`.
     */
    private fun openExternalUrl(url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Keeps the user inside the app in a web view screen with its toolbar shown.
     */
    private fun openWebViewActivity(url: String) =
        activity.startActivity(
            WebViewIntentFactory.createIntent(
                context = activity,
                url = url,
                showToolbar = true
            )
        )
}
