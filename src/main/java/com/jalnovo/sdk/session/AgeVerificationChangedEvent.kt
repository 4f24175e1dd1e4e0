package com.jalnovo.sdk.session

/**
 * An age-verification flow of a profile completed or failed (errorCode set when it failed).
 */
data class AgeVerificationChangedEvent(
    val deviceId: String,
    val accountId: String,
    val profileId: String,
    val errorCode: String?,
    val timestamp: String,
    val flowType: AgeVerificationFlowType
)
