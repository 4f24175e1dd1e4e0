/*
 * Picks the account service's getUserProfile link out of the given Services configuration and
 * holds no state.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object GetUserProfileLink : (Services) -> Link {
    override fun invoke(services: Services) = services.account.getUserProfile
}
