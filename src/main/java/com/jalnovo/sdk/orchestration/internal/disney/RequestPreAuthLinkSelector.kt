/*
 * Returns the requestPreAuth link from the orchestration entries of the given Services
 * configuration.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object RequestPreAuthLinkSelector : (Services) -> Link {
    override fun invoke(services: Services): Link = services.orchestration.requestPreAuth
}
