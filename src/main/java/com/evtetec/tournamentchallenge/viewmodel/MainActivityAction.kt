/*
 * Defines the closed set of one-shot side effects that the main activity's view model emits. The
 * cases that carry data hold what the activity needs to act: a web app and URL to navigate to or
 * open, an account-hold item, a paywall container with an optional tag, share data, or video data
 * with an advertising ID and swid. The cases without parameters are singleton objects with no
 * payload.
 */
package com.evtetec.tournamentchallenge.viewmodel

import com.evtetec.cuento.webapp.share.model.ShareResponse
import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.mvi.MviSideEffect
import com.evtetec.webapp.service.api.config.model.WebApp
import com.solrotix.billing.accounthold.AccountHoldItem

/**
 * Being sealed lets a when over these actions be exhaustive without an else branch, and every case
 * reaches MviSideEffect through this base.
 */
sealed class MainActivityAction : MviSideEffect {
    data class BackPressedWebApp(val webAppId: String) : MainActivityAction()
    data class NavigateWebApp(val webApp: WebApp, val webAppUrl: String, val fromNotification: Boolean) : MainActivityAction()
    data class OpenWebApp(val webApp: WebApp, val webAppUrl: String) : MainActivityAction()
    data class OpenWebView(val url: String) : MainActivityAction()
    data class LaunchAccountHold(val accountHoldItem: AccountHoldItem) : MainActivityAction()
    data class PermissionRequestDenied(val webApp: WebApp) : MainActivityAction()
    data class PermissionRequestGranted(val webApp: WebApp) : MainActivityAction()
    /**
     * paywallTag is nullable, so the paywall can be requested without a tag.
     */
    data class ShowEspnPlusPaywall(val commerceContainer : CommerceContainer, val paywallTag : String?) : MainActivityAction()
    data class StartShare(val share: ShareResponse) : MainActivityAction()
    data class StartVideo(val videoData: VideoDataEspn, val fromNotification: Boolean, val adId: AdvertisingId, val swid : String) : MainActivityAction()
    object Close : MainActivityAction()
    object Dismiss : MainActivityAction()
    object Finish : MainActivityAction()
    object Idle : MainActivityAction()
    object Pause : MainActivityAction()
    object Refresh : MainActivityAction()
    object Reload : MainActivityAction()
    object Resume : MainActivityAction()
    object Retry : MainActivityAction()
}
