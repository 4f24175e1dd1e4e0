package com.solrotix.watchsdk.data

import com.evtetec.telx.Event2

/**
 * A TV-provider sign-in or sign-out request was dropped (its subscriber disposed) before it finished.
 */
object MvpdRequestDisposedEvent : Event2
