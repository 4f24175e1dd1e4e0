/*
 * Maps the hold flag to a payment-state code: 0 when on hold, otherwise 1.
 */
@file:JvmName("DtciTokenPayloadKt")

package com.evtetec.entitlement.dtci

fun paywallPaymentState(onHold: Boolean) : Int = when (onHold) {
    true -> 0
    false -> 1
}
