/*
 * Payload-free Telx event; every emission is the same singleton object.
 */
package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

object DtcRequestingLocationPermissionEvent : TelxEvent
