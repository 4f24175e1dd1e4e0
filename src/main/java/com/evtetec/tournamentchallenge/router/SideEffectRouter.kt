/*
 * Turns each MVI side effect sent to the main activity into an Android action. Depending on the
 * effect, it starts an activity (some for a result), shows a dialog or toast, shares content, or
 * forwards a WebAppViewEvent to the WebAppViewModel registered under a fragment tag. consume hands
 * every effect first to routeSideEffect and then to its own when. Each effect type is acted on by
 * whichever of the two names it, and an effect named by neither does nothing. Telemetry goes
 * through the courier: share events, problem events for empty ad tags, and notification-complete
 * events for video and navigation started from a notification.
 */
package com.evtetec.tournamentchallenge.router

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.commerce.container.createContainerIntent
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.courier.BaseCourier
import com.evtetec.common.DeviceInfo2
import com.evtetec.cuento.webapp.share.model.ShareResponse
import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.helper.activity.ShareEvent
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.ShareImageStorage
import com.evtetec.helper.app.StringResources
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.mediaplayer.gateway.MediaGatewayIntents
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.viewmodel.FragmentViewModelProvider2
import com.evtetec.paywall.PAYWALL_REQUEST_CODE
import com.evtetec.paywall.accounthold.AccountHoldNavigator
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster
import com.evtetec.paywall.paywall.subscriptions.createIntent as createSubscriptionsIntent
import com.evtetec.paywall.paywall.subscriptions.support.createSupportCodeDialog
import com.evtetec.player.data.PrestitialMediaSource
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationCompleteEvent
import com.evtetec.tournamentchallenge.videos.buildAdTagUrl
import com.evtetec.tournamentchallenge.viewmodel.MainActivityAction
import com.evtetec.webapp.core.view.WebAppViewEvent
import com.evtetec.webapp.core.viewmodel.WebAppViewModel
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.accounthold.AccountHoldItem
import com.solrotix.droid.bracket_bound.R
import com.solrotix.watchsdk.createTveAccountInfoIntent
import com.solrotix.webview.WebViewIntentFactory
import com.evtetec.mediaplayer.gateway.mvpd.createIntent as createTveLoginIntent

/**
 * Holds only injected collaborators and no mutable state of its own, so each consume call is
 * independent of earlier ones.
 */
