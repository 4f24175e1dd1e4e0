/*
 * Singleton TelxEvent with no fields, so every share reports identically.
 */
package com.evtetec.mvi.events

import com.evtetec.telx.TelxEvent

object ShareEvent : TelxEvent
