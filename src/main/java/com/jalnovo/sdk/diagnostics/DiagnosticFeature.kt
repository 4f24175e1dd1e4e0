package com.jalnovo.sdk.diagnostics

/**
 * Features used for internal development & debugging purposes; recommended only.
 */
enum class DiagnosticFeature {
    /**
     * Glimpse validation
     */
    glimpseValidation,
    /**
     * QOS validation
     */
    qosValidation
}
