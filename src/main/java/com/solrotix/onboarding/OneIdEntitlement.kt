/*
 * Holds three nullable strings describing an entitlement, with data-class equality only.
 */
package com.solrotix.onboarding

data class OneIdEntitlement(
    val productId: String?,
    val digitalAssetName: String?,
    val digitalAssetSourceName: String?
)
