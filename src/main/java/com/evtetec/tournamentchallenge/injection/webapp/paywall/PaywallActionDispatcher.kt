/*
 * Turns the paywall's subscribe and unsubscribe callbacks into Subscribe and Unsubscribe actions
 * dispatched into the parent MVI binder, so the view state cycle handles them rather than this
 * class.
 */
package com.evtetec.tournamentchallenge.injection.webapp.paywall

import com.evtetec.cuento.webapp.paywall.espn.SubscriptionHandler
import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState

class PaywallActionDispatcher(
    parentMviCycle: MviViewBinder<in TournamentViewAction, MainActivityViewState>
) : SubscriptionHandler {

    private val mviCycle = parentMviCycle as MviViewBinder<TournamentViewAction, MainActivityViewState>

    override fun subscribe() {
        mviCycle.dispatchIntent(TournamentViewAction.Subscribe)
    }

    override fun unsubscribe() {
        mviCycle.dispatchIntent(TournamentViewAction.Unsubscribe)
    }
}
