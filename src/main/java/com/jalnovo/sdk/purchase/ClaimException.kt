package com.jalnovo.sdk.purchase

/**
 * A receipt claim could not be made; the message is the reason.
 */
open class ClaimException(reason: String) : Exception(reason)
