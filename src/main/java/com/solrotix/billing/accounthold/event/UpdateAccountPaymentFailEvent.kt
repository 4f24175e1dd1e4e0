/*
 * Payload-free singleton telemetry event marking a failed account payment update.
 */
package com.solrotix.billing.accounthold.event

import com.evtetec.telx.TelxEvent

object UpdateAccountPaymentFailEvent : TelxEvent
