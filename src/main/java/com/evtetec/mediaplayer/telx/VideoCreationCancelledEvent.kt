/*
 * Singleton TelxEvent with no payload, signalling that video creation was cancelled.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.telx.TelxEvent

object VideoCreationCancelledEvent : TelxEvent
