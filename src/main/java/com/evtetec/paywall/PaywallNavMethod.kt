/*
 * Holds the request code for the paywall activity result and the entry points whose value labels
 * go to the paywall builder and its launch event.
 */
package com.evtetec.paywall

const val PAYWALL_REQUEST_CODE = 138

enum class PaywallNavMethod(val value: String) {
    NAV_METHOD_UPSELL(value = "Upsell - Watch on ESPN+"),
    STORY_EXPAND(value = "Story-Expand"),
    SETTINGS(value = "Settings")
}
