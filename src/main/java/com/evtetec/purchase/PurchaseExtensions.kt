/*
 * Helpers turning micro-unit prices into decimals and ISO 8601 periods into variants.
 */
package com.evtetec.purchase

fun Long?.microsToPrice(): Double = (this ?: 0L) / 1_000_000.0

fun String?.periodToVariant(): Variant? = when (this) {
    "P1Y" -> Variant.ANNUAL
    "P1M" -> Variant.MONTHLY
    else -> null
}
