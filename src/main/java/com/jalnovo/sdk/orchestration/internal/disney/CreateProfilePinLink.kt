/*
 * Returns the orchestration query link, which is the same link that CreateMarketingPreferencesLink
 * returns.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object CreateProfilePinLink : (Services) -> Link {

    override fun invoke(services: Services) = services.orchestration.query
}
