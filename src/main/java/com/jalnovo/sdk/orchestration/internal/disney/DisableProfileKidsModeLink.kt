/*
 * Selects the disableProfileKidsMode link from the orchestration services when it is invoked with
 * a Services instance.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object DisableProfileKidsModeLink : (Services) -> Link {

    override fun invoke(services: Services) = services.orchestration.disableProfileKidsMode
}
