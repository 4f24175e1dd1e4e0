/*
 * Builds the web-app marketing privacy dependencies: a MarketingPrivacyHandler made from the
 * PurchaseContainer's viewCycle, wrapped as WebAppPrivacyDependencies.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.marketingprivacy.injection.WebAppPrivacyDependencies
import com.evtetec.tournamentchallenge.injection.PurchaseContainer
import com.evtetec.tournamentchallenge.injection.webapp.glue.MarketingPrivacyHandler
import dagger.Module
import dagger.Provides

@Module
class MarketingPrivacyModule {

    @Provides
    fun createWebAppPrivacyHandler(
            mainActivityMviSubcomponent: PurchaseContainer
    ): MarketingPrivacyHandler {
        // Unscoped, so each injection creates a new handler holding the viewCycle of the container
        // it is given.
        return MarketingPrivacyHandler(mainActivityMviSubcomponent.viewCycle)
    }

    @Provides
    fun provideWebAppMarketingPrivacy(
        webAppMarketingPrivacyHandler: MarketingPrivacyHandler
    ): WebAppPrivacyDependencies {
        return WebAppPrivacyDependencies(webAppMarketingPrivacyHandler)
    }
}
