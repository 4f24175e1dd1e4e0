/*
 * A TelxEvent object with no data; all uses share one instance.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.TelxEvent

object MvpdLogOutEvent : TelxEvent
