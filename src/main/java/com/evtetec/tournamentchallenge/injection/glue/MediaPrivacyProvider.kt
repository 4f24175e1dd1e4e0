package com.evtetec.tournamentchallenge.injection.glue

import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource

/**
 * Privacy class for media providers
 *  - corresponding values are replaced with usp string and privacy flag
 */
class MediaPrivacyProvider(private val marketingPrivacyService: MarketingPrivacyService) : MediaInfoSource {
    /**
     * The title slot carries the USP privacy string, not a media title.
     */
    override val mediaTitle: String get() {
        return marketingPrivacyService.getUspPrivacyString()
    }

    /**
     * The ID slot carries saleOptOutFlag, which may be null.
     */
    override val mediaId: String get() {
        return marketingPrivacyService.getSaleOptOutFlag()
    }
}
