/*
 * Bundles the marketing privacy service with the courier into MarketingPrivacyDependencies,
 * building a new bundle on each call.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.injection.MarketingPrivacyDependencies

class MarketingPrivacyModule {

    fun provideMarketingPrivacy(
        marketingPrivacyService: MarketingPrivacyService,
        courier: BaseCourier
    ): MarketingPrivacyDependencies {
        return MarketingPrivacyDependencies(marketingPrivacyService, courier)
    }
}
