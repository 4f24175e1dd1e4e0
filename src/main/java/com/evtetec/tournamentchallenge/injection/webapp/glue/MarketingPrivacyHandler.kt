/*
 * Forwards the web app's do-not-sell notification into the main activity's MVI cycle as a
 * DoNotSellOpened intent with no payload, and keeps no state beyond the binder it was given.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.cuento.webapp.marketingprivacy.PrivacyHandler
import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState

class MarketingPrivacyHandler(
    parentMviCycle: MviViewBinder<in TournamentViewAction, MainActivityViewState>
) : PrivacyHandler {

    private val mviCycle = parentMviCycle as MviViewBinder<TournamentViewAction, MainActivityViewState>

    override fun onDoNotSellOpened() {
        mviCycle.dispatchIntent(TournamentViewAction.DoNotSellOpened)
    }
}
