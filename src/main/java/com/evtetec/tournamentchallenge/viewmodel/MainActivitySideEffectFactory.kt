/*
 * Turns each reduced result into at most one one-shot action for the activity, or null when it
 * triggers none. produce receives the states before and after reduction but reads only
 * currentViewState, and only for three results whose action depends on what is showing. Those
 * three go to helper methods that inspect the front visible content. Most other results copy their
 * fields into the matching action or map to a fixed action with no payload.
 */
package com.evtetec.tournamentchallenge.viewmodel

import com.evtetec.mvi.SideEffectProducer
import com.evtetec.tournamentchallenge.viewmodel.TournamentViewAction as MainActivityResult

class MainActivitySideEffectFactory : SideEffectProducer<MainActivityResult, MainActivityViewState> {

    /**
     * Any result type not listed falls to the else branch and emits no side effect.
     */
    override fun produce(
        result: MainActivityResult,
        currentViewState: MainActivityViewState,
        nextViewState: MainActivityViewState
    ) = when (result) {
        is MainActivityResult.DeepLink -> MainActivityAction.NavigateWebApp(result.webApp, result.deepLink, result.fromNotification)
        is MainActivityResult.OpenWebApp -> MainActivityAction.OpenWebApp(result.webApp, result.webAppUrl)
        is MainActivityResult.OpenWebView -> MainActivityAction.OpenWebView(result.url)
        is MainActivityResult.LaunchAccountHold -> MainActivityAction.LaunchAccountHold(result.accountHoldItem)
        is MainActivityResult.ShowEspnPlusPaywall -> MainActivityAction.ShowEspnPlusPaywall(result.commerceContainer, result.paywallTag)
        is MainActivityResult.StartShare -> MainActivityAction.StartShare(result.shareData)
        is MainActivityResult.StartVideo -> MainActivityAction.StartVideo(result.videoData, result.fromNotification, result.adId, result.swid)
        is MainActivityResult.ClosePaywall -> MainActivityAction.Idle
        is MainActivityResult.DismissError -> MainActivityAction.Finish
        is MainActivityResult.FinishPlayback -> MainActivityAction.Reload
        is MainActivityResult.Login -> MainActivityAction.Retry
        is MainActivityResult.ResumePlayback -> MainActivityAction.Refresh
        // These three results are matched by equality rather than by type. The helpers read the
        // state from before reduction, so the action targets whatever was in front when the result
        // arrived.
        MainActivityResult.PausePlayback -> mapBackPressed(currentViewState)
        MainActivityResult.PermissionRequestDenied -> mapPermissionRequestDenied(currentViewState)
        MainActivityResult.PermissionRequestGranted -> mapPermissionRequestGranted(currentViewState)
        is MainActivityResult.Subscribe -> MainActivityAction.Dismiss
        is MainActivityResult.CancelPurchase -> MainActivityAction.Pause
        is MainActivityResult.CloseDialog -> MainActivityAction.Close
        is MainActivityResult.Purchase -> MainActivityAction.Resume
        else -> null
    }

    /**
     * Sends the back press to the shown web app, if there is one.
     */
    fun mapBackPressed(currentViewState: MainActivityViewState): MainActivityAction? {
        // No visible content, or any other first content, yields no action.
        return when (val result = currentViewState.firstContentType) {
            is FragmentContent.WebAppContent -> MainActivityAction.BackPressedWebApp(result.webApp.id)
            else -> null
        }
    }

    /**
     * Wraps the whole WebApp of the front visible content when that content is WebAppContent. When
     * the visible list is empty (firstContentType is null) or holds other content in front, it
     * returns null and produce emits nothing.
     */
    fun mapPermissionRequestDenied(currentViewState: MainActivityViewState): MainActivityAction.PermissionRequestDenied? {
        return when (val result = currentViewState.firstContentType) {
            is FragmentContent.WebAppContent -> MainActivityAction.PermissionRequestDenied(result.webApp)
            else -> null
        }
    }

    /**
     * Mirrors the denied mapping, with the same null cases.
     */
    fun mapPermissionRequestGranted(currentViewState: MainActivityViewState): MainActivityAction.PermissionRequestGranted? {
        return when (val result = currentViewState.firstContentType) {
            is FragmentContent.WebAppContent -> MainActivityAction.PermissionRequestGranted(result.webApp)
            else -> null
        }
    }
}
