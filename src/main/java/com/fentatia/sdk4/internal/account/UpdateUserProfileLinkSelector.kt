package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

/**
 * Selects the REST link for updating a user profile.
 */
private object UpdateUserProfileLinkSelector : (Services) -> Link {
    /**
     * The link is read from the given Services on every call, never cached.
     */
    override fun invoke(s: Services): Link = s.account.updateUserProfile
}
