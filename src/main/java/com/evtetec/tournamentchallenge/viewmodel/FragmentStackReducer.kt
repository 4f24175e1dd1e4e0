/*
 * Turns each TournamentViewAction into a new MainActivityViewState built as a copy of the current
 * one. Actions that open content go through pushFragment, hide and remove actions go through
 * removeFragment, PausePlayback goes through popFragment, and Error replaces the whole state. Most
 * other actions return the state unchanged or only change isLoading, initializing or dialog.
 */
package com.evtetec.tournamentchallenge.viewmodel

import com.evtetec.mvi.MviReducer
import com.evtetec.webapp.service.api.config.model.WebApp

/**
 * Keeps the stack as tag-keyed lists: contentTypesVisible in push order with the newest first, and
 * contentTypesHidden for entries kept alive after hiding.
 */
class FragmentStackReducer : MviReducer<TournamentViewAction, MainActivityViewState> {

    override fun reduce(
        currentViewState: MainActivityViewState,
        result: TournamentViewAction
    ): MainActivityViewState {
        // The when is an expression with no else branch, so every action type must be listed and a
        // new one will not compile until it is handled here.
        return when (result) {
            is TournamentViewAction.OpenWebApp -> pushWebApp(currentViewState, result.webApp, result.webAppUrl)
            is TournamentViewAction.HideWebApp -> removeFragment(currentViewState, result.fragmentTag, true)
            is TournamentViewAction.RemoveWebApp -> removeFragment(currentViewState, result.fragmentTag, false)
            is TournamentViewAction.DeepLink -> pushWebApp(currentViewState, result.webApp, result.deepLink)
            is TournamentViewAction.LinkLanguage -> pushLinkLanguage(currentViewState, result.url)
            is TournamentViewAction.ShowArticle -> withArticle(currentViewState, result)
            // These actions return the very same state instance.
            TournamentViewAction.PermissionRequestGranted,
            TournamentViewAction.PermissionRequestDenied,
            is TournamentViewAction.StartVideo,
            is TournamentViewAction.ResumePlayback,
            is TournamentViewAction.ClosePaywall,
            is TournamentViewAction.StartShare,
            is TournamentViewAction.RefreshAuthentication,
            TournamentViewAction.OpenHelp,
            TournamentViewAction.Subscribe,
            TournamentViewAction.Login,
            is TournamentViewAction.OpenWebView,
            TournamentViewAction.CloseDialog,
            TournamentViewAction.Purchase,
            TournamentViewAction.CancelPurchase,
            TournamentViewAction.DismissError -> currentViewState
            // Pausing playback drops the top visible entry, within the limits checked in
            // popFragment.
            TournamentViewAction.PausePlayback -> popFragment(currentViewState)
            is TournamentViewAction.Logout -> currentViewState.copy(isLoading = true)
            is TournamentViewAction.RetryLoad -> currentViewState.copy(dialog = null)
            is TournamentViewAction.ShowEspnPlusPaywall -> currentViewState.copy(isLoading = false)
            is TournamentViewAction.LaunchAccountHold -> currentViewState
            TournamentViewAction.ResetState -> currentViewState.copy(initializing = false)
            TournamentViewAction.FinishPlayback -> currentViewState
            // Error builds a fresh state, dropping every visible and hidden entry.
            is TournamentViewAction.Error -> MainActivityViewState(
                contentTypesVisible = listOf(FragmentContent.Error(result.errorMessage, result.reason))
            )
            TournamentViewAction.StartPlayback -> currentViewState
            is TournamentViewAction.ShowDialog -> currentViewState.copy(dialog = result.dialog)
        }
    }

    /**
     * Article has a fixed tag, so a new article replaces any earlier article entry, visible or
     * hidden, instead of stacking on it.
     */
    fun withArticle(
        currentViewState: MainActivityViewState,
        result: TournamentViewAction.ShowArticle
    ) = pushFragment(
        currentViewState = currentViewState,
        contentType = FragmentContent.Article(
            result.selectedArticleId,
            result.articleIndexList,
            result.articleViewerAnalytics,
            result.adUnit
        )
    )

