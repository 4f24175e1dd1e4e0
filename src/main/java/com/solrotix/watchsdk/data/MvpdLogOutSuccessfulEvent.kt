/*
 * A singleton TelxEvent with no fields; every reference is one object.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.TelxEvent

object MvpdLogOutSuccessfulEvent : TelxEvent
