/*
 * A TelxEvent carrying the chosen provider string; equality compares that string.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.TelxEvent

data class MvpdProviderSelectedEvent(val provider : String) : TelxEvent