    /**
     * The state is left as is when at most one entry is visible or when firstContentType is a
     * WebAppContent, so the last entry always stays. For example, [Article, LinkLanguage] becomes
     * [LinkLanguage].
     */
    fun popFragment(currentViewState: MainActivityViewState): MainActivityViewState {
        return if (currentViewState.contentTypesVisible.size <= 1 || currentViewState.firstContentType is FragmentContent.WebAppContent) {
            currentViewState
        } else {
            currentViewState.copy(
                contentTypesVisible = currentViewState.contentTypesVisible.drop(1)
            )
        }
    }

    fun removeFragment(
        currentViewState: MainActivityViewState,
        fragmentTag: String,
        keepAlive: Boolean
    ): MainActivityViewState {
        // Only visible entries are searched, and only the first match is taken. If none matches,
        // the visible list is unchanged because no entry equals null.
        val fragmentToRemove = currentViewState.contentTypesVisible.find { it.tag == fragmentTag }

        // Hide adds the removed entry here unless an equal one is already hidden. Remove never
        // adds it, and neither one takes an entry out of the hidden list. For example, hiding tag
        // a on visible [a, b] gives visible [b] with a added to hidden.
        return currentViewState.copy(
            contentTypesVisible = currentViewState.contentTypesVisible.filterNot { it == fragmentToRemove },
            contentTypesHidden = if (fragmentToRemove != null && keepAlive && !currentViewState.contentTypesHidden.contains(
                    fragmentToRemove
                )
            ) {
                currentViewState.contentTypesHidden.plus(fragmentToRemove)
            } else {
                currentViewState.contentTypesHidden
            }
        )
    }

    /**
     * isLoading is cleared before the push, so the returned state always has it false.
     */
    fun pushLinkLanguage(
        currentViewState: MainActivityViewState,
        url: String
    ): MainActivityViewState {
        return pushFragment(
            currentViewState = currentViewState.copy(isLoading = false),
            contentType = FragmentContent.LinkLanguage(url)
        )
    }

    fun pushWebApp(
        currentViewState: MainActivityViewState,
        webApp: WebApp,
        webAppUrl: String
    ): MainActivityViewState {

        return pushFragment(
            currentViewState.run {
                val firstContentType = currentViewState.contentTypesVisible.firstOrNull()

                // If nothing is visible or an Error is on top, the visible list is emptied and
                // initializing is set, so the web app becomes the only visible entry while hidden
                // entries are kept. For example, [Error] plus web app a gives [a] with
                // initializing true.
                if (firstContentType != null && firstContentType !is FragmentContent.Error) {
                    copy(isLoading = false, initializing = false)
                } else {
                    copy(
                        contentTypesVisible = listOf(),
                        isLoading = false,
                        initializing = true
                    )
                }
            },
            contentType = FragmentContent.WebAppContent(webApp, webAppUrl)
        )
    }

    /**
     * Any entry sharing the new tag is dropped from both lists before the new entry goes first, so
     * a tag appears at most once. For example, pushing a new B onto [A, B, C] gives [B, A, C].
     */
    fun pushFragment(
        currentViewState: MainActivityViewState,
        contentType: FragmentContent
    ): MainActivityViewState {
        return currentViewState.run {
            val removeMatching: (List<FragmentContent>) -> List<FragmentContent> = { list ->
                list.filterNot { it.tag == contentType.tag }
            }

            // The tag is also removed from the hidden list, so a hidden entry that is pushed again
            // is replaced by the new instance rather than kept as a second copy.
            copy(
                contentTypesVisible = listOf(contentType).plus(removeMatching(currentViewState.contentTypesVisible)),
                contentTypesHidden = removeMatching(currentViewState.contentTypesHidden)
            )
        }
    }
}
