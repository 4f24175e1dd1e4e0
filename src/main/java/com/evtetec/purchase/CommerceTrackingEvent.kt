/*
 * A telemetry event that carries only which commerce tracking type occurred.
 */
package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

data class CommerceTrackingEvent(val type: CommerceTrackingEventType): TelxEvent {

}
