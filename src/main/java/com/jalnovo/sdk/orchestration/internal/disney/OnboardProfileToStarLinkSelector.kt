/*
 * Picks the onboardProfileToStar link from the orchestration part of the configured services.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object OnboardProfileToStarLinkSelector : (Services) -> Link {
    override fun invoke(services: Services) = services.orchestration.onboardProfileToStar
}
