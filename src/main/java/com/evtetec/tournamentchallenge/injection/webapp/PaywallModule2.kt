/*
 * Assembles the paywall web-app dependencies from four parts: an entitlement bridge and an action
 * dispatcher, both holding the PurchaseContainer's viewCycle, a cookie repository built on
 * OneIdService, and the injected CookieService. providePaywallEspnHandler needs the results of the
 * other three providers, so Dagger resolves those before it.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.CookieService
import com.evtetec.cuento.webapp.paywall.espn.injection.WebAppPaywallEspnDependencies
import com.evtetec.tournamentchallenge.injection.PurchaseContainer
import com.evtetec.tournamentchallenge.injection.webapp.paywall.PaywallActionDispatcher
import com.evtetec.tournamentchallenge.injection.webapp.paywall.PaywallEntitlementBridge
import com.evtetec.tournamentchallenge.webapp.TcPaywallEspnCookieRepository
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides

@Module
class PaywallModule2 {

    @Provides
    fun createPaywallEspnCookieRepository(
        oneIdService: OneIdService
    ): TcPaywallEspnCookieRepository {
        return TcPaywallEspnCookieRepository(
            oneIdService = oneIdService
        )
    }

    /**
     * The bridge fills the paywallHandler slot and the dispatcher fills the subscriptionHandler
     * slot.
     */
    @Provides
    fun providePaywallEspnHandler(
        paywallHandler: PaywallEntitlementBridge,
        subscriptionHandler: PaywallActionDispatcher,
        paywallEspnCookieRepository: TcPaywallEspnCookieRepository,
        cookieService: CookieService
    ): WebAppPaywallEspnDependencies {
        return WebAppPaywallEspnDependencies(
            paywallHandler = paywallHandler,
            subscriptionHandler = subscriptionHandler,
            paywallEspnCookieRepository = paywallEspnCookieRepository,
            cookieService = cookieService
        )
    }

    @Provides
    fun providePaywallHandler(
        subcomponent: PurchaseContainer,
        userEntitlementManager: BaseUserEntitlementManager
    ): PaywallEntitlementBridge {
        // Only the bridge receives the entitlement manager; the dispatcher gets just the view
        // cycle.
        return PaywallEntitlementBridge(
            parentMviCycle = subcomponent.viewCycle,
            baseUserEntitlementManager = userEntitlementManager
        )
    }

    @Provides
    fun provideSubscriptionHandler(
        subcomponent: PurchaseContainer
    ): PaywallActionDispatcher {
        // Both the bridge and the dispatcher are unscoped, so each injection makes new objects.
        // Each holds the viewCycle of the container passed to it.
        return PaywallActionDispatcher(
            parentMviCycle = subcomponent.viewCycle
        )
    }

}
