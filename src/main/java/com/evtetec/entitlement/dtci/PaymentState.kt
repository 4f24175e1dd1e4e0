/*
 * HOLD is -1; the other states use 1 to 3.
 */
package com.evtetec.entitlement.dtci

enum class PaymentState(val state: Int) {
    HOLD(0 - 1),
    ACTIVE(1),
    CANCELLED(2),
    GRACE_PERIOD(3),
}
