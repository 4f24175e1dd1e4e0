package com.jalnovo.sdk.purchase

/**
 * The body posted with a [ReceiptClaim]; each store's claim body extends it.
 */
abstract class ReceiptClaimBody
