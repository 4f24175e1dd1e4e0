/*
 * Connects a paywall component to the tournament MVI cycle in both directions: tag requests become
 * a paywall action dispatched to the parent binder, and billing entitlements flow back out as a
 * stream of tag sets.
 */
package com.evtetec.tournamentchallenge.injection.webapp.paywall

import com.evtetec.cuento.webapp.paywall.espn.PaywallHandler
import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.solrotix.billing.BaseUserEntitlementManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PaywallEntitlementBridge(
    parentMviCycle: MviViewBinder<in TournamentViewAction, MainActivityViewState>,
    baseUserEntitlementManager: BaseUserEntitlementManager
) : PaywallHandler {

    private val mviCycle = parentMviCycle as MviViewBinder<TournamentViewAction, MainActivityViewState>
    /**
     * Seeded with the cached entitlements so a new subscriber gets a set at once; each emission
     * from the manager then replaces it.
     */
    private val entitlementsSubject = BehaviorSubject.createDefault(baseUserEntitlementManager.loadEntitlementCache())

    init {
        baseUserEntitlementManager.getEntitlements().subscribe(entitlementsSubject)
    }

    override fun setPaywallTag(paywallTag: String?) {
        mviCycle.dispatchIntent(TournamentViewAction.ShowEspnPlusPaywall(paywallTag))
    }

    override fun observePaywallTags(): Observable<Set<String>> {
        // hide() keeps callers from pushing values into the subject.
        return entitlementsSubject.hide()
    }
}
