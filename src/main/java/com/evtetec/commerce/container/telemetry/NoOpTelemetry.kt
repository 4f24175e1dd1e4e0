/*
 * Declares a singleton Event2 implementation that adds no members or overrides.
 */
package com.evtetec.commerce.container.telemetry

import com.evtetec.telx.Event2

internal object NoOpTelemetry: Event2
