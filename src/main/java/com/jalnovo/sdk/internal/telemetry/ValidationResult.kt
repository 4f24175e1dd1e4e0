/*
 * Wraps one telemetry validation outcome as a TelemetryValidationResult, with success taken from
 * its type.
 */
package com.jalnovo.sdk.internal.telemetry

import kotlin.collections.listOf

internal data class ValidationResult(val type: ValidationResultType,
                                val message: String?,
                                val urn: String?,
                                private val errors: String?,
                                private val error: ValidationError? ) : TelemetryValidationResult {

    override val success: Boolean = type == ValidationResultType.success
    /**
     * Returns a list with this result as its only entry, whatever its type.
     */
    override fun getFailedValidations(): List<TelemetryValidationResult> {
        return listOf(this)
    }


}
