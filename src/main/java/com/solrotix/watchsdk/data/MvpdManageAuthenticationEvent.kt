/*
 * A TelxEvent object without data, so all emissions are identical.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.TelxEvent

object MvpdManageAuthenticationEvent : TelxEvent