class SideEffectRouter(
    private val activity: FragmentActivity,
    private val courier: BaseCourier,
    private val webAppViewModelProvider: FragmentViewModelProvider2,
    private val marketingPrivacyService: MarketingPrivacyService,
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val shareHelper: ShareLauncher,
    private val fileHelper: ShareImageStorage,
    private val toastHelper: AccountLinkToaster,
    private val stringHelper: StringResources,
    private val deviceInfo: DeviceInfo2
) : MviSideEffectConsumer {

    /**
     * Both when blocks are statements without an else, so an effect matched by neither is silently
     * ignored rather than failing.
     */
    override fun consume(sideEffect: MviSideEffect) {
        routeSideEffect(sideEffect)

        // This second dispatch covers the effects that routeSideEffect leaves out. The mapping is
        // taken as written: for example, Idle shows the link success toast and Refresh shows the
        // unlink success toast.
        when (sideEffect) {
            MainActivityAction.Resume -> showMarketingPrivacy()
            is MainActivityAction.OpenWebView -> openWebView(sideEffect.url)
            is MainActivityAction.StartShare -> share(sideEffect.share)
            is MainActivityAction.Finish -> showSubscriptionSupport()
            is MainActivityAction.Idle -> toastHelper.showLinkSuccessToast()
            is MainActivityAction.Refresh -> toastHelper.showUnlinkSuccessToast()
            is MainActivityAction.Retry -> openAccountLink()
            is MainActivityAction.LaunchAccountHold -> showAccountHold(sideEffect.accountHoldItem)
        }
    }

    private fun showAccountHold(accountHoldItem: AccountHoldItem) {
        // Uses request code PAYWALL_REQUEST_CODE, the same as the paywall, so results from the account hold screen
        // and the paywall arrive under one code.
        AccountHoldNavigator.start(activity, accountHoldItem, PAYWALL_REQUEST_CODE)
    }

    private fun openAccountLink() {
        // Starts the account link screen with the fixed "Settings" argument and false, for a nudge
        // result.
        AccountLinkActivity.startActivityForNudgeResult(activity, "Settings", false)
    }

    private fun openPaywall(commerceContainer: CommerceContainer, paywallTag: String?) {
        // A null result from getAccountHoldPackages opens the commerce container paywall, with
        // paywallTag (which may be null) in the extras under "intentPaywallTag". A non-null result
        // opens the account hold screen with those packages instead. Both branches use
        // PAYWALL_REQUEST_CODE, so the activity receives either result under the same code.
        userEntitlementManager.getAccountHoldPackages(activity.applicationContext).apply {
            if (this == null) {
                activity.startActivityForResult(
                    createContainerIntent(
                        activity,
                        commerceContainer,
                        extraBundle = bundleOf("intentPaywallTag" to paywallTag)
                    ),
                    PAYWALL_REQUEST_CODE
                )
            } else {
                AccountHoldNavigator.start(activity, this, PAYWALL_REQUEST_CODE)
            }
        }
    }

    private fun showMarketingPrivacy() {
        marketingPrivacyService.openMarketingPrivacy(activity)
    }

    private fun playVideo(videoData: VideoDataEspn, fromNotification: Boolean, advertisingId: AdvertisingId, swid: String) {
        // When buildPlaylist returns null because the prestitial ad tag is empty, nothing is
        // launched and no notification-complete event is sent.
        buildPlaylist(videoData, advertisingId, swid)?.let {
            if (fromNotification) {
                // The notification-complete event is submitted before the player starts, and only
                // when a playlist exists.
                courier.submit(TcNotificationCompleteEvent())
            }
            activity.startActivity(MediaGatewayIntents.createIntent(activity, it, videoData.getPlayLocationType(), false))
        }
    }

    private fun share(shareData: ShareResponse) {
        // The share analytics event is sent before the image is stored and the share sheet opens,
        // so it is recorded even if those later steps fail.
        courier.submit(ShareEvent(shareData.analyticsName, shareData.analyticsContentType))

        val imageData = shareData.encodedImage
        // With no encoded image, imageUri stays null and the share content is built without an
        // image.
        val imageUri = imageData?.let {
            fileHelper.getImageUri(it)
        }

        shareHelper.share(shareData.toShareContent(imageUri))
    }

    private fun openSubscriptions() {
        // Request code 37 keeps the subscriptions result apart from the PAYWALL_REQUEST_CODE results.
        activity.startActivityForResult(
            createSubscriptionsIntent(activity, true),
            37
        )
    }

    private fun showSubscriptionSupport() {
        // Shows the support code dialog under the tag "subscription_support_tag" in the activity's
        // fragment manager.
        createSupportCodeDialog(true).show(activity.supportFragmentManager, "subscription_support_tag")
    }

    private fun openWebView(url: String) {
        // Opens the URL with the close button shown and an empty title.
        val intent = WebViewIntentFactory.createIntent(activity, url = url, false, showCloseButton = true, title = "")
        activity.startActivity(intent)
    }

    /**
     * Returns either a one-item list holding a PrestitialMediaSource or the video's own media
     * source. It returns null only when the prestitial ad tag comes back null or blank.
     */
    private fun buildPlaylist(videoData: VideoDataEspn, advertisingId: AdvertisingId, swid: String) =
        if (videoData.prestitialAd) {
            // Build PrestitialMediaSource
            val adUnit = videoData.adUnit?.takeUnless {
                // A null or blank adUnit, such as "   ", is turned into null here, so the elvis
                // falls back to the generic ad unit string resource.
                it.isBlank()
            } ?: stringHelper.getString2(R.string.video_generic_ad_unit)
            val adTag = buildAdTagUrl(
                stringHelper,
                activity.packageName,
                adUnit,
                swid,
                advertisingId,
                deviceInfo
            )
            if (adTag.isNullOrBlank()) {
                // The problem event includes the whole videoData, so the failing video can be
                // identified in telemetry.
                courier.submit(WrappedProblemEvent("Empty prestitial adTag: $videoData"))
                null
            } else {
                listOf(
                    PrestitialMediaSource(adTag, videoData.title)
                )
            }
        } else {
            videoData.toMediaSource(activity, deviceInfo, advertisingId, swid, stringHelper)
        }

    private fun openWatchSdk() {
        val intent = createTveAccountInfoIntent(activity)
        activity.startActivity(intent)
    }

    private fun openMvpdGateway() {
        activity.startActivity(createTveLoginIntent(activity))
    }

    /**
     * The notification-complete event is submitted even when no view model is found for the tag.
     * In that case the event itself is dropped by the safe call.
     */
    private fun sendToViewModel(fragmentTag: String, intent: WebAppViewEvent, fromNotification: Boolean = false) {
        if (fromNotification) {
            courier.submit(TcNotificationCompleteEvent())
        }
        findViewModel(fragmentTag)?.accept(intent)
    }

    private fun findViewModel(fragmentTag: String) =
        webAppViewModelProvider.getViewModel(fragmentTag, WebAppViewModel::class.java)

    /**
     * Handles the effects that go to a web app view model or need playback, paywall, subscription,
     * TV provider or watch SDK screens. Every effect also reaches the when in consume afterwards.
     */
    private fun routeSideEffect(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is MainActivityAction.OpenWebApp -> {
                sendToViewModel(sideEffect.webApp.id, WebAppViewEvent.OpenWebApp(sideEffect.webApp, sideEffect.webAppUrl))
            }
            is MainActivityAction.StartVideo -> {
                playVideo(sideEffect.videoData, sideEffect.fromNotification, sideEffect.adId, sideEffect.swid)
            }
            is MainActivityAction.ShowEspnPlusPaywall -> {
                openPaywall(sideEffect.commerceContainer, sideEffect.paywallTag)
            }
            is MainActivityAction.BackPressedWebApp -> {
                // A back press in a web app is forwarded as GoForward to the view model keyed by
                // webAppId.
                sendToViewModel(sideEffect.webAppId, WebAppViewEvent.GoForward)
            }
            is MainActivityAction.Close -> openSubscriptions()
            is MainActivityAction.NavigateWebApp -> {
                // Only NavigateWebApp passes its fromNotification flag through. The other web app
                // events use the default of false.
                sendToViewModel(sideEffect.webApp.id, WebAppViewEvent.NavigateWebApp(sideEffect.webApp, sideEffect.webAppUrl), sideEffect.fromNotification)
            }
            is MainActivityAction.Dismiss -> openMvpdGateway()
            is MainActivityAction.Reload -> openWatchSdk()
            is MainActivityAction.PermissionRequestDenied -> {
                sendToViewModel(sideEffect.webApp.id, WebAppViewEvent.PermissionRequestDenied)
            }
            is MainActivityAction.PermissionRequestGranted -> {
                sendToViewModel(sideEffect.webApp.id, WebAppViewEvent.PermissionRequestGranted)
            }
        }
    }
}
