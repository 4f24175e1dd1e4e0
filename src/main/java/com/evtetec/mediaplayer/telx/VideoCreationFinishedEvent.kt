/*
 * Payload-free singleton TelxEvent marking that video creation has finished.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.telx.TelxEvent

object VideoCreationFinishedEvent : TelxEvent
