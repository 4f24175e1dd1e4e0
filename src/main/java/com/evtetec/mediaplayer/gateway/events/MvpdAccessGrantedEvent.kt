/*
 * Payload-free singleton Telx event signalling that MVPD access was granted.
 */
package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

object MvpdAccessGrantedEvent : TelxEvent
