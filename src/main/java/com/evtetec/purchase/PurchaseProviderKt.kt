/*
 * Maps P1M and P1Y to a Variant and anything else to null, and converts price micros to a Double.
 */
@file:JvmName("PurchaseProviderKt")

package com.evtetec.purchase

public fun String?.subscriptionPeriodToVariant(): Variant? =
    when (this) {
        "P1M" -> Variant.MONTHLY
        "P1Y" -> Variant.ANNUAL
        else -> null
    }

/**
 * Null yields 0.0; 4_990_000 yields 4.99.
 */
public fun Long?.priceMicrosToPrice(): Double = (this ?: 0L) / 1_000_000.0
