/*
 * Returns the account.createUserProfile link from the given Services; as a stateless object, one
 * shared instance serves every call.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object CreateUserProfileLink : (Services) -> Link {
    override fun invoke(services: Services): Link {
        return services.account.createUserProfile
    }
}
