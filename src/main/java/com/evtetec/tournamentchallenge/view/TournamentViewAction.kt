/*
 * Defines the closed set of intents the tournament view can emit, as one sealed class that
 * implements MviIntent. Subtypes that carry input are data classes, so two instances with equal
 * fields compare equal. The rest are singleton objects, compared by identity. Because the
 * hierarchy is sealed, every exhaustive when over it must gain a branch for any subtype added
 * here.
 */
package com.evtetec.tournamentchallenge.view

import com.evtetec.cuento.webapp.share.model.ShareResponse
import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.mvi.MviIntent
import com.evtetec.tournamentchallenge.notifications.model.TcNotification
import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.solrotix.model.article.ArticleResponseAnalytics

sealed class TournamentViewAction: MviIntent {

    data class HideFragment(val fragmentTag: String): TournamentViewAction()
    data class ShowEspnPlusPaywall(val paywallTag: String?): TournamentViewAction()
    data class OpenModalUrl(val url: String): TournamentViewAction()
    data class RefreshAuthentication(val forceRefresh: Boolean): TournamentViewAction()
    data class RemoveFragment(val fragmentTag: String): TournamentViewAction()
    /**
     * Only the analytics and the ad unit may be null. The selected article id and the index list
     * are always required.
     */
    data class ShowArticleViewer(
        val selectedArticleId: String,
        val articleIndexList: List<String>,
        val articleViewerAnalytics: ArticleResponseAnalytics?,
        val adUnit: String?
    ): TournamentViewAction()

    data class StartShare(val shareData: ShareResponse): TournamentViewAction()
    data class StartVideo(val videoData: VideoDataEspn): TournamentViewAction()

    /**
     * These objects keep the default toString, unlike the two permission objects further down, so
     * they print as the class name plus a hash code rather than a bare name.
     */
    object AppPaused: TournamentViewAction()
    object AppResumed: TournamentViewAction()
    object BackPressed: TournamentViewAction()
    object CloseModal: TournamentViewAction()
    object ExitApp: TournamentViewAction()
    object LoginRequested: TournamentViewAction()
    object LogoutRequested: TournamentViewAction()
    object Reload: TournamentViewAction()
    object ReloadWebView: TournamentViewAction()
    object RequestPermission: TournamentViewAction()
    object Retry: TournamentViewAction()
    object ShowAccount: TournamentViewAction()
    object ShowLogin: TournamentViewAction()
    object ShowSettings: TournamentViewAction()
    object StopVideo: TournamentViewAction()
    object TrackAppLaunch: TournamentViewAction()
    object TrackPageView: TournamentViewAction()
    object DoNotSellOpened: TournamentViewAction()
    object ErrorDismissed: TournamentViewAction()
    object LaunchStatsUpdated: TournamentViewAction()
    object RetryRequested: TournamentViewAction()
    object Subscribe: TournamentViewAction()
    object Unsubscribe: TournamentViewAction()
    object LoggedOut: TournamentViewAction()
    object OneIdUpdated: TournamentViewAction()
    object TveLoggedIn: TournamentViewAction()
    object TveLoggedOut: TournamentViewAction()

    /**
     * Both parameters have defaults, so Initialize() can be built with no arguments, and two
     * instances built that way are equal.
     */
    data class Initialize(
        val deepLink: String = "",
        val tcNotification: TcNotification? = null
    ): TournamentViewAction()

    /**
     * Overriding toString gives these two objects their bare name as printed text, which plain
     * objects lack.
     */
    object PermissionRequestGranted: TournamentViewAction() { override fun toString() = "PermissionRequestGranted" }
    object PermissionRequestDenied: TournamentViewAction() { override fun toString() = "PermissionRequestDenied" }
    /**
     * fromNotification takes part in equality, so the same link arriving from a notification and
     * from elsewhere are distinct actions.
     */
    data class DeepLink(val deepLink: String, val fromNotification: Boolean): TournamentViewAction()
    /**
     * The message may be null, but a reload reason is always required.
     */
    data class Error(val errorMessage: String?, val reason: WebAppReloadReason): TournamentViewAction()

    data class TrackOpenedAlert(val tcNotification: TcNotification): TournamentViewAction()

    object NoOp: TournamentViewAction()
    object AccountLinked: TournamentViewAction()
    object AccountUnlinked: TournamentViewAction()
    object ReturnFromPaywall: TournamentViewAction()
    object OpenHelp: TournamentViewAction()
    object DismissError: TournamentViewAction()
    object CancelPurchase: TournamentViewAction()
}
