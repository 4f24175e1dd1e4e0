package com.fentatia.sdk4.purchase.calvetra.models

/**
 * The body sent to redeem or restore Calvetra store purchases: the store's receipts.
 */
abstract class CalvetraCredentialsRequest
