/*
 * A stateless singleton function that returns the update-user-profile link from the configured
 * services.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object UpdateUserProfileLinkSelector: (Services) -> Link {
    override fun invoke(services: Services): Link {
        return services.account.updateUserProfile
    }
}
