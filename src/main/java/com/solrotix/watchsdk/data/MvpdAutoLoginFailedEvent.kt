/*
 * A payload-free TelxEvent singleton, so every emission is the same instance.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.TelxEvent

object MvpdAutoLoginFailedEvent : TelxEvent
