/*
 * Picks the account service's setActiveUserProfile link out of the given Services configuration
 * and holds no state.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object SetActiveUserProfileLink : (Services) -> Link {
    override fun invoke(services: Services) = services.account.setActiveUserProfile
}
