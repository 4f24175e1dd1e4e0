/*
 * Selects the updateTaxId link from the orchestration section of the given Services.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object UpdateTaxIdLinkSelector : (Services) -> Link {
	override fun invoke(services: Services) = services.orchestration.updateTaxId
}
