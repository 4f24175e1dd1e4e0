package com.jalnovo.sdk.diagnostics

/**
 * Diagnostics with the Core SDK are intended for internal development & debugging purposes ONLY
 * (note: will be required if QOS is intended to be used while app is running).
 * DO NOT USE in production.
 */
interface DiagnosticsApi {

    /**
     * Enables the given diagnostic feature.
     */
    fun enable(feature: DiagnosticFeature)

    /**
     * Disables the given diagnostic feature.
     */
    fun disable(feature: DiagnosticFeature)

    /**
     * Used to check whether the given diagnostic feature is enabled.
     */
    fun isEnabled(feature: DiagnosticFeature): Boolean
}
