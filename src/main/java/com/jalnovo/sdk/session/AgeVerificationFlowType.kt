package com.jalnovo.sdk.session

/**
 * Which age-verification flow an event belongs to: the request for verification or its redemption.
 */
@Suppress("EnumEntryName")
enum class AgeVerificationFlowType {
    request,
    redeem
}
