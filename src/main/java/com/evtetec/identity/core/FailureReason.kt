/*
 * Lists the causes an IdentityResult.Failure can report.
 */
package com.evtetec.identity.core

enum class FailureReason {
    INVALID_STATE,
    USER_CANCELLED,
    UNKNOWN
}
