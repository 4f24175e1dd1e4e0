/*
 * Selects the checkIsProfileCreationProtected link from the orchestration services when it is
 * invoked with a Services instance.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object CheckIsProfileCreationProtectedLink : (Services) -> Link {

    override fun invoke(services: Services) = services.orchestration.checkIsProfileCreationProtected
}
