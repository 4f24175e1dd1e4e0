package com.solrotix.billing

/**
 * Key to identify the entitlement for ESPN+ subscription.
 */
const val ENTITLEMENT_EPLUS = "ESPN_PLUS"

/**
 * Key to identify the entitlement for ESPN+ / NHL subscription.
 */
const val ENTITLEMENT_NHL = "ESPN_PLUS_NHL"
