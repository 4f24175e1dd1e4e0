/*
 * Selects the orchestration link for enabling age-21 verification with an action grant, whenever
 * it is invoked with Services.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object EnableProfileAge21VerifiedWithActionGrantLink : (Services) -> Link {

    /**
     * The services property is named age21Verified, unlike the full operation name that the other
     * links mirror.
     */
    override fun invoke(services: Services) = services.orchestration.age21Verified
}
