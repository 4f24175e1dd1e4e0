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
    override fun getMediaTitle(): String {
        return marketingPrivacyService.uspPrivacyString
    }

    /**
     * The ID slot carries saleOptOutFlag, which may be null.
     */
    override fun getMediaId(): String? {
        return marketingPrivacyService.saleOptOutFlag
    }
}
