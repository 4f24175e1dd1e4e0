/*
 * A data-free TelxEvent singleton; every emission is the same object.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.TelxEvent

object MvpdUserCancelledEvent : TelxEvent
