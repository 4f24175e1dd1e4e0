package com.evtetec.entitlement.dtci

import com.evtetec.model.core.DateValue
import java.util.Date

/**
 * An entitlement counts while its payment state is active and it has not expired.
 */
fun DtciEntitlement.valid(now: Date = Date()): Boolean =
    isActive() && expires > DateValue.Date(now)

/**
 * The payment for this entitlement is on hold.
 */
fun DtciEntitlement.onHold(): Boolean = paymentState == PaymentState.HOLD.state
