/*
 * A product telemetry payload where every field has a default, so it can be built with no
 * arguments.
 */
package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

data class ProductTelxEvent(
    val sku: String? = null,
    val currency: String? = null,
    val price: Double = 0.0
) : TelxEvent
