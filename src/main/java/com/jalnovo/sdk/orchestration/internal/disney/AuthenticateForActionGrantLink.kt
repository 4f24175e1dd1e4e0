/*
 * Selects the authenticateForActionGrant link from the orchestration services whenever it is
 * invoked with a Services instance.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object AuthenticateForActionGrantLink : (Services) -> Link {

    override fun invoke(services: Services) = services.orchestration.authenticateForActionGrant
}
