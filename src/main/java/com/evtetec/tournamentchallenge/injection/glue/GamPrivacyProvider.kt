/*
 * Gives the ad client the marketing privacy service's USP privacy string, read again on every
 * call.
 */
package com.evtetec.tournamentchallenge.injection.glue

import com.evtetec.gam.ClientSideAdPrivacy
import com.evtetec.libmarketingprivacy.MarketingPrivacyService

class GamPrivacyProvider(
    private val marketingPrivacyService: MarketingPrivacyService
) : ClientSideAdPrivacy {
    override fun getPrivacyString(): String = marketingPrivacyService.getUspPrivacyString()
}
