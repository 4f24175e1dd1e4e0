/*
 * Returns the same getMe link as MeLinkSelector, read from the orchestration services.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object MeFallbackLinkSelector : (Services) -> Link {
    override fun invoke(services: Services) = services.orchestration.getMe
}
