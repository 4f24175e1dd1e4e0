/*
 * Picks the first entitlement, in the set's order, that also appears in the airing's packages.
 */
package com.solrotix.billing.extensions

import com.solrotix.watchespn.sdk.Airing

fun Airing.getMatchingEntitlement(entitlements: Set<String>): String? {
    return entitlements.intersect(this.packages()).firstOrNull()
}
