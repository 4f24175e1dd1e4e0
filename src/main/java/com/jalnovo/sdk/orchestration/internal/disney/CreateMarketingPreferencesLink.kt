/*
 * Returns the orchestration query link, the same one that CreateProfilePinLink returns.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object CreateMarketingPreferencesLink : (Services) -> Link {

    override fun invoke(services: Services) = services.orchestration.query
}
