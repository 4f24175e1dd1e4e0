package com.jalnovo.sdk.purchase.dss.models

/**
 * The body of a DSS receipt claim: the store's receipts sent to redeem or restore purchases.
 */
abstract class DssReceiptClaimBody : com.jalnovo.sdk.purchase.ReceiptClaimBody()
