/*
 * Keeps the name RedeemPasscodeToken usable as a deprecated alias that points callers to
 * RedeemedPasscodeToken.
 */
package com.jalnovo.sdk.identity.bam

@Deprecated("This has been renamed to RedeemedPasscodeToken to match the spec", ReplaceWith("com.jalnovo.sdk.identity.bam.RedeemedPasscodeToken"))
internal typealias RedeemPasscodeToken = RedeemedPasscodeToken
