package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * The user's entitlement flag as the article viewer submits it to the courier.
 */
data class UserEntitlementState(val userEntitled: Boolean) : Event2
