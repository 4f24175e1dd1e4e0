/*
 * Picks the account getUserProfile link out of the configured Services; being an object, it holds
 * no state.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object GetUserProfileLinkSelector : (Services) -> Link {
    override fun invoke(services: Services): Link {
        return services.account.getUserProfile
    }
}
