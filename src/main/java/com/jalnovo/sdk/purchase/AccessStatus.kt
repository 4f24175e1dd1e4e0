package com.jalnovo.sdk.purchase

import com.jalnovo.sdk.internal.service.ServiceError

/**
 * What a redeem or restore gave: the activated purchases, the receipts the service found invalid,
 * and whether access is only temporary (the service accepted the claim but could not yet activate
 * it).
 */
data class AccessStatus(
    val purchases: List<PurchaseActivation>?,
    val invalid: List<ServiceError>?,
    val isTemporary: Boolean
)
