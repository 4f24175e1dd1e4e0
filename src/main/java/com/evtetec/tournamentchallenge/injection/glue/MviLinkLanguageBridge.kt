/*
 * Implements LinkLanguageHandler without overriding anything, so all its behaviour comes from that
 * interface's defaults; it only stores the MVI view binder.
 */
package com.evtetec.tournamentchallenge.injection.glue

import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.solrotix.linklanguage.communication.LinkLanguageHandler

class MviLinkLanguageBridge(
    @SuppressWarnings("UnusedPrivateMember")
    private val mviCycleFacade: MviViewBinder<TournamentViewAction, MainActivityViewState>
) : LinkLanguageHandler
