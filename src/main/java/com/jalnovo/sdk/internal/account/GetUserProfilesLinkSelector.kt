/*
 * Picks the account getUserProfiles link out of the configured Services; being an object, it holds
 * no state.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object GetUserProfilesLinkSelector : (Services) -> Link {
    override fun invoke(services: Services): Link {
        return services.account.getUserProfiles
    }
}
