/*
 * Relays share payloads from the web app to the main activity's MVI cycle by wrapping each
 * delivered ShareResponse in a StartShare intent on the binder supplied at construction.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.cuento.webapp.share.ShareHandler as WebAppShareHandler
import com.evtetec.cuento.webapp.share.model.ShareResponse
import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState

class ShareHandler(
    mviCycleFacade: MviViewBinder<in TournamentViewAction, MainActivityViewState>
) : WebAppShareHandler {

    private val mviCycle = mviCycleFacade as MviViewBinder<TournamentViewAction, MainActivityViewState>

    /**
     * Each call dispatches exactly one intent, and nothing is stored between calls.
     */
    override fun deliver(shareResponse: ShareResponse) {
        mviCycle.dispatchIntent(TournamentViewAction.StartShare(shareResponse))
    }
}
