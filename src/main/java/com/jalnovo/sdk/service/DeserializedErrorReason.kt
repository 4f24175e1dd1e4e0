/*
 * Value-equal ErrorReason that ErrorReasonAdapter builds from parsed JSON fields.
 */
package com.jalnovo.sdk.service

data class DeserializedErrorReason(override val code: String, override val description: String?) : ErrorReason
