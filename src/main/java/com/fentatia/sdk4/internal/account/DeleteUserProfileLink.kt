/*
 * Picks the delete-user-profile link from the account section of the given service configuration.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object DeleteUserProfileLink : (Services) -> Link {

    override fun invoke(serviceFactory: Services) = serviceFactory.account.deleteUserProfile
}
