/*
 * Billing period choices, each paired with its lowercase type string.
 */
package com.evtetec.purchase

enum class Variant(val type: String) {
    ANNUAL("annual"),
    MONTHLY("monthly")
}
