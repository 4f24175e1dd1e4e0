package com.jalnovo.sdk.identity.bam

/**
 * What the identity service gives back for a redeemed one-time passcode: the token that stands
 * for the passcode in the next identity call.
 */
data class RedeemedPasscodeToken(val token: String)
