package com.solrotix.watchsdk.data

import com.evtetec.telx.Event2

/**
 * The TV-provider account screen was closed.
 */
object TveAccountInfoClosedEvent : Event2
