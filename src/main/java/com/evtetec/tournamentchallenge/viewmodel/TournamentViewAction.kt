/*
 * Defines the closed set of results a tournament screen can emit, each as a subtype of one sealed
 * class implementing MviResult. Payload-free outcomes are singleton objects, and outcomes that
 * need data are data classes holding that data in immutable properties. Because the class is
 * sealed, a when over TournamentViewAction can be exhaustive without an else branch, so adding a
 * subtype forces every such when to handle it.
 */
package com.evtetec.tournamentchallenge.viewmodel

import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.cuento.webapp.share.model.ShareResponse
import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.mvi.MviResult
import com.evtetec.tournamentchallenge.enums.MainActivityDialog
import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.evtetec.webapp.service.api.config.model.WebApp
import com.solrotix.billing.accounthold.AccountHoldItem
import com.solrotix.model.article.ArticleResponseAnalytics

/**
 * Data-class subtypes compare by their properties, while object subtypes are single instances that
 * compare by identity.
 */
sealed class TournamentViewAction : MviResult {
    object DismissError : TournamentViewAction()
    object PausePlayback : TournamentViewAction()
    object ResumePlayback : TournamentViewAction()
    object CloseDialog : TournamentViewAction()
    /**
     * errorMessage may be null, so consumers cannot rely on text being present, while reason is
     * always required.
     */
    data class Error(
        val errorMessage: String?,
        val reason: WebAppReloadReason
    ) : TournamentViewAction()
    data class HideWebApp(val fragmentTag: String) : TournamentViewAction()
    data class LinkLanguage(val url: String) : TournamentViewAction()
    object OpenHelp : TournamentViewAction()
    object Login : TournamentViewAction()
    object Logout : TournamentViewAction()
    data class OpenWebApp(
        val webApp: WebApp,
        val webAppUrl: String
    ) : TournamentViewAction()
    data class OpenWebView(val url: String) : TournamentViewAction()
    /**
     * fromNotification lets the same deep link be told apart by source, since it takes part in
     * equality.
     */
    data class DeepLink(
        val deepLink: String,
        val webApp: WebApp,
        val fromNotification: Boolean
    ) : TournamentViewAction()
    /**
     * Without this override an object's toString would be the class name plus a hash, so logs get
     * a fixed name here.
     */
    object PermissionRequestDenied : TournamentViewAction() { override fun toString() = "PermissionRequestDenied" }
    object PermissionRequestGranted : TournamentViewAction() { override fun toString() = "PermissionRequestGranted" }
    object Purchase : TournamentViewAction()
    data class RemoveWebApp(val fragmentTag: String) : TournamentViewAction()
    object RetryLoad : TournamentViewAction()
    object StartPlayback : TournamentViewAction()
    object FinishPlayback : TournamentViewAction()
    object ClosePaywall : TournamentViewAction()
    data class RefreshAuthentication(val loggedIn: Boolean) : TournamentViewAction()
    /**
     * Both analytics and adUnit are nullable, so an article can be shown without either.
     */
    data class ShowArticle(
        val selectedArticleId: String,
        val articleIndexList: List<String>,
        val articleViewerAnalytics: ArticleResponseAnalytics?,
        val adUnit: String?
    ) : TournamentViewAction()
    data class ShowDialog(val dialog: MainActivityDialog) : TournamentViewAction()
    /**
     * paywallTag is optional, while a CommerceContainer is always required.
     */
    data class ShowEspnPlusPaywall(
        val commerceContainer: CommerceContainer,
        val paywallTag: String?
    ) : TournamentViewAction()
    object Subscribe : TournamentViewAction()
    data class LaunchAccountHold(val accountHoldItem: AccountHoldItem) : TournamentViewAction()
    data class StartShare(val shareData: ShareResponse) : TournamentViewAction()
    data class StartVideo(
        val videoData: VideoDataEspn,
        val fromNotification: Boolean,
        val adId: AdvertisingId,
        val swid: String,
    ) : TournamentViewAction()
    object CancelPurchase : TournamentViewAction()
    object ResetState : TournamentViewAction()
}
