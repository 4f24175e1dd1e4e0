/*
 * Returns the updateProtectProfileCreationWithActionGrant link from the orchestration entries of
 * the given Services configuration, separate from the plain updateProtectProfileCreation link.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object UpdateProtectProfileCreationWithActionGrantLinkSelector : (Services) -> Link {
    override fun invoke(services: Services): Link = services.orchestration.updateProtectProfileCreationWithActionGrant
}
