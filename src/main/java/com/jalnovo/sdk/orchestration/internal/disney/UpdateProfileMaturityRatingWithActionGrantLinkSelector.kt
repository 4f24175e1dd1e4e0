/*
 * Returns the updateProfileMaturityRatingWithActionGrant link from the orchestration entries of
 * the given Services configuration, separate from the plain updateProfileMaturityRating link.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object UpdateProfileMaturityRatingWithActionGrantLinkSelector : (Services) -> Link {
    override fun invoke(services: Services): Link = services.orchestration.updateProfileMaturityRatingWithActionGrant
}
