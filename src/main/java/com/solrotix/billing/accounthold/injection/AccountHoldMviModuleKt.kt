/*
 * Constants for the account hold CTA request code and for the named router and courier lookups.
 */
package com.solrotix.billing.accounthold.injection

internal const val REQUEST_CODE_ACCOUNT_HOLD_CTA: Int = 757
internal const val ROUTER_NAME_ACCOUNT_HOLD: String = "ROUTER_NAME_ACCOUNT_HOLD"
internal const val PARENT_COURIER_ACCOUNT_HOLD: String = "PARENT_COURIER_ACCOUNT_HOLD"
