/*
 * Maps true to 0 and false to 1; codes at or above ACTIVE (1) count as active.
 */
package com.evtetec.entitlement.dtci

fun Boolean.toStateCode(): Int {
    return if (this) {
        0
    } else {
        1
    }
}

fun Int.isActiveState(): Boolean {
    return this >= PaymentState.ACTIVE.state
}
