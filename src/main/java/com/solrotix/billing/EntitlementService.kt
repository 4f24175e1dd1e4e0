package com.solrotix.billing

/**
 * The entitlements this app unlocks content for (ESPN+ and its executive grant).
 */
object EntitlementService {
    val supportedEntitlements: Set<String> = setOf(ENTITLEMENT_EPLUS, "ESPN_EXEC")
}
