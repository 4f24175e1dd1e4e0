/*
 * Returns the telemetry configuration from a given Services instance, as a Function1 object that
 * can be passed around as a value.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.configuration.Services
import com.jalnovo.sdk.internal.configuration.TelemetryServiceConfiguration

import kotlin.jvm.functions.Function1

internal object ProvisionTelemetrySelector :
    Function1<Services, TelemetryServiceConfiguration> {
    override fun invoke(services: Services): TelemetryServiceConfiguration {
        return services.telemetry
    }
}
