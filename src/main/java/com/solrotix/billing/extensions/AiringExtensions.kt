package com.solrotix.billing.extensions

import com.solrotix.watchespn.sdk.Airing

/**
 * Checks the given entitlements against the package set of this airing:
 * if any of the entitlements are in the package set return the first entitlement that matched. If none
 * are in the set, then return null.
 */
fun Airing.entitlement(entitlements: Set<String>): String? {
    // intersect keeps the order of entitlements, so the earliest listed match wins.
    return entitlements.intersect(packages()).firstOrNull()
}
