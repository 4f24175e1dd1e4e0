/*
 * Sets up a QoE telemetry client on top of DefaultTelemetryClient. It passes two link selectors,
 * one for the dust event link and one for the QoE validation link, and a handler from
 * qoeHandler(converters).
 */
package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.networking.ConverterProvider
import javax.inject.Inject

class QoETelemetryClient @Inject constructor(
    configurationProvider: ConfigurationProvider,
    converters: ConverterProvider
) : DefaultTelemetryClient(configurationProvider, converters,
    {services ->
        services.telemetry.dustEventLink
    },
    {services ->
        services.telemetry.validateQoEEventLink
    },
    qoeHandler(converters))
