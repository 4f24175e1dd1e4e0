@file:JvmName("PaywallContextKt")

package com.solrotix.billing.paywall

fun fromDeeplink(deepLinkName: String, packages: String?): PaywallContext? {
    // Return the NHL_DEFAULT context when the packages contain ESPN_PLUS_NHL
    if (packages != null && packages.contains("ESPN_PLUS_NHL")) {
        return PaywallContext.NHL_DEFAULT
    }
    // Case-insensitive comparison; returns null when no name matches.
    return PaywallContext.values().find { deepLinkName.equals(it.deepLinkName, ignoreCase = true) }
}
