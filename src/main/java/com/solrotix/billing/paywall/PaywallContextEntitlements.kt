package com.solrotix.billing.paywall

import com.google.gson.annotations.SerializedName

/**
 * Gson-filled map from context key to entitlement names, with no setter used outside the class.
 */
class PaywallContextEntitlements {
    @SerializedName("contextEntitlements")
    var contextEntitlements: Map<String, List<String>>? = null
        private set
}
